package com.pelvobex.zssdk.utils;

public class EncryptHelper {

  /**
   * Base64加密
   *
   * @param str
   * @return
   */
  public static String encodeByBase64(String str) {
    if (Helper.isNotEmpty(str)) {
      return encodeByBase64(str.getBytes());
    }
    return str;
  }

  /**
   * 先AES加密，再Base64进行编码
   *
   * @param content
   * @param password
   * @return
   */
  public static String encryptByAESWithBase64(String content, String password, int blocksize) {
    return encodeByBase64(AES.encrypt(content, password, blocksize));
  }

  /**
   * Base64加密
   *
   * @param bytes
   * @return
   */
  public static String encodeByBase64(byte[] bytes) {
    return Base64.encode(bytes);
  }

  /**
   * Base64解密
   *
   * @param str
   * @return
   */
  public static byte[] decodeByBase64(String str) {
    return Base64.decode(str);
  }

  /**
   * Base64解密
   *
   * @param str
   * @return
   */
  public static String decodeToStringByBase64(String str) {
    return new String(Base64.decode(str));
  }

  /**
   * 加密
   *
   * @param string
   * @return
   */
  public static String encryptByRC4(String string) {
    return RC4Encrypt.encrypt(string);
  }

  /**
   * 加密
   *
   * @param string
   * @param password
   * @return
   */
  public static String encryptByRC4(String string, String password) {
    if (Helper.isNotEmpty(password)) {
      RC4Encrypt.setEncryptPassword(password);
    }
    return RC4Encrypt.encrypt(string);
  }

  /**
   * 解密
   *
   * @param string
   * @return
   */
  public static String decryptByRC4(String string) {
    return RC4Encrypt.decrypt(string);
  }

  /**
   * 解密
   *
   * @param string
   * @param password
   * @return
   */
  public static String decryptByRC4(String string, String password) {
    if (Helper.isNotEmpty(password)) {
      RC4Encrypt.setEncryptPassword(password);
    }
    return RC4Encrypt.decrypt(string);
  }

  /**
   * 获取字符串的MD5串
   *
   * @param input
   * @return
   */
  public static String md5(String input) {
    return MD5.md5(input).toLowerCase();
  }

  /**
   * AES加密
   * 使用默认CP信息中的加密公匙
   * @param content 需要加密的明文
   * @return 密文
   */
  public static final String encryptByAES(String content) {
    // 8倍分块
    return encryptByAESWithBase64(content, PelvoBexData.getInstance().getAppKey(), Extra.AES_ENCRYPT_BLOCK_SIZE);
  }

  /**
   * AES加密
   *
   * @param content  需要加密的明文
   * @param password 加密的密钥
   * @return 密文字节数组
   */
  public static byte[] encryptByAES(String content, String password) {
    return AES.encrypt(content, password);
  }


  /**
   * AES解密
   *
   * @param content  需要解密的密文
   * @param password 解密的密钥
   * @return 解密后的内容
   */
  public static byte[] decryptByAES(byte[] content, String password) {
    return AES.decrypt(content, password);
  }

  /**
   * 使用RC4算法加密用户密码
   *
   * @param password
   * @return
   */
  public static String encryptPassword(String password) {
    return EncryptHelper.encryptByRC4(password, "RC4_PASSWORD_PLACEHOLDER");
  }

  /**
   * 使用RC4算法解密用户密码
   *
   * @param password
   * @return
   */
  public static String decryptPassword(String password) {
    return EncryptHelper.decryptByRC4(password, "RC4_PASSWORD_PLACEHOLDER");
  }

  public static String string2Unicode(String str) {
    StringBuffer unicode = new StringBuffer();
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      unicode.append(String.format("\\u%04x", (int) c));
    }
    return unicode.toString();
  }
}
