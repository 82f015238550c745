// Stand-in for the analytics SDK's MobclickAgent: online config values come only from
// setConfigParams (a test's own call); each onEvent appends its id to `events` and its params
// (null when none were given) to `eventParams`, at the same index.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

	public static final List<String> events = new ArrayList<String>();
	public static final List<Map<String, String>> eventParams = new ArrayList<Map<String, String>>();
	private static final Map<String, String> configParams = new HashMap<String, String>();

	/** Sets an online config value for tests; null unsets it. */
	public static void setConfigParams(String key, String value) {
		if (value == null) configParams.remove(key);
		else configParams.put(key, value);
	}

	public static String getConfigParams(Context context, String key) {
		String value = configParams.get(key);
		return value == null ? "" : value;
	}

	public static void onEvent(Context context, String eventId) {
		onEvent(context, eventId, null);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> params) {
		events.add(eventId);
		eventParams.add(params);
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
