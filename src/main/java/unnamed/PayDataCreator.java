/*
 * Rebuilds PayData objects from a Parcel for the Android Parcelable mechanism and supplies typed
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.jeonnam.data.pay.PayData;

/** PayData용 Parcelable.Creator 구현체. */
public final class PayDataCreator implements Parcelable.Creator<PayData> {

    @Override
    public PayData[] newArray(int size) {
        // Every slot starts as null.
        return new PayData[size];
    }

    @Override
    public PayData createFromParcel(Parcel in) {
        // Parcel 매개변수 생성자 필요
        return new PayData(in);
    }
}
