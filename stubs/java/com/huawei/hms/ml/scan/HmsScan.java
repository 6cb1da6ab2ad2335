// Stand-in for HMS ScanKit's HmsScan: one decoded code, passed between screens as a Parcelable.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    private final String mOriginalValue;

    public HmsScan(String originalValue) {
        this.mOriginalValue = originalValue;
    }

    /** The code's content as decoded. */
    public String getOriginalValue() {
        return mOriginalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOriginalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
