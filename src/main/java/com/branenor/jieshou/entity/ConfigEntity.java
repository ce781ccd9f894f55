/*
 * Holds app-wide settings read through getters only: nine String values (xy, about_mi and seven
 * URL or title strings), two String lists, a list of ItemsBean and one SlideListBean. There are no
 * setters or constructors, so each field stays null until populated from outside the class, and
 * callers need a null check before iterating announcement, searchKey or items or reading
 * slide_list.
 */
package com.branenor.jieshou.entity;

import java.util.List;

public class ConfigEntity {

    private String xy;
    private String about_mi;
    private String shareUrl;
    private String shareTitle;
    private String invitationUrl;
    private String applicationUrl;
    private String groupLink;
    private String writerUrl;
    private String officeUrl;
    private List<String> announcement;
    private List<String> searchKey;
    private List<ItemsBean> items;
    private SlideListBean slide_list;

    public String getXy() {
        return xy;
    }

    public String getAbout_mi() {
        return about_mi;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public String getGroupLink() {
        return groupLink;
    }

    public String getWriterUrl() {
        return writerUrl;
    }

    public String getOfficeUrl() {
        return officeUrl;
    }

    public List<String> getAnnouncement() {
        return announcement;
    }

    public List<String> getSearchKey() {
        return searchKey;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public SlideListBean getSlide_list() {
        return slide_list;
    }

    /**
     * One entry of items: an int id plus item_name and tag_name strings, all getter-only.
     */
    public static class ItemsBean {

        private int id;
        private String item_name;
        private String tag_name;

        public int getId() {
            return id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getTag_name() {
            return tag_name;
        }
    }

    /**
     * Groups two separate lists, open and play; either can be null independently of the other.
     */
    public static class SlideListBean {

        private List<OpenBean> open;
        private List<PlayBean> play;

        public List<OpenBean> getOpen() {
            return open;
        }

        public List<PlayBean> getPlay() {
            return play;
        }

        /**
         * Carries only a target string, unlike PlayBean, which also has a thumb.
         */
        public static class OpenBean {

            private String target;

            public String getTarget() {
                return target;
            }
        }

        /**
         * Same target field as OpenBean plus a thumb string.
         */
        public static class PlayBean {

            private String thumb;
            private String target;

            public String getThumb() {
                return thumb;
            }

            public String getTarget() {
                return target;
            }
        }
    }
}
