/*
 * Holds the text views of one reply row for the comment-view library, reusing the comment row's
 * ids but without an avatar.
 */
package com.branenor.jieshou.customview.commentview;

import android.view.View;
import android.widget.TextView;

import com.branenor.jieshou.R;
import com.jidcoo.android.widget.commentview.view.ViewHolder;

public class CustomReplyViewHolder extends ViewHolder {
    public TextView userName, prizes, reply;

    /**
     * The base ViewHolder receives the row first, and then the reply's name, prizes and text views
     * are looked up in it.
     */
    public CustomReplyViewHolder(View convertView) {
        super(convertView);
        userName = (TextView) convertView.findViewById(R.id.user);
        prizes = (TextView) convertView.findViewById(R.id.prizes);
        reply = (TextView) convertView.findViewById(R.id.data);
    }
}
