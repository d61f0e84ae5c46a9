package com.selrora.bizzeropay.jeonnam.push.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Map;

import unnamed.AppUtils;
import unnamed.ErrorDialogs;
import unnamed.PushInfoCreator;

public class PushInfo implements Parcelable, Cloneable {

	public static final Creator<PushInfo> CREATOR = new PushInfoCreator();

	private String title;
	private String message;
	private String linkUrl;
	private String category;
	private String subtitle;
	private String imageUrl;
	private String footer;
	private String extra;
	
	private PushInfo(Parcel in) {
		title = in.readString();
		message = in.readString();
		linkUrl = in.readString();
		category = in.readString();
		subtitle = in.readString();
		imageUrl = in.readString();
		footer = in.readString();
		extra = in.readString();
	}

	// Used by PushInfoCreator, which cannot reach the private constructor
	public PushInfo(Parcel in, PushInfoCreator creator) {
		this(in);
	}
	
	public PushInfo(Map<String, String> data) {
		if(data == null) {
			return;
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			title = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			message = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			linkUrl = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			category = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			subtitle = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			imageUrl = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			footer = data.get(ErrorDialogs.xorDecode(""));
		}
		if(data.containsKey(AppUtils.xorDecode(""))) {
			extra = data.get(ErrorDialogs.xorDecode(""));
		}
	}
	
	public String getTitle() {

		return TextUtils.isEmpty(title) ? "" : title;
	}
	
	public String getMessage() {

		return TextUtils.isEmpty(message) ? "" : message;
	}

	public String getLinkUrl() {

		return TextUtils.isEmpty(linkUrl) ? "" : linkUrl;
	}
	
	public String getCategory() {

		return TextUtils.isEmpty(category) ? "" : category;
	}

	public String getSubtitle() {

		return TextUtils.isEmpty(subtitle) ? "" : subtitle;
	}
	
	public String getImageUrl() {

		return TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
	}

	public String getFooter() {

		return TextUtils.isEmpty(footer) ? "" : footer;
	}

	public String getExtra() {

		return TextUtils.isEmpty(extra) ? "" : extra;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(linkUrl);
		dest.writeString(category);
		dest.writeString(subtitle);
		dest.writeString(imageUrl);
		dest.writeString(footer);
		dest.writeString(extra);
	}

    @Override
    public PushInfo clone() throws CloneNotSupportedException {
        return (PushInfo) super.clone();
    }
}
