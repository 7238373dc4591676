package com.evririo.garhwalisongs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evririo.garhwalisongs.activity.HomeActivity;
import com.evririo.garhwalisongs.model.Video;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes HomeActivity's APP_PREF preferences: when an interstitial was last shown, and
 * the wishlist.
 */
public class PreferencesUtil {

    private static final String KEY_WISHLIST = "WISHLIST";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE);
    }

    /** The time in ms when an interstitial was last shown, 0 when never. */
    public static long getCurrentTimeStamp(Context context) {
        return preferences(context).getLong(HomeActivity.KEY_PREF, 0);
    }

    public static void setCurrentTimeStamp(Context context, long timeStamp) {
        preferences(context).edit().putLong(HomeActivity.KEY_PREF, timeStamp).apply();
    }

    public static ArrayList<Video> getWishList(Context context) {
        try {
            return Video.fromJson(preferences(context).getString(KEY_WISHLIST, "[]"));
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    public static void setWishList(Context context, List<Video> videos) {
        preferences(context).edit().putString(KEY_WISHLIST, Video.toJson(videos)).apply();
    }
}
