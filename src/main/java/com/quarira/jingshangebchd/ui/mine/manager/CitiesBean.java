/*
 * Carries a city's name and outline between screens as a Parcelable. Its only constructor reads
 * from a Parcel, so every instance comes from CREATOR.
 */
package com.quarira.jingshangebchd.ui.mine.manager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city handed back by a city picker: n is its name, g its "lng,lat|lng,lat…" outline.
 */
public class CitiesBean implements Parcelable {
    private String n;
    private String g;

    /**
     * The reads must follow the order that writeToParcel writes, n then g, or the two values swap.
     */
    protected CitiesBean(Parcel in) {
        n = in.readString();
        g = in.readString();
    }

    public String getN() {
        return n;
    }

    public String getG() {
        return g;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(n);
        dest.writeString(g);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<CitiesBean> CREATOR = new Creator<CitiesBean>() {
        @Override
        public CitiesBean createFromParcel(Parcel in) {
            return new CitiesBean(in);
        }

        @Override
        public CitiesBean[] newArray(int size) {
            return new CitiesBean[size];
        }
    };
}
