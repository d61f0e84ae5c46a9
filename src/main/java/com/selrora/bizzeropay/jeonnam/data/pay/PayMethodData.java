package com.selrora.bizzeropay.jeonnam.data.pay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.jex.action.JexBaseWebAction;

import unnamed.ListItemMessage;
import unnamed.NumberStringUtil;
import unnamed.PayMethodDataCreator;

public class PayMethodData implements Parcelable {

	public static final Creator<PayMethodData> CREATOR = new PayMethodDataCreator();
	
	private String methodCode;
	private String methodName;
	private String limit;
	private String rate;
	private String fee;
	private String minimum;
	
	public PayMethodData(Parcel in) {
		methodCode = in.readString();
		methodName = in.readString();
		limit = in.readString();
		rate = in.readString();
		fee = in.readString();
		minimum = in.readString();
	}
	
	public PayMethodData(ListItemMessage item) throws Exception {
		methodCode = item.getDate();
		methodName = item.getValue();
		limit = item.getAmount();
		rate = item.getStatus();
		fee = item.getTitle();
		minimum = item.getCode();
	}

	public String getMethodCode() {
		return methodCode;
	}

	public String getMethodName() {
		return methodName;
	}

	public double getLimit() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(limit) ? JexBaseWebAction.decode("") : limit);
	}

	public double getRate() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(rate) ? JexBaseWebAction.decode("") : rate);
	}

	public double getFee() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(fee) ? NumberStringUtil.decode("") : fee);
	}

	public double getMinimum() throws NumberFormatException {
		return Double.valueOf(TextUtils.isEmpty(minimum) ? NumberStringUtil.decode("") : minimum);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(methodCode);
		dest.writeString(methodName);
		dest.writeString(limit);
		dest.writeString(rate);
		dest.writeString(fee);
		dest.writeString(minimum);
	}
}
