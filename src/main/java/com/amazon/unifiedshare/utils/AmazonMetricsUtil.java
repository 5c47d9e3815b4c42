/*
 * Keeps use counters in the private "metrics" preferences: init opens the store, and each
 * recordCountIncrement reads the key's int (default 0) and writes back one more.
 */
package com.amazon.unifiedshare.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts uses in the "metrics" preferences, one int per source and name.
 */
public final class AmazonMetricsUtil {

    private static SharedPreferences sPrefs;

    private AmazonMetricsUtil() {
    }

    /**
     * Must run before recordCountIncrement, which uses sPrefs with no null check.
     */
    public static void init(final Context context) {
        sPrefs = context.getSharedPreferences("metrics", Context.MODE_PRIVATE);
    }

    public static void recordCountIncrement(final String source, final String name) {
        final String key = source + "." + name;
        sPrefs.edit().putInt(key, sPrefs.getInt(key, 0) + 1).apply();
    }
}
