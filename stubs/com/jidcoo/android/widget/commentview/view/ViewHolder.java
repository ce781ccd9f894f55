package com.jidcoo.android.widget.commentview.view;

import android.view.View;

/**
 * Stand-in for CommentView's ViewHolder (com.jidcoo.android.widget.commentview): base of the views kept for a row.
 */
public class ViewHolder {
    protected final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }
}
