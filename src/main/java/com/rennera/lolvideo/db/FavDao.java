/*
 * Stores favourite videos in the fav table of FavDbHelper's database. Each method opens the
 * database, runs one statement and closes it again, so no connection is held between calls. Videos
 * are matched by their video id, not by the table's own row id.
 */
package com.rennera.lolvideo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennera.lolvideo.entity.Video;

import java.util.ArrayList;
import java.util.List;

public class FavDao {
	
	FavDbHelper dbHelper = null;
	
	public FavDao(Context context){
		dbHelper = new FavDbHelper(context);
	}
	
	public FavDao(Context context, int version){
		dbHelper = new FavDbHelper(context, version);
	}
	
	/**
	 * Removes every row with this video id, so duplicates left by repeated inserts all go at once.
	 */
	public void delFav(int videoId){
		String sql = "delete from fav where video_id = " + videoId;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL(sql);
		db.close();
	}
	
	public List<Video> getAllFav(){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db .rawQuery("select * from fav", null);
		List<Video> datas = new ArrayList<Video>();
		Video temp;
		// Each row becomes a Video, with the date read from column date1. The constructor takes
		// webPlayUrl before videoId, unlike the column order of the insert. An empty table gives
		// an empty list.
		while(cursor.moveToNext()){
			String title = cursor.getString(cursor.getColumnIndex("title"));
			String desc = cursor.getString(cursor.getColumnIndex("desc"));
			String date = cursor.getString(cursor.getColumnIndex("date1"));
			String img = cursor.getString(cursor.getColumnIndex("img"));
			String urlHd = cursor.getString(cursor.getColumnIndex("url_hd"));
			String urlFlv = cursor.getString(cursor.getColumnIndex("url_flv"));
			String urlContent = cursor.getString(cursor.getColumnIndex("url_content"));
			int videoId = cursor.getInt(cursor.getColumnIndex("video_id"));
			String webPlayUrl = cursor.getString(cursor.getColumnIndex("web_play_url"));
			
			temp = new Video(title, desc, date, img, urlHd, urlFlv, urlContent, webPlayUrl, videoId);
			datas.add(temp);
		}
		cursor.close();
		db.close();
		return datas;
	}
	
	/**
	 * Does not check isFav first, so inserting the same video twice stores two rows.
	 */
	public void insertFav(Video video){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String sql = "insert into fav (title,desc,date1,img,url_hd,url_flv,url_content,video_id,web_play_url)" +
				"values(?,?,?,?,?,?,?,?,?)";
		// The values must stay in the same order as the column list above, since the placeholders
		// are bound by position.
		Object[] params = new Object[]{video.getTitle(), video.getDesc(), video.getDate(),
				video.getImg(), video.getUrlHd(), video.getUrlFlv(), 
				video.getUrlContent(), video.getId(), video.getWebPlayUrl()};
		db.execSQL(sql, params);
		db.close();
	}
	
	public boolean isFav(int videoId){
		String sql = "select * from fav where video_id = " + videoId;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery(sql, null);
		// True when at least one row matches.
		boolean fav = cursor!= null && cursor.getCount()>0;
		if (cursor != null) {
			cursor.close();
		}
		db.close();
		return fav;
	}
	
}
