package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for HMS Scan Kit's HmsScan: one scan result, carried in the "SCAN_RESULT" extra.
 */
public class HmsScan extends HmsScanBase {

    public static final Parcelable.Creator<HmsScan> CREATOR = new Parcelable.Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            // Only originalValue is parcelled, whereas Scan Kit's HmsScan also carries the code
            // type and corner points.
            return new HmsScan(source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    public HmsScan(String originalValue) {
        super(originalValue);
    }
}
