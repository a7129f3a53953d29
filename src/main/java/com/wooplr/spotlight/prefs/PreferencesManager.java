/*
 * Keeps one boolean per usage id in the private "spotlight" preferences file; a missing key reads
 * as false, and reset or resetAll remove one key or all of them.
 */
package com.wooplr.spotlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
	private final SharedPreferences prefs;

	public PreferencesManager(Context context) {
		prefs = context.getSharedPreferences("spotlight", 0);
	}

	public boolean isDisplayed(String id) {
		return prefs.getBoolean(id, false);
	}

	public void setDisplayed(String id) {
		// apply() updates the in-memory copy at once, so isDisplayed sees true immediately.
		prefs.edit().putBoolean(id, true).apply();
	}

	public void reset(String id) {
		prefs.edit().remove(id).apply();
	}

	public void resetAll() {
		prefs.edit().clear().apply();
	}
}
