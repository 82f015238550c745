/*
 * Holds a response envelope parsed by fastjson, mapping the "resultcode" and "errormsg" keys. data
 * is kept as a raw JSON string, and getDataInt and getDataStr parse it again on each call to read
 * one key.
 */
package com.rennera.lolvideo.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class Result {

	@JSONField(name = "resultcode")
	private String resultCode;

	@JSONField(name = "errormsg")
	private String errorMsg;

	private String msg;

	private String data;
	
	private boolean result;

	public String getData() {
		return data;
	}
	
	public int getDataInt(String key){
		// Null or empty data gives 0 without parsing; otherwise data must be a JSON object, and
		// fastjson's getIntValue gives 0 for an absent key.
		return TextUtils.isEmpty(data)?0:JSON.parseObject(data).getIntValue(key);
	}
	
	public String getDataStr(String key){
		// Null or empty data gives ""; a key missing from non-empty data gives null.
		return TextUtils.isEmpty(data)?"":JSON.parseObject(data).getString(key);
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getMsg() {
		return msg;
	}

	public String getResultCode() {
		return resultCode;
	}

	public boolean isResult() {
		return result;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

}
