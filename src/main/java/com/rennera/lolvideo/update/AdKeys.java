/*
 * Holds the credentials for the two ad networks and the JSON key that AdController reads
 * passMarket from.
 */
package com.rennera.lolvideo.update;

public class AdKeys {
	
	public static String baiduAppSid = "YOUR_BAIDU_APP_SID";
	public static String baiduAppSec = "YOUR_BAIDU_APP_SEC";
	
	public static String wallAppId = "YOUR_WALL_APP_ID";
	public static String wallAppSecret = "YOUR_WALL_APP_SECRET";
	
	public static final String marketKey = "tencent_1";
	public static final String marketAltKey = "tencent_1";
}
