/** Stand-in for Compress (me.shouheng.compress): names the image to compress and hands it to a strategy. */
package me.shouheng.compress;

import android.content.Context;

import java.io.File;

public final class Compress {

    private final Context context;
    private final File file;

    private Compress(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public static Compress with(Context context, File file) {
        return new Compress(context, file);
    }

    public Compressor strategy(Compressor compressor) {
        compressor.source(context.getApplicationContext(), file);
        return compressor;
    }
}
