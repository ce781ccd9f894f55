/*
 * Glide calls transform for each loaded bitmap; equals, hashCode and updateDiskCacheKey give the
 * cache identity, and all three depend only on radius, so instances with equal radius share cached
 * results.
 */
package com.branenor.jieshou.customview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A Glide transformation that center-crops the image to the target size, then rounds its corners by the given radius (px).
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.branenor.jieshou.customview.CenterCropRoundCornerTransform";
    /**
     * Encoded once with BitmapTransformation's CHARSET and fed into every disk-cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap rounded = TransformationUtils.roundedCorners(pool, cropped, radius);
        // The intermediate crop goes back to the pool only when it is a new bitmap that rounding
        // did not hand back; the input belongs to Glide and the result is still in use.
        if (cropped != toTransform && cropped != rounded) {
            pool.put(cropped);
        }
        return rounded;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // radius goes in as four big-endian bytes, so radius 8 adds 00 00 00 08 and each radius
        // gets its own disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
