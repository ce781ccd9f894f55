/*
 * Read-only tree of comments: the outer object holds a list of ListBean entries, each with
 * content, a datetime string, a UserInfoBean author and a list of ReplyListBean replies that reuse
 * the same UserInfoBean type. No field is assigned anywhere in these classes and there are no
 * setters or constructors, so every value stays null, or 0 for the int praise, unless it is filled
 * from outside the class, for example by reflection.
 */
package com.branenor.jieshou.entity;

import java.util.List;

public class CommentaryGetComments {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;
        private String datetime;
        private UserInfoBean user_info;
        private List<ReplyListBean> reply_list;

        public String getContent() {
            return content;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        public String getDatetime() {
            return datetime;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {

            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class ReplyListBean {

            private String content;
            /**
             * Only replies carry an int praise; top-level ListBean entries have no such field.
             */
            private int praise;
            private UserInfoBean user_info;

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
