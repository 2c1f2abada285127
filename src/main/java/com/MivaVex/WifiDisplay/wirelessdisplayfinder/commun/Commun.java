/*
 * Shared helpers: one loads the app's Poetsen font from assets, and one reads a default shared
 * preference whose getter is picked by a short type code.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {
	public static Typeface getFace(Context context) {
		// A new Typeface is built from the asset on every call.
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/poetsen/Poetsen.ttf");
	}

	/**
	 * The type code picks the getter. "s" gives a string with an empty default and "si" a string
	 * defaulting to "0". "i", "f" and "l" give a number defaulting to 0, and "b" a boolean
	 * defaulting to false. Any other code returns null, and type must not be null.
	 */
	public static Object getPreferenceValue(Context context, String key,
			String type) {
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (type.equals("s")) {
			return sharedPrefs.getString(key, "");
		} else if (type.equals("si")) {
			return sharedPrefs.getString(key, "0");
		} else if (type.equals("i")) {
			return sharedPrefs.getInt(key, 0);

		} else if (type.equals("b")) {
			return sharedPrefs.getBoolean(key, false);
		} else if (type.equals("f")) {
			return sharedPrefs.getFloat(key, 0);
		} else if (type.equals("l")) {
			return sharedPrefs.getLong(key, 0);
		} else
			return null;
	}

}
