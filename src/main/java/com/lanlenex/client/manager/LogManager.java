/*
 * Writes debug text to Logcat under a single tag; text longer than 3000 characters goes out as
 * consecutive chunks of at most 3000 characters, one log entry each.
 */
package com.lanlenex.client.manager;

import android.util.Log;

public class LogManager {
	private static final String KEY = "lanlenex";
	private static final int LENGTH_LIMIT = 3000;
	
	public static void debug(String string){
		if(string.length() <= LENGTH_LIMIT){
			Log.d(KEY, string);
			return;
		}else{
			splitDebug(string);
			return;
		}
	}
	
	// Logs the string in chunks of at most LENGTH_LIMIT characters
	private static void splitDebug(String string){
		int start = 0;
		int end = 0;
		int length = string.length();
		while(start < length){
			// For 7000 characters this logs 0 to 2999, then 3000 to 5999, then 6000 to the end.
			end = start + LENGTH_LIMIT;
			if(end >= length){
				Log.d(KEY, string.substring(start));
				return;
			}else{
				Log.d(KEY, string.substring(start,end));
				start += LENGTH_LIMIT;
			}
		}
	}
	
}
