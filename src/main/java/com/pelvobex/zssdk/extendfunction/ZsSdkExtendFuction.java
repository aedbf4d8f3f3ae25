/*
 * Runs a periodic account check: after startWork, a Runnable fires every circulateTime on a
 * Handler and posts to the user-check endpoint while the stored state says logged in. The JSON
 * reply goes to commonHandle as message CODE_ACCOUNTMESS. When the reply's data.login_out equals
 * 0, the message callback clears user info and logs out through ZsHelper. The single instance from
 * getInstance holds the handler and two flags, which startWork and stopWork keep in step so that
 * repeated startWork calls do not queue a second Runnable.
 */
package com.pelvobex.zssdk.extendfunction;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvobex.zssdk.ZsHelper;
import com.pelvobex.zssdk.data.CommonEventHandler;
import com.pelvobex.zssdk.data.CommonHandle;
import com.pelvobex.zssdk.data.EventHandler2Post;
import com.pelvobex.zssdk.utils.ActivityHelper;
import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.LogUtil;
import com.pelvobex.zssdk.utils.ParamsHelper;
import com.pelvobex.zssdk.utils.ZsSdkData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 扩展功能类 
 * 应用场景
 * 	开始工作后周期执行账号检查，当前为登录状态时请求账号检查接口
 * 
 * 	若返回数据中 login_out 为 0，则清除用户信息并退出登录
 * 
 */
public class ZsSdkExtendFuction {
	
	private String TAG = ZsSdkExtendFuction.class.getSimpleName();
	
	public static ZsSdkExtendFuction pelvoBexExtendFuction;
	
	private Handler handler;
	/**
	 * 5*60*1000 = 300000 ms; the same delay is used both for the first run after startWork and
	 * between later runs.
	 */
	private long circulateTime = 5*60*1000;//等待时间   5分钟
	
	public static ZsSdkExtendFuction getInstance(){
		if(pelvoBexExtendFuction == null){
			pelvoBexExtendFuction = new ZsSdkExtendFuction();
		}
		return pelvoBexExtendFuction;
	}
	
	private boolean isGetAccountMess;//标识当前是否已登陆
	private boolean isStartWorking;
	/**
	 * 开始 周期扩展性功能检查
	 */
	public void startWork(){
		LogUtil.e(TAG, "startWork");
		if(handler == null){
			// new Handler() binds to the calling thread's Looper, so the first startWork must run
			// on a thread that has one, and every check then runs on that thread.
			handler = new Handler();
		}
		isGetAccountMess = true;
		// Without this guard a second startWork would post another copy of the Runnable, and the
		// check would run twice per period.
		if(!isStartWorking){
			handler.postDelayed(runnable, circulateTime);
			isStartWorking = true;
		}
	}
	
	/**
	 * Clears the flag and removes the posted runnable; the next startWork posts it again.
	 */
	public void stopWork(){
		isGetAccountMess = false;
		if(handler != null){
			handler.removeCallbacks(runnable);
		}
		isStartWorking = false;
	}
	
	/**
	 * 向账号检查接口请求账号状态
	 */
	private void getAccountExpandMess(){
		new EventHandler2Post(null, Extra.URL.UserCheck, ParamsHelper.getUserHeader(),new CommonEventHandler.ResultHandlerInEvent() {
						
			// Request failures are ignored; the next tick simply tries again.
			@Override
			public void doExceptionHandler() {}
			
			@Override
			public void doResultHandler(JSONObject result) throws JSONException {
				Message msg = commonHandle.obtainMessage();
				msg.what = CODE_ACCOUNTMESS;
				msg.obj = result;
				commonHandle.sendMessage(msg);
			}
		} , true);
	}
	

	Runnable runnable=new Runnable() {  
	    @Override  
	    public void run() 
	    {  
	    	// The flag is overwritten from the stored login state on every tick, so the value set
	    	// by startWork does not hold past one period.
	    	isGetAccountMess = ZsSdkData.getInstance().isLogin();//读取当前登录状态
	    	if(isGetAccountMess)
	    		getAccountExpandMess();
	    	// Reposts itself, so once started the check repeats every circulateTime until stopWork.
	    	handler.postDelayed(this, circulateTime);  
	    }  
	};  
	
	private final int CODE_ACCOUNTMESS = 100;
	/**
	 * Created in a field initializer, so it is built together with the instance on the first
	 * getInstance call, using the global application context.
	 */
	CommonHandle commonHandle = new CommonHandle(ActivityHelper.getGlobalApplicationContext() ,new CommonHandle.HandleMessage() {			
		@Override
		public void doHandleMessage(Message msg) {
			switch (msg.what) {
			case CODE_ACCOUNTMESS:
				LogUtil.e(TAG ,"request ----> comfirm account");
				JSONObject result = (JSONObject) msg.obj;
				try {
					// Example: {"data":{"login_out":0}} logs out, and {"data":{"login_out":1}}
					// does nothing; a missing data or login_out key throws JSONException, which is
					// only logged.
					JSONObject dataObj = result.getJSONObject("data");
					int logout = dataObj.getInt("login_out");
					if(logout == 0){
						clearUserInfo();
						sendLoginoutBroadcast();
					}
				} catch (Exception e) {
					Log.e(TAG, e.toString());
				}
				break;
			}
		}
	});
	
	public void clearUserInfo() {
	}
	
	public void sendLoginoutBroadcast() {
		ZsHelper.getInstance().logout();
	}
	
	private String getPackageName(){
		return ZsSdkData.getInstance().getPackagename();
	}		
}
