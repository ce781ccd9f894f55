package com.jidcoo.android.widget.commentview.callback;

/**
 * Stand-in for CommentView's OnPullRefreshCallback (com.jidcoo.android.widget.commentview): refreshing() when the list is
 * pulled down, complete() when CommentView.refreshComplete is called.
 */
public interface OnPullRefreshCallback {

    void refreshing();

    void complete();

    void failure(String msg);
}
