package com.jidcoo.android.widget.commentview.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for CommentView's CustomCommentItemCallback (com.jidcoo.android.widget.commentview): builds the row of a comment,
 * reusing convertView when it is not null.
 */
public interface CustomCommentItemCallback<C> {

    View buildCommentItem(int commentPosition, C comment, LayoutInflater inflater, View convertView, ViewGroup parent);
}
