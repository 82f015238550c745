package com.rennera.lolvideo.entity;

/**
 * A hot search keyword, parsed from "hotKeys".
 */
public class SearchKey {

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
