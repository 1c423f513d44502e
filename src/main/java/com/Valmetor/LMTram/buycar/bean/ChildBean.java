/*
 * A name/value pair that Gson can fill from JSON and Android can pass through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, name then
 * value. CREATOR is what Parcel uses to rebuild single objects and arrays.
 */
package com.Valmetor.LMTram.buycar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a buy-car filter (a label, a city, a colour…): the name shown and the value sent.
 * Parcelable, so a list of picked labels can travel in a Bundle.
 */
public class ChildBean implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public ChildBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads in the order writeToParcel writes: name, value.
     */
    protected ChildBean(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same point in the Parcel constructor;
        // otherwise every later value is read into the wrong field.
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and named this way.
     */
    public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
        @Override
        public ChildBean createFromParcel(Parcel in) {
            return new ChildBean(in);
        }

        @Override
        public ChildBean[] newArray(int size) {
            return new ChildBean[size];
        }
    };
}
