/*
 * Turns a picked Uri into a file path. A file-scheme Uri gives its path directly, and any other
 * Uri is queried through the ContentResolver for the MediaStore DATA column.
 */
package com.branenor.jieshou.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriTofilePath {

    /**
     * 选择文件返回的 Uri 转成文件路径
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor. A null cursor, an empty result or a missing DATA
        // column all fall through to return null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        }
        return null;
    }
}
