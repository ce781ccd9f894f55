/**
 * Stand-in for Matisse's picker screen (com.zhihu.matisse.ui.MatisseActivity): shows nothing and returns at once.
 * It picks the file named by the system property "matisse.pick" if that file exists, otherwise the newest files
 * (up to maxSelectable) with a chosen extension in the app's external pictures dir; RESULT_CANCELED when there is none.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {

    public static final String EXTRA_EXTENSIONS = "extra_extensions";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = pick();
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }

    private ArrayList<String> pick() {
        ArrayList<String> paths = new ArrayList<>();
        String given = System.getProperty("matisse.pick");
        if (given != null && new File(given).isFile()) {
            paths.add(given);
            return paths;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return paths;
        }
        List<String> extensions = getIntent().getStringArrayListExtra(EXTRA_EXTENSIONS);
        List<File> images = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (file.isFile() && (extensions == null || extensions.contains(extension))) {
                images.add(file);
            }
        }
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        for (File image : images.subList(0, Math.min(max, images.size()))) {
            paths.add(image.getAbsolutePath());
        }
        return paths;
    }
}
