/*
 * Opens the SQLite file fav.db, at version 1 unless a version is given. On first creation it
 * builds the single fav table that FavDao reads and writes.
 */
package com.rennera.lolvideo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavDbHelper extends SQLiteOpenHelper {
	
	public FavDbHelper(Context context){
		this(context, "fav.db" , null, 1);
	}
	
	public FavDbHelper(Context context, int version){
		this(context, "fav.db" , null, version);
	}
	
	public FavDbHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is the table's own autoincrement key. video_id holds the video's id and has no unique
		// constraint, and the date column is named date1.
		String sql = "create table fav(" +
			"id integer primary key autoincrement," +
			"title varchar(20)," +
			"desc varchar(200)," +
			"date1 varchar(100)," +
			"img varchar(100)," +
			"url_hd varchar(100)," +
			"url_flv varchar(100)," +
			"url_content varchar(100)," +
			"video_id integer," +
			"web_play_url varchar(200)" +
			")";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("update fav ....");
	}

}
