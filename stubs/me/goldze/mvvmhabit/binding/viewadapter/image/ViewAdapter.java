package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for MVVMHabit's image binding adapter: loads an image url into an ImageView through Glide.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /** Loads url (none when empty, which clears the view) showing placeholderRes, if not 0, until it arrives. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(placeholderRes)
                .into(imageView);
    }
}
