/*
 * Parcelable.Creator that rebuilds PushInfo from a Parcel through its two-argument constructor and
 * allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.jeonnam.push.data.PushInfo;

/**
 * PushInfo 생성을 위한 Creator
 */
public final class PushInfoCreator implements Parcelable.Creator<PushInfo> {

    @Override
    public PushInfo createFromParcel(Parcel source) {
        return new PushInfo(source, null);
    }

    @Override
    public PushInfo[] newArray(int size) {
        return new PushInfo[size];
    }
}
