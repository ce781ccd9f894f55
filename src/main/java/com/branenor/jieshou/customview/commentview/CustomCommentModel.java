/*
 * Adapts the comment API's list of comment beans to the comment-view library: the library reads
 * top-level comments from the public field and asks each comment for its replies.
 */
package com.branenor.jieshou.customview.commentview;

import com.branenor.jieshou.entity.CommentaryGetComments;
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;

import java.util.List;

public class CustomCommentModel extends AbstractCommentModel<CommentaryGetComments.ListBean> {
    /**
     * Must be assigned before the library calls getComments, which returns this list as it stands
     * and gives null until then.
     */
    public List<CommentaryGetComments.ListBean> comments;

    @Override
    public List<CommentaryGetComments.ListBean> getComments() {
        return comments;
    }

    @Override
    public List<CommentaryGetComments.ListBean.ReplyListBean> getReplies(CommentaryGetComments.ListBean comment) {
        // Replies are read straight from the comment bean's own reply list.
        return comment.getReply_list();
    }
}
