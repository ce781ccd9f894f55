/** Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine): how a picker loads an image into a view. */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /**
     * Only loadImage is declared here; Matisse's ImageEngine also declares thumbnail and GIF
     * loading methods.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
