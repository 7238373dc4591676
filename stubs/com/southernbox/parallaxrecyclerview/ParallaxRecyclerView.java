// Stand-in for the list library com.southernbox.parallaxrecyclerview, which no registry here
// serves: a small replacement written for this app, with only the members it calls.
package com.southernbox.parallaxrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows' images move at a fraction of the scroll, so they seem to lie behind
 * the rows.
 */
public class ParallaxRecyclerView extends RecyclerView {

    /** How far an image moves for each pixel its row lies from the middle of the list. */
    private static final float FRACTION = 0.15f;

    public ParallaxRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParallaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            ImageView image = findImage(row);
            if (image != null) {
                image.setTranslationY(((getHeight() - row.getHeight()) / 2f - row.getTop()) * FRACTION);
            }
        }
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView image = findImage(((ViewGroup) view).getChildAt(i));
                if (image != null) {
                    return image;
                }
            }
        }
        return null;
    }
}
