package com.jidcoo.android.widget.commentview.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for CommentView's CustomReplyItemCallback (com.jidcoo.android.widget.commentview): builds the row of a reply,
 * reusing convertView when it is not null; isLast tells whether it is its comment's last reply.
 */
public interface CustomReplyItemCallback<R> {

    View buildReplyItem(int commentPosition, int replyPosition, boolean isLast, R reply, LayoutInflater inflater,
                        View convertView, ViewGroup parent);
}
