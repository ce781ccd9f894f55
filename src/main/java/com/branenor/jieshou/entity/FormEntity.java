/*
 * Mutable form model with String id, name, sex, bir and a Boolean marry; it extends BaseObservable
 * for data binding and implements Parcelable so a filled form can be passed through a Parcel. The
 * setters only store values and don't call notifyPropertyChanged, so bound views are not told
 * about changes made through them.
 */
package com.branenor.jieshou.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class FormEntity extends BaseObservable implements Parcelable {

    private String id;
    private String name;
    private String sex;
    private String bir;
    private Boolean marry;

    public FormEntity() {
    }

    /**
     * id can be set but has no getter; it is still written to and read from the Parcel first.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBir() {
        return bir;
    }

    public void setBir(String bir) {
        this.bir = bir;
    }

    public Boolean getMarry() {
        return marry;
    }

    public void setMarry(Boolean marry) {
        this.marry = marry;
    }

    protected FormEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        sex = in.readString();
        bir = in.readString();
        // marry is a Boolean object that may be null, so it goes through readValue and writeValue,
        // which keep null, rather than a primitive boolean read.
        marry = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(bir);
        dest.writeValue(marry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FormEntity> CREATOR = new Creator<FormEntity>() {
        @Override
        public FormEntity createFromParcel(Parcel in) {
            return new FormEntity(in);
        }

        @Override
        public FormEntity[] newArray(int size) {
            return new FormEntity[size];
        }
    };
}
