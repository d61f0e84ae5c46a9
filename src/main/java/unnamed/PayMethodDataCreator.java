package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.jeonnam.data.pay.PayMethodData;

/**
 * Parcelable creator that rebuilds PayMethodData through its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
public final class PayMethodDataCreator implements Parcelable.Creator<PayMethodData> {

    public PayMethodData[] newArray(int i) {
        return new PayMethodData[i];
    }

    public PayMethodData createFromParcel(Parcel parcel) {
        return new PayMethodData(parcel);
    }
}
