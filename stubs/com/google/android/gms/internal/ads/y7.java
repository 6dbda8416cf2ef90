// Stand-in for the ads SDK's parcelable request value.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class y7 implements Parcelable {
    public final String value;

    public y7(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
