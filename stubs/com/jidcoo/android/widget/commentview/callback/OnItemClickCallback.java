package com.jidcoo.android.widget.commentview.callback;

import android.view.View;

/**
 * Stand-in for CommentView's OnItemClickCallback (com.jidcoo.android.widget.commentview): told when a comment or a reply row
 * is clicked.
 */
public interface OnItemClickCallback<C, R> {

    void commentItemOnClick(int commentPosition, C comment, View view);

    void replyItemOnClick(int commentPosition, int replyPosition, R reply, View view);
}
