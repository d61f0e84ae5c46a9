package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.jeonnam.data.pay.PayData;

public class SignedPayData extends PayData {

	public static final Parcelable.Creator<SignedPayData> CREATOR = new SignedPayDataCreator();
	private String signature;
	
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(signature);
	}
	
	public String getSignature() {
		return signature;
	}

	public SignedPayData(Parcel src) {
		super(src);
		signature = src.readString();
	}

	public SignedPayData(MenuTxResponse resultMessage, String signature) throws Exception{
		super(resultMessage);
		this.signature = signature;
	}

	public int describeContents() {
		return 0;
	}

}
