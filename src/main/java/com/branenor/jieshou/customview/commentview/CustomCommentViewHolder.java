/*
 * Looks up and holds the views of one top-level comment row: user name, prizes text, comment body
 * and rounded avatar image.
 */
package com.branenor.jieshou.customview.commentview;

import android.view.View;
import android.widget.TextView;

import com.branenor.jieshou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomCommentViewHolder {
    public TextView userName, prizes, comment;
    public RoundedImageView ico ;
    /**
     * The inflated row must contain views with the ids user, prizes, data and ico of the right
     * types, or the casts fail.
     */
    public CustomCommentViewHolder(View view) {
        userName = (TextView) view.findViewById(R.id.user);
        prizes = (TextView) view.findViewById(R.id.prizes);
        comment = (TextView) view.findViewById(R.id.data);
        ico = (RoundedImageView) view.findViewById(R.id.ico);
    }
}
