/*
 * Plainer menu entry for a list of further options: a RelativeLayout holding an inflated icon and
 * title, with no description and no card styling. Resource-id setters resolve through the stored
 * context and delegate to the value setters.
 */
package com.selrora.bizzeropay.jeonnam.ui.main.content.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;

import unnamed.ErrorDialogs;

public class MoreMenuItem extends RelativeLayout {
	
	private ImageView iconView;
	private TextView titleView;

	private Context context;
	
	public MoreMenuItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public MoreMenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public MoreMenuItem(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * Shared by all constructors. If inflation throws, the error is only logged and iconView and
	 * titleView stay null, so later setters would throw.
	 */
	private void initView(Context context) {
		try {
			this.context = context;
			
			View view = View.inflate(this.context, R.layout.item_more_menu, null);
			addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)); 
			
			this.iconView = view.findViewById(R.id.iv_icon);
			this.titleView = view.findViewById(R.id.tv_title);
			
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
	} 
	
	/**
	 * Sets the view background, so the drawable is scaled to fill the icon view.
	 */
	public void setIconImage(Drawable icon) {
		this.iconView.setBackground(icon);
	}
	
	/**
	 * The theme-aware lookup needs API 21; older devices fall back to the one-argument form.
	 */
	public void setIconImage(int resId) {
		if(Build.VERSION.SDK_INT >= 21){
			setIconImage(context.getResources().getDrawable(resId, context.getTheme()));
		}else{ 
			setIconImage(context.getResources().getDrawable(resId));
		}
	}

	public void setMenuTitle(String title) {
		this.titleView.setText(title);
	} 
}
