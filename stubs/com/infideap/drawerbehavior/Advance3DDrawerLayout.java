// Stand-in for the drawer library com.infideap.drawerbehavior, which no registry here serves: a
// small replacement written for this app, with only the members it calls.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout that, while the drawer at a gravity slides open, scales, rotates, raises and
 * rounds the main content view by the values set for that gravity, and returns it as it closes.
 */
public class Advance3DDrawerLayout extends DrawerLayout {

    private static final int SCALE = 0, RADIUS = 1, ELEVATION = 2, ROTATION = 3;

    /** Per absolute gravity: scale, corner radius (px), elevation (dp), rotation (degrees). */
    private final SparseArray<float[]> settings = new SparseArray<>();
    private float radius;

    public Advance3DDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public Advance3DDrawerLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Advance3DDrawerLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                float[] values = settings.get(absolute(((LayoutParams) drawerView.getLayoutParams()).gravity));
                View content = getChildAt(0);
                if (values == null || content == drawerView) {
                    return;
                }
                float scale = 1 - (1 - values[SCALE]) * slideOffset;
                content.setScaleX(scale);
                content.setScaleY(scale);
                content.setRotationY(values[ROTATION] * slideOffset);
                content.setElevation(values[ELEVATION] * getResources().getDisplayMetrics().density * slideOffset);
                radius = values[RADIUS] * slideOffset;
                content.setClipToOutline(radius > 0);
                content.invalidateOutline();
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildAt(0) == child) {
            child.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        }
    }

    public void setViewScale(int gravity, float scale) {
        values(gravity)[SCALE] = scale;
    }

    public void setRadius(int gravity, float radius) {
        values(gravity)[RADIUS] = radius;
    }

    public void setViewElevation(int gravity, float elevation) {
        values(gravity)[ELEVATION] = elevation;
    }

    public void setViewRotation(int gravity, float rotation) {
        values(gravity)[ROTATION] = rotation;
    }

    private float[] values(int gravity) {
        int key = absolute(gravity);
        if (settings.get(key) == null) {
            settings.put(key, new float[]{1, 0, 0, 0});
        }
        return settings.get(key);
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
