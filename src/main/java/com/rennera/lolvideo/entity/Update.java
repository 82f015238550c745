/*
 * Holds an update notice parsed by fastjson: "desc" fills updateMsg, "url" fills downloadUrl and
 * "force_update" fills forceUpdate. level, version and md5 keep their own names.
 */
package com.rennera.lolvideo.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class Update {

	private int level;

	@JSONField(name = "desc")
	private String updateMsg;

	private String version;

	private String md5;

	@JSONField(name = "url")
	private String downloadUrl;

	@JSONField(name = "force_update")
	private boolean forceUpdate;

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public int getLevel() {
		return level;
	}

	public String getMd5() {
		return md5;
	}

	public String getUpdateMsg() {
		return updateMsg;
	}

	public String getVersion() {
		return version;
	}

	// 由 level 决定，不读取 forceUpdate 字段
	public boolean isForceUpdate() {
		// Any nonzero level, negative included, counts as forced.
		return level!=0;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setUpdateMsg(String updateMsg) {
		this.updateMsg = updateMsg;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
