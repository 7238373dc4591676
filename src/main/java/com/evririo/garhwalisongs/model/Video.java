package com.evririo.garhwalisongs.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A video of a category feed or of the wishlist. Both are kept as a JSON array of
 * {"title": "...", "id": "<YouTube video id>"}; two videos are the same when their ids are.
 */
public class Video {

    public final String title;
    public final String id;

    public Video(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public static ArrayList<Video> fromJson(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<Video> videos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            videos.add(new Video(item.getString("title"), item.getString("id")));
        }
        return videos;
    }

    public static String toJson(List<Video> videos) {
        JSONArray array = new JSONArray();
        for (Video video : videos) {
            try {
                array.put(new JSONObject().put("title", video.title).put("id", video.id));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Video && ((Video) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
