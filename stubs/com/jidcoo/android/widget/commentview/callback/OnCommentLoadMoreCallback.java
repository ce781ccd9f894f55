package com.jidcoo.android.widget.commentview.callback;

/**
 * Stand-in for CommentView's OnCommentLoadMoreCallback (com.jidcoo.android.widget.commentview): loading() when the list is
 * pulled up at its end, complete() when CommentView.loadMoreComplete is called.
 */
public interface OnCommentLoadMoreCallback {

    void loading(int commentCount, int pageSize, boolean isReload);

    void complete();

    void failure(String msg);
}
