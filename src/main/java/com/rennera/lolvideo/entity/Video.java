/*
 * Describes one video as fastjson parses it from a list response, and travels between screens as a
 * Serializable extra. The JSON keys differ from the field names. "time", "summary" and "picture"
 * fill date, desc and img, while "hd2", "flv", "content" and "httpPlay" fill urlContent, urlFlv,
 * urlHd and webPlayUrl.
 */
package com.rennera.lolvideo.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Video implements Serializable {

	/**
	 * Fixed, so a Video written into an Intent extra reads back against this same class version.
	 */
	private static final long serialVersionUID = 1014395806390383720L;

	@JSONField(name = "time")
	private String date;

	@JSONField(name = "summary")
	private String desc;

	private int id;

	@JSONField(name = "picture")
	private String img;

	private String title;

	@JSONField(name = "hd2")
	private String urlContent;

	@JSONField(name = "flv")
	private String urlFlv;

	@JSONField(name = "content")
	private String urlHd;

	@JSONField(name = "httpPlay")
	private String webPlayUrl;

	/**
	 * fastjson's bean parsing needs a no-argument constructor; this one leaves every field at its
	 * default until the setters run.
	 */
	public Video() {
		super();
	}

	/**
	 * @param title
	 *            视频名称
	 * @param desc
	 *            视频介绍
	 * @param date
	 *            视频时间
	 */
	public Video(String title, String desc, String date, String img,
			String urlHd, String urlFlv, String urlContent, String webPlayUrl,
			int id) {
		this.title = title;
		this.desc = desc;
		this.date = date;
		this.img = img;
		this.urlHd = urlHd;
		this.urlFlv = urlFlv;
		this.urlContent = urlContent;
		this.webPlayUrl = webPlayUrl;
		this.id = id;
	}

	public String getDate() {
		return date;
	}

	public String getDesc() {
		return desc;
	}

	public int getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public String getUrlContent() {
		return urlContent;
	}

	public String getUrlFlv() {
		return urlFlv;
	}

	public String getUrlHd() {
		return urlHd;
	}

	public String getWebPlayUrl() {
		return webPlayUrl;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrlContent(String urlContent) {
		this.urlContent = urlContent;
	}

	public void setUrlFlv(String urlFlv) {
		this.urlFlv = urlFlv;
	}

	public void setUrlHd(String urlHd) {
		this.urlHd = urlHd;
	}

	public void setWebPlayUrl(String webPlayUrl) {
		this.webPlayUrl = webPlayUrl;
	}

}
