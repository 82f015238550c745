package com.rennera.lolvideo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A category or hero, passed to the list screens under the "type" extra. fastjson fills it from
 * the "modules" replies.
 */
public class Type implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	private String name;

	private String img;

	private List<Type> children;

	public List<Type> getChildren() {
		return children;
	}

	public int getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getName() {
		return name;
	}

	public void setChildren(List<Type> children) {
		this.children = children;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setName(String name) {
		this.name = name;
	}

}
