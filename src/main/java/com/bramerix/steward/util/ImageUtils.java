/*
 * Loads an image URL into an ImageView with Picasso, optionally with a placeholder resource shown
 * until the image arrives.
 */
package com.bramerix.steward.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Picasso.with(context).load(url).placeholder(placeholder).into(imageView);
    }
}
