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
	public String merchantName;
	public String amount;
	public String fee;
	public String cardNo;
	public String installment;
	public String vat;
	
	public PayData(MenuTxResponse txResponse) throws Exception {
		setStoreId(txResponse.getName());
		setMerchantName(txResponse.getUrl());
		setAmount(txResponse.getCode());
		setFee(txResponse.getDate());
		setInstallment(txResponse.getYn());
		setCardNo(txResponse.getMessage());
		setVat(txResponse.getDesc());
	}
	
	public PayData(Parcel in) {
		storeId = in.readString();
		merchantName = in.readString();
		amount = in.readString();
		fee = in.readString();
		cardNo = in.readString();
		installment = in.readString();
		vat = in.readString();
	}
	public String getVat() {
		return vat;
	}

	public void setVat(String vat) {
		this.vat = vat;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getInstallment() {
		return installment;
	}

	public void setInstallment(String installment) {
		this.installment = installment;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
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

	public double getFee() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(fee) ? XorStringUtil.xorDecode("") : fee);
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(storeId);
		dest.writeString(merchantName);
		dest.writeString(amount);
		dest.writeString(fee);
		dest.writeString(cardNo);
		dest.writeString(installment);
		dest.writeString(vat);
	}
}
