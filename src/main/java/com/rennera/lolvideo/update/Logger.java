/*
 * log accepts a message and does nothing with it, so every Logger.log call produces no output.
 */
package com.rennera.lolvideo.update;

public class Logger {

	public static void log(String msg){
    }
}
