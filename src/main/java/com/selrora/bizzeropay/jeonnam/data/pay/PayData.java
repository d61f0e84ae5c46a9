package com.selrora.bizzeropay.jeonnam.data.pay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.MenuTxResponse;
import unnamed.PayDataCreator;
import unnamed.XorStringUtil;
import unnamed.StringProvider;

public class PayData implements Parcelable {

	public static final Creator<PayData> CREATOR = new PayDataCreator();

	public String storeId;
	public String qrCode;
	public String amount;
	public String onceLimit;
	public String affiliateName;
	public String affiliateId;
	public String representativeName;
	
	public PayData(MenuTxResponse txResponse) throws Exception {
		setStoreId(txResponse.getStoreId());
		setQrCode(txResponse.getQrCode());
		setAmount(txResponse.getAmount());
		setOnceLimit(txResponse.getOnceLimit());
		setAffiliateId(txResponse.getAffiliateId());
		setAffiliateName(txResponse.getAffiliateName());
		setRepresentativeName(txResponse.getRepresentativeName());
	}
	
	public PayData(Parcel in) {
		storeId = in.readString();
		qrCode = in.readString();
		amount = in.readString();
		onceLimit = in.readString();
		affiliateName = in.readString();
		affiliateId = in.readString();
		representativeName = in.readString();
	}
	public String getRepresentativeName() {
		return representativeName;
	}

	public void setRepresentativeName(String representativeName) {
		this.representativeName = representativeName;
	}

	public String getAffiliateName() {
		return affiliateName;
	}

	public void setAffiliateName(String affiliateName) {
		this.affiliateName = affiliateName;
	}

	public String getAffiliateId() {
		return affiliateId;
	}

	public void setAffiliateId(String affiliateId) {
		this.affiliateId = affiliateId;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public double getAmount() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(amount) ? StringProvider.decode((Object) "") : amount);
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public double getOnceLimit() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(onceLimit) ? XorStringUtil.xorDecode("") : onceLimit);
	}

	public void setOnceLimit(String onceLimit) {
		this.onceLimit = onceLimit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(storeId);
		dest.writeString(qrCode);
		dest.writeString(amount);
		dest.writeString(onceLimit);
		dest.writeString(affiliateName);
		dest.writeString(affiliateId);
		dest.writeString(representativeName);
	}
}
