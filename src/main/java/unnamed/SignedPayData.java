/*
 * PayData subtype that adds a card number and keeps it across Parcel round trips, using CREATOR to
 * rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.jeonnam.data.pay.PayData;

public class SignedPayData extends PayData {

	public static final Parcelable.Creator<SignedPayData> CREATOR = new SignedPayDataCreator();
	private String cardNo;
	
	/**
	 * cardNo is written after the superclass fields, and the Parcel constructor reads it after
	 * super(src); the two orders must stay in step or the fields shift.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(cardNo);
	}
	
	public String getCardNo() {
		return cardNo;
	}

	public SignedPayData(Parcel src) {
		super(src);
		cardNo = src.readString();
	}

	public SignedPayData(MenuTxResponse resultMessage, String cardNo) throws Exception{
		super(resultMessage);
		this.cardNo = cardNo;
	}

	public int describeContents() {
		return 0;
	}

}
