/*
 * Holds the common reply envelope of result code, description and dialog flag, and hands the
 * nested "data" object to subclasses through getData. Subclasses call super.fromJSON first and
 * then parse the object that getData returns.
 */
package com.pelvobex.zssdk.entity;

import com.pelvobex.zssdk.utils.Extra;
import com.pelvobex.zssdk.utils.Helper;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONResultEntity extends BaseJSONEntity{
	
	public static final String COLUMN_RESULT = "result";
	public static final String COLUMN_DESC = "desc";
	public static final String COLUMN_DIALOG = "dialog";
	public static final String COLUMN_DATA = "data";
	/**
	 * optJSONObject yields null when "data" is absent or is not an object. A null argument throws
	 * inside the try, so that case also returns null.
	 */
	public JSONObject getData(JSONObject jsonObject) {
		JSONObject myjsonObject = null;
		try {
			myjsonObject = jsonObject.optJSONObject(COLUMN_DATA);
		} catch (Exception e) {
			myjsonObject = null;
		}
		return myjsonObject;
	}
	
	private int result;
	
	private String desc;
	
	private int dialog;
	
	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getDialog() {
		return dialog;
	}

	public void setDialog(int dialog) {
		this.dialog = dialog;
	}

	

	public JSONResultEntity(){
		super();
		
	}
	
	public JSONResultEntity(int result,String desc){
		
		this.result = result;
		this.desc = desc;
	}
	
	public JSONResultEntity(int result,String desc,int dialog){
		
		this.result = result;
		this.desc = desc;
		this.dialog = dialog;
	}
	



	
	public JSONResultEntity(JSONObject json){
		super(json);
		// BaseJSONEntity's constructor ignores json, so the parsing happens here. fromJSON is
		// virtual, so this call reaches any subclass override.
		fromJSON(json);
	}
	
	public JSONResultEntity(String jsonStr){
		super();
		JSONObject json;
		try {
			// Text that is not valid JSON is caught and printed, leaving result and dialog at 0
			// and desc null.
			json = new JSONObject(jsonStr);
			fromJSON(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	
	}
	
	@Override
	public JSONObject toJSON() {
		JSONObject result = new JSONObject();
		try {
				// Writes only the three envelope fields; the data object is not included.
				result.put(COLUMN_RESULT, this.result).put(COLUMN_DESC, this.desc).put(COLUMN_DIALOG, this.dialog);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public void fromJSON(JSONObject json) {
		
		
			if(Helper.isNotEmpty(json)){
				// The opt getters never throw: a missing result or dialog becomes 0, and a missing
				// desc becomes "".
				this.result = json.optInt(COLUMN_RESULT);
				this.desc = json.optString(COLUMN_DESC);
				this.dialog = json.optInt(COLUMN_DIALOG);
			}
		
		
	}
	
	public boolean isSuccess(){
		return getResult() == Extra.JSONReturnResult.SUCCESS;
	}
	
	public boolean isShowDialog(){
		return getDialog() == 1;
	}

}
