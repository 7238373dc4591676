/*
 * Fills a list screen from the intent extras "title" and "tag", then downloads a JSON feed on a
 * background thread and hands the parsed videos back to the UI thread. fetch does the blocking
 * HTTP GET, Video.fromJson turns the body into videos, and VideoAdapter in its non-wishlist mode
 * shows them. A network or parse failure ends in a short toast, and the RecyclerView is then left
 * with no adapter.
 */
package com.evririo.garhwalisongs.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.garhwalisongs.R;
import com.evririo.garhwalisongs.model.Video;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Lists the videos of the category named by the extra "tag", under the extra "title". They are
 * fetched from the feed <videos_url><tag>.json off the main thread.
 */
public class ListVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        setTitle(getIntent().getStringExtra("title"));
        final RecyclerView recyclerView = findViewById(R.id.recyclerViewVideos);
        // The tag is appended to the videos_url string with ".json"; for example, tag "a1" gives
        // <videos_url>a1.json. A missing tag extra is concatenated as the text "null".
        final String address = getString(R.string.videos_url) + getIntent().getStringExtra("tag") + ".json";
        // Android forbids network I/O on the main thread, so the download runs here and views are
        // touched only inside runOnUiThread.
        new Thread(() -> {
            ArrayList<Video> videos = null;
            try {
                videos = Video.fromJson(fetch(address));
            } catch (IOException | JSONException e) {
                // videos stays null: the message below says so.
            }
            // The lambda can capture only effectively final locals, and videos is assigned inside
            // the try, so a final copy is made.
            final ArrayList<Video> result = videos;
            runOnUiThread(() -> {
                // null stands for both kinds of failure; an empty feed "[]" gives an empty list of
                // cards and no message.
                if (result == null) {
                    Toast.makeText(this, "The videos could not be loaded", Toast.LENGTH_SHORT).show();
                } else {
                    recyclerView.setAdapter(new VideoAdapter(result, false));
                }
            });
        }).start();
    }

    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Any status but 200, such as 404, becomes an IOException, so the caller shows the
            // failure message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + address);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream; each chunk of up to 8192 bytes is appended as
                // it arrives.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return body.toString("UTF-8");
        } finally {
            // This runs in finally, so the connection is closed even when the status check throws.
            connection.disconnect();
        }
    }
}
