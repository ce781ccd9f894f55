package com.jidcoo.android.widget.commentview.model;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for CommentView's AbstractCommentModel (com.jidcoo.android.widget.commentview): the comments CommentView lists and,
 * for each, its replies (none unless a subclass says otherwise).
 */
public abstract class AbstractCommentModel<C> {

    public abstract List<C> getComments();

    public List<?> getReplies(C comment) {
        return Collections.emptyList();
    }
}
