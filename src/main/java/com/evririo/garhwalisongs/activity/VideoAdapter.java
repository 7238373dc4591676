/*
 * Binds each Video of the caller's list to a card. Tapping the card starts a view intent on its
 * YouTube watch page, and its check box records membership in the wishlist that PreferencesUtil
 * stores. The box state is read again from preferences on every bind, and every toggle reads,
 * edits and rewrites the whole stored list. With isWishList true, unchecking also removes the
 * video from the list passed in, so the card disappears at once.
 */
package com.evririo.garhwalisongs.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.garhwalisongs.PreferencesUtil;
import com.evririo.garhwalisongs.R;
import com.evririo.garhwalisongs.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The video cards of ListVideoActivity and WishListActivity. Tapping a card opens the video; its
 * star adds it to the wishlist or removes it. In the wishlist itself a removed video leaves the list.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so removals in wishlist mode change it in
     * place.
     */
    private final List<Video> videos;
    private final boolean isWishList;

    public VideoAdapter(List<Video> videos, boolean isWishList) {
        this.videos = videos;
        this.isWishList = isWishList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Video video = videos.get(position);
        final Context context = holder.itemView.getContext();
        holder.txtVideoTitle.setText(video.title);
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + video.id))));
        // The listener is cleared first so that setChecked on a recycled holder cannot fire the
        // previous video's listener and rewrite the wishlist.
        holder.chkWishList.setOnCheckedChangeListener(null);
        // contains uses Video.equals, so membership is decided by id alone.
        holder.chkWishList.setChecked(PreferencesUtil.getWishList(context).contains(video));
        holder.chkWishList.setOnCheckedChangeListener((button, checked) -> {
            ArrayList<Video> wishList = PreferencesUtil.getWishList(context);
            // Removing before adding keeps one entry per id, so checking a video that is already
            // saved does not duplicate it.
            wishList.remove(video);
            if (checked) {
                wishList.add(video);
            }
            PreferencesUtil.setWishList(context, wishList);
            if (!checked && isWishList) {
                // The index is looked up now rather than taken from position, because earlier
                // removals shift items. With [A, B, C], removing A moves B to index 0, while B's
                // holder may still have been bound at position 1.
                int index = videos.indexOf(video);
                videos.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtVideoTitle;
        CheckBox chkWishList;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVideoTitle = itemView.findViewById(R.id.txtVideoTitle);
            chkWishList = itemView.findViewById(R.id.chkWishList);
        }
    }
}
