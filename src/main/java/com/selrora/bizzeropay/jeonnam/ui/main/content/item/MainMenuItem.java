/*
 * Card-style main menu entry: an inflated icon, title and description inside a rounded, elevated
 * CardView. Setters take drawables, strings, styled text or resource ids. The id overloads resolve
 * through the stored context and then delegate to the value versions.
 */
package com.selrora.bizzeropay.jeonnam.ui.main.content.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.util.Convert;

import unnamed.ErrorDialogs;

public class MainMenuItem extends CardView {
	
	private ImageView iconView;
	private TextView titleView;
	private TextView descView;

	private Context context;
	
	public MainMenuItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public MainMenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public MainMenuItem(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * Shared by all constructors. If inflation throws, the error is only logged and the view
	 * fields stay null, so every later setter would throw.
	 */
	private void initView(Context context) {
		try {
			this.context = context;
			
			View view = View.inflate(this.context, R.layout.item_main_menu, null);
			// CardView lays out children like a FrameLayout, so these params fill the card and
			// centre the inflated view through gravity.
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER; 
			
			addView(view, params);
			
			// Elevation and corner radius are both 8 dp, converted to pixels for the screen
			// density. Turning off child and padding clipping lets children draw past the card's
			// bounds.
			this.setCardElevation(Convert.getDipToPixel(this.context, 8));
			this.setRadius(Convert.getDipToPixel(context, 8));
			this.setClipChildren(false); 
			this.setClipToPadding(false);
			
			this.iconView = view.findViewById(R.id.iv_icon);
			this.titleView = view.findViewById(R.id.tv_title);
			this.descView = view.findViewById(R.id.tv_desc);
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
	} 
	
	/**
	 * Sets the background rather than the image source, so the icon is stretched to the view's
	 * size.
	 */
	public void setIconImage(Drawable icon) {
		this.iconView.setBackground(icon);
	}
	
	/**
	 * The theme-aware getDrawable needs API 21; older devices use the one-argument form.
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
	
	public void setMenuTitle(int resId) {
		setMenuTitle(context.getString(resId)); 
	} 
	
	/**
	 * This overload keeps the spans of styled text, such as color or bold, which the String
	 * overload would not carry.
	 */
	public void setMenuDesc(Spanned desc) {
		this.descView.setText(desc);
	} 
	
	public void setMenuDesc(String desc) {
		this.descView.setText(desc);
	} 
	
	public void setMenuDesc(int resId) {
		setMenuDesc(context.getString(resId)); 
	} 
}
