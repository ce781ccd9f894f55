/*
 * Wraps a list of ItemsEntity records; ItemsEntity implements Android Parcelable so single items
 * can be placed in Parcel-based containers such as Intent extras or Bundles. Writing goes through
 * writeToParcel and reading through the protected Parcel constructor, reached via CREATOR. img and
 * pubDate have no setters, so inside this class they are only set by that constructor.
 */
package com.branenor.jieshou.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DemoEntity {

    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity implements Parcelable {

        private int id;
        private String name;
        private String img;
        private String pubDate;

        public ItemsEntity() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public String getPubDate() {
            return pubDate;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (int id, then name, img,
         * pubDate); reordering either side makes later fields read the wrong data.
         */
        protected ItemsEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
            img = in.readString();
            pubDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(img);
            dest.writeString(pubDate);
        }

        @Override
        public int describeContents() {
            // 0 tells the framework the flattened data holds no file descriptors.
            return 0;
        }

        /**
         * Parcelable requires this public static field named CREATOR; the framework calls it to
         * rebuild single items and arrays.
         */
        public static final Creator<ItemsEntity> CREATOR = new Creator<ItemsEntity>() {
            @Override
            public ItemsEntity createFromParcel(Parcel in) {
                return new ItemsEntity(in);
            }

            @Override
            public ItemsEntity[] newArray(int size) {
                return new ItemsEntity[size];
            }
        };
    }
}
