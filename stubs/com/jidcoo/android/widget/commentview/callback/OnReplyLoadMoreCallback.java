package com.jidcoo.android.widget.commentview.callback;

/**
 * Stand-in for CommentView's OnReplyLoadMoreCallback (com.jidcoo.android.widget.commentview): loading() with a comment's last
 * shown reply when its "more replies" row is clicked.
 */
public interface OnReplyLoadMoreCallback<R> {

    void loading(R lastReply, int pageSize);

    void complete();

    void failure(String msg);
}
