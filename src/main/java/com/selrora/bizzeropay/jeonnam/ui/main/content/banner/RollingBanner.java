/*
 * Single banner view that shows an image from a drawable, a resource id or a URL. It also carries
 * a link URL and a URL type as plain data for its owner to read back. URL images load through
 * Glide, with a progress spinner visible until the load succeeds or fails; resource images hide
 * the spinner at once. The banner URL and type are only stored and returned here and play no part
 * in loading.
 */
package com.selrora.bizzeropay.jeonnam.ui.main.content.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selrora.bizzeropay.jeonnam.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import unnamed.AppInfo;
import unnamed.JsonResponseWrapper;
import unnamed.LabelStrings;

public class RollingBanner extends RelativeLayout {

	private Context context;
	private View itemView;
	private ImageView bannerImageView;
	private ProgressBar progressBar;

	/**
	 * Set only by the Drawable and resource-id overloads. A URL load draws into the image view
	 * through Glide without touching this field, so getBannerImage still returns null or the
	 * earlier drawable afterwards.
	 */
	private Drawable bannerImage;
	private String bannerUrl;
	private String bannerUrlType;

	public RollingBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RollingBanner(Context context) {
		super(context);
		initView(context);
	}

	public RollingBanner(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Shared by all three constructors, so the layout and child references exist however the view
	 * is created.
	 */
	private void initView(Context context) {
		this.context = context; 
		this.itemView = View.inflate(this.context, R.layout.item_banner, null); 
		addView(this.itemView, new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)); 
		this.bannerImageView = itemView.findViewById(R.id.iv_banner);
		this.progressBar = itemView.findViewById(R.id.progress_loading);
	}

	public void setBannerUrlType(String bannerUrlType) {
		this.bannerUrlType = bannerUrlType;
	}

	public String getBannerUrlType(){
		return this.bannerUrlType;
	}

	/**
	 * The drawable becomes the image view's background, not its image content, so it is stretched
	 * to the view's bounds.
	 */
	public void setBannerImage(Drawable bannerImage) {
		this.bannerImage = bannerImage;
		bannerImageView.setBackground(bannerImage);
	}

	public void setBannerImage(String url) {
		// The spinner is shown before anything else. A null url throws at startsWith, before Glide
		// is ever called.
		this.progressBar.setVisibility(View.VISIBLE);
		
		// 상대 경로면 기본 URL 을 붙임
		String tmpUrl = url.startsWith(LabelStrings.decodeString("")) || url.startsWith(JsonResponseWrapper.decodeString("")) ? url : AppInfo.baseUrl + url;

		// Both callbacks hide the spinner and return false, so Glide still delivers the image or
		// the error drawable to the image view.
		Glide.with(this.context).load(tmpUrl).addListener(new RequestListener<Drawable>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
				RollingBanner.this.progressBar.setVisibility(View.INVISIBLE);
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				RollingBanner.this.progressBar.setVisibility(View.INVISIBLE);
				return false;
			}
		}).into(bannerImageView);
	}

	/**
	 * Resource drawables need no loading, so the spinner is hidden first. The theme-aware
	 * getDrawable exists only from API 21, hence the version branch.
	 */
	public void setBannerImage(int resId) {
		progressBar.setVisibility(View.INVISIBLE);
		if(Build.VERSION.SDK_INT >= 21){ 
			setBannerImage(context.getResources().getDrawable(resId, context.getTheme()));
		}else{
			setBannerImage(context.getResources().getDrawable(resId));
		}
	}

	public Drawable getBannerImage() {
		return bannerImage;
	}

	public String getBannerUrl(){
		return  bannerUrl;
	}

	public void setBannerUrl(String bannerUrl){
		this.bannerUrl = bannerUrl;
	}
}
