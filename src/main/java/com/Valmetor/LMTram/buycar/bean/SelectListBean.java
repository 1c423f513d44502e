/*
 * Holds a name, queryKey and value as plain strings that can be passed between Android components
 * either as a Parcelable, through CREATOR and the Parcel constructor, or as a Serializable.
 */
package com.Valmetor.LMTram.buycar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SelectListBean implements Serializable, Parcelable {
    private String name;
    private String queryKey;
    private String value;

    public SelectListBean() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; reordering either side
     * silently swaps the values.
     */
    protected SelectListBean(Parcel in) {
        name = in.readString();
        queryKey = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(queryKey);
        dest.writeString(value);
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SelectListBean> CREATOR = new Creator<SelectListBean>() {
        @Override
        public SelectListBean createFromParcel(Parcel in) {
            return new SelectListBean(in);
        }

        @Override
        public SelectListBean[] newArray(int size) {
            return new SelectListBean[size];
        }
    };


}
