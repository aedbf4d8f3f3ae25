/*
 * Abstract base for org.json-backed entities; neither constructor reads JSON, so subclasses must
 * call fromJSON themselves.
 */
package com.pelvobex.zssdk.entity;

import org.json.JSONObject;

public abstract class BaseJSONEntity {
	
	public  BaseJSONEntity(){
		
	}
	
	public BaseJSONEntity(JSONObject json){
		
	}
	
	
	public abstract JSONObject toJSON();
	public abstract void  fromJSON(JSONObject json);

}
