package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for HMS Scan Kit's HmsScanBase, with only the member this app reads: the decoded text
 * of a code.
 */
public abstract class HmsScanBase implements Parcelable {

    public String originalValue;

    protected HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }
}
