/*
 * Decodes the resource on the calling thread at its density-scaled size and rounds the drawable's
 * corners. radius is in pixels, so a dp value must be converted first.
 */
package com.zzsr.mylibrary.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class LoadImageUtil {
    /**
     * Shows an image resource with its corners rounded by radius pixels.
     */
    public static void loadImageUrl(ImageView imageView, int resId, float radius) {
        Resources resources = imageView.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources,
                BitmapFactory.decodeResource(resources, resId));
        drawable.setCornerRadius(radius);
        imageView.setImageDrawable(drawable);
    }
}
