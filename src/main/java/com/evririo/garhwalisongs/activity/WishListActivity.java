/*
 * Reuses the list layout to show the stored wishlist through VideoAdapter in wishlist mode, so
 * unchecking a card removes the video from preferences and from the screen. The list is read once,
 * in onCreate.
 */
package com.evririo.garhwalisongs.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.garhwalisongs.PreferencesUtil;
import com.evririo.garhwalisongs.R;

/**
 * Lists the saved videos with the cards of ListVideoActivity; unstarring one removes it.
 */
public class WishListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        ((RecyclerView) findViewById(R.id.recyclerViewVideos))
                .setAdapter(new VideoAdapter(PreferencesUtil.getWishList(this), true));
    }
}
