/*
 * Two-level comment list: comment_list holds CommentListBean entries, each with id, user_id,
 * content, praise, an author UserInfoBean and a list of ReplyListBean replies. Replies reuse the
 * same UserInfoBean type and add parent_id. All classes are getter-only with no assignments, so
 * fields stay null or 0 until filled from outside.
 */
package com.branenor.jieshou.entity;

import java.util.List;

public class GetCommentEntity {

    private List<CommentListBean> comment_list;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean {

        private int id;
        private int user_id;
        private String content;
        private int praise;
        private UserInfoBean user_info;
        private List<ReplyListBean> reply_list;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public int getPraise() {
            return praise;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        /**
         * Exposes only a nickname, unlike the UserInfoBean in CommentaryGetComments, which also
         * has avatar.
         */
        public static class UserInfoBean {

            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }

        public static class ReplyListBean {

            private int id;
            /**
             * This class does not check that parent_id matches the id of the enclosing
             * CommentListBean.
             */
            private int parent_id;
            private int user_id;
            private String content;
            private int praise;
            private UserInfoBean user_info;

            public int getId() {
                return id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getContent() {
                return content;
            }

            public int getPraise() {
                return praise;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }
        }
    }
}
