/**
 * Stand-in for Matisse's SelectionCreator (com.zhihu.matisse): the options of a pick. The stand-in picker shows no UI,
 * so only the mime types and maxSelectable take effect; the display/capture options are accepted and ignored.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /**
     * Any value is kept here, while Matisse rejects a value below one with an
     * IllegalArgumentException.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> extensions = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            extensions.addAll(type.extensions);
        }
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_EXTENSIONS, extensions)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}
