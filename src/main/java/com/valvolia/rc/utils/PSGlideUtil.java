/*
 * Serves as the image picker's loader through ImageUtils.getISNavInstance.
 */
package com.valvolia.rc.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a local path or a url into an ImageView through Glide.
 */
public class PSGlideUtil {
    public static void loadImage(Context context, String path, ImageView imageView) {
        // Glide refuses loads for a destroyed activity.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // No RequestOptions are applied, so Glide's default caching is used and there is no
        // placeholder.
        Glide.with(context).load(path).into(imageView);
    }
}
