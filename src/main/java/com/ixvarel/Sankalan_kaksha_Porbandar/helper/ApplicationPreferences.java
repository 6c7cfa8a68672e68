package com.ixvarel.Sankalan_kaksha_Porbandar.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (the logged-in user's ids, the dashboard's date range, the device id),
 * kept in one SharedPreferences file.
 */
public class ApplicationPreferences {
    private static final String NAME = "Sankalan_kaksha_Porbandar";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getValue(String key, String defaultValue, Context context) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void clearAll(Context context) {
        preferences(context).edit().clear().apply();
    }
}
