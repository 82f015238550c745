/*
 * Plain holder for an APK release's URL, size, description, update time and version, filled by the
 * constructor or setters with no checks.
 */
package com.rennera.lolvideo.entity;

public class UpdateBean {

	private String apkUrl;

	private double apkSize;

	private String desc;

	private String updateTime;

	private String version;

	/**
	 * The arguments come in the order URL, description, update time, size, version, which is not
	 * the field order, so callers passing strings by position must follow it.
	 */
	public UpdateBean(String apkUrl, String desc, String updateTime,
			double apkSize, String version) {
		super();
		this.apkUrl = apkUrl;
		this.desc = desc;
		this.updateTime = updateTime;
		this.apkSize = apkSize;
		this.version = version;
	}

	public double getApkSize() {
		return apkSize;
	}

	public String getApkUrl() {
		return apkUrl;
	}

	public String getDesc() {
		return desc;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getVersion() {
		return version;
	}

	public void setApkSize(double apkSize) {
		this.apkSize = apkSize;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
