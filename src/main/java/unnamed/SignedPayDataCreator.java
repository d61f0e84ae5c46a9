/*
 * Parcelable creator for SignedPayData. createFromParcel hands the parcel to SignedPayData's
 * Parcel constructor. newArray returns an array of the given size filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** SignedPayData용 Parcelable.Creator 구현체. */
public final class SignedPayDataCreator implements Parcelable.Creator<SignedPayData> {

    @Override
    public SignedPayData[] newArray(int size) {
        return new SignedPayData[size];
    }

    @Override
    public SignedPayData createFromParcel(Parcel in) {
        return new SignedPayData(in);
    }
}
