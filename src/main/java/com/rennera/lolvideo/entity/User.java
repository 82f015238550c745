/*
 * Keeps a numeric id and a user name as private fields with no constructor or accessors.
 */
package com.rennera.lolvideo.entity;

public class User {

	private int id;

	private String userName;

}
