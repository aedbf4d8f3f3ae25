package com.pelvobex.zssdk.entity;

/**
 * 代金券信息
 */
public class VoucherInfoEntity {
}
