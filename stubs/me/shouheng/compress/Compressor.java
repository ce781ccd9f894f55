/**
 * Stand-in for Compress's compressor strategy (me.shouheng.compress): scales the image down to the max size
 * (sampled decode, then exact scaling) and writes it as JPEG, quality 75, to a new file in the app's cache dir.
 * Scale modes: 0 fit both sides, 1 fit the smaller side, 2 fit the width, 3 fit the height. Never scales up.
 */
package me.shouheng.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Flowable;

public class Compressor {

    private static final int QUALITY = 75;

    private Context context;
    private File source;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private int scaleMode;

    void source(Context context, File source) {
        this.context = context;
        this.source = source;
    }

    public Compressor setConfig(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
        return this;
    }

    public Flowable<File> asFlowable() {
        return Flowable.fromCallable(this::compress);
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("not an image: " + source);
        }
        float scale = Math.min(1f, scale(maxWidth / (float) width, maxHeight / (float) height));
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));

        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            bitmap.recycle();
            bitmap = scaled;
        }

        File target = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private float scale(float widthRatio, float heightRatio) {
        switch (scaleMode) {
            case 1:
                return Math.max(widthRatio, heightRatio);
            case 2:
                return widthRatio;
            case 3:
                return heightRatio;
            default:
                return Math.min(widthRatio, heightRatio);
        }
    }
}
