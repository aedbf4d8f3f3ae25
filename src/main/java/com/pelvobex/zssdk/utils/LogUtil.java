package com.pelvobex.zssdk.utils;

import android.util.Log;

/**
 * 日志输出封装 便于控制是否输出
 */
public class LogUtil {
	 
	 
	/**
	 * 调试日志
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag, String msg) {  
	    // The show-log flag is read on every call, so toggling it takes effect at once.
	    if(ZsSdkData.getInstance().isShowLog())Log.d(tag, msg);   
	}
	
	/**
	 * 信息日志
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {  
		if(ZsSdkData.getInstance().isShowLog())Log.i(tag, msg); 
	} 
	
	/**
	 * 错误日志
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {  
		if(ZsSdkData.getInstance().isShowLog())Log.e(tag, msg); 
	} 
	
	/**
	 * 错误日志
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg, Throwable tr) {
		if(ZsSdkData.getInstance().isShowLog())Log.e(tag, msg, tr);
	}
	
	
	/**
	 * 详细日志
	 * @param tag
	 * @param msg
	 */
	public static void v(String tag, String msg) {  
		if(ZsSdkData.getInstance().isShowLog())Log.v(tag, msg);
	} 
	
	/**
	 * 警告日志
	 * @param tag
	 * @param msg
	 */
	public static void w(String tag, String msg) {
		// w and wtf read the flag from PelvoBexData, while the other methods read ZsSdkData. The
		// two flags are set separately.
		if(PelvoBexData.getInstance().isShowLog())Log.w(tag, msg);
	}
	
	/**
	 * 例外日志
	 * @param tag
	 * @param msg
	 */
	public static void wtf(String tag, String msg) {
		if(PelvoBexData.getInstance().isShowLog())Log.wtf(tag, msg);
	}

}
