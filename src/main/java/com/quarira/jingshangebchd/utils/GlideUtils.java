/*
 * Every loader returns at once for a null ImageView. It then takes a RequestManager from the given
 * context, or from the view's own context when that is null, and starts an asynchronous Glide load
 * into the view. Sizes in dp go through CrossoverTools before reaching a transformation.
 * LoadCategoryImage and LoadCornersImages only forward to another loader unchanged. CircleBorder
 * supplies its own cache key, equals and hashCode, so Glide keeps results with different rings
 * apart.
 */
package com.quarira.jingshangebchd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Image loading through Glide. Sizes (border, radius) are in dp; a missing view loads nothing. */
public class GlideUtils {
    private static RequestManager with(Context context, ImageView iv) {
        // The request follows the lifecycle of whichever context is chosen here.
        return Glide.with(context != null ? context : iv.getContext());
    }

    public static void LoadImage(ImageView iv, String url) {
        if (iv == null) return;
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /** model: a URL or a drawable id. */
    public static void LoadNoCenterImage(Context context, Object model, ImageView iv) {
        if (iv == null) return;
        // The model is passed on unchanged, so Glide chooses how to load it by its type: a String
        // URL or an Integer drawable id.
        with(context, iv).load(model).into(iv);
    }

    public static void LoadCenterImage(Context context, Bitmap bitmap, ImageView iv) {
        if (iv == null) return;
        // centerCrop scales the bitmap to fill the view and cuts off what overflows.
        with(context, iv).load(bitmap).centerCrop().into(iv);
    }

    public static void LoadCircleImage(Context context, String url, ImageView iv, int borderWidth, int borderColorRes) {
        if (iv == null) return;
        // Resolved once so that dip2px and getColor below never receive a null context.
        Context c = context != null ? context : iv.getContext();
        // The border width is converted to pixels: 2 dp at density 3 gives a 6 px ring.
        with(c, iv).load(url).transform(new CircleBorder(CrossoverTools.dip2px(c, borderWidth),
                ContextCompat.getColor(c, borderColorRes))).into(iv);
    }

    public static void LoadCircleUnBorderImage(Context context, String url, ImageView iv) {
        if (iv == null) return;
        with(context, iv).load(url).circleCrop().into(iv);
    }

    public static void LoadCategoryImage(Context context, String url, ImageView iv, int borderWidth, int borderColorRes) {
        LoadCircleImage(context, url, iv, borderWidth, borderColorRes);
    }

    public static void LoadCornersImage(Context context, String url, int radius, ImageView iv) {
        if (iv == null) return;
        Context c = context != null ? context : iv.getContext();
        // RoundedCorners needs a radius above 0, so a radius of 0 dp still becomes 1 px.
        with(c, iv).load(url).transform(new RoundedCorners(Math.max(1, CrossoverTools.dip2px(c, radius)))).into(iv);
    }

    public static void LoadCornersImages(Context context, String url, int radius, ImageView iv) {
        LoadCornersImage(context, url, radius, iv);
    }

    /** Crops to a circle and rings it with a border of the given width (px) and colour. */
    private static class CircleBorder extends BitmapTransformation {
        private final int border;
        private final int color;

        CircleBorder(int border, int color) {
            this.border = border;
            this.color = color;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The ring is painted straight onto the cropped circle that this returns.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (border > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(border);
                paint.setColor(color);
                // A stroke is centred on its path, so drawing at r - border/2 keeps the whole ring
                // inside the bitmap. For a 100 px bitmap with a 6 px border, radius 47 covers 44
                // to 50.
                float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
                new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - border / 2f, paint);
            }
            return circle;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Border and colour are part of the key, so cached images with different rings are
            // never mixed up.
            messageDigest.update(("CircleBorder" + border + "/" + color).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CircleBorder && ((CircleBorder) o).border == border && ((CircleBorder) o).color == color;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal transformations hash alike.
            return 31 * border + color;
        }
    }
}
