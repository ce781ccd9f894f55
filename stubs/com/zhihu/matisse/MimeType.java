/** Stand-in for Matisse's MimeType (com.zhihu.matisse): the image types, known by their file extensions. */
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"),
    PNG("png"),
    GIF("gif"),
    BMP("bmp"),
    WEBP("webp");

    final List<String> extensions;

    MimeType(String... extensions) {
        this.extensions = Arrays.asList(extensions);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
