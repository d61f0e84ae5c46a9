/*
 * Custom title bar that inflates a shared title layout and reads a bar type and a title from its
 * XML attributes, then lets callers change both later. The type decides which parts are shown: the
 * left back button, the right close or settings button, or none of the bar at all. The title is
 * either literal text or, when prefixed with '@', the name of a string resource. The back, close
 * and settings buttons share one click listener, so callers tell them apart by the clicked view's
 * id.
 */
package com.selrora.bizzeropay.jeonnam.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;

import unnamed.AppException;
import unnamed.ErrorDialogs;
import unnamed.FileUtil;
import unnamed.SessionTimer;

/**
 * 타이틀 바
 */
public class CommTitleBar extends RelativeLayout {

	/**
	 * Stays null if inflation in the constructor fails, which is why setTitle checks it before
	 * anything else.
	 */
	private TextView titleView;

	private Context context;

	/**
	 * Used when inflating from XML. attrs is read without a null check, so a null attrs throws
	 * inside the try; the exception is only logged, and the bar keeps the layout's default
	 * visibility and text.
	 */
	public CommTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			this.context = context;

			View view = View.inflate(this.context, R.layout.layout_comm_title_bar, null);
			addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			this.titleView = findViewById(R.id.tv_center_title);
			
			// The type is applied before the title. getAttributeValue returns null for a missing
			// attribute: a null type leaves visibility unchanged, and a null title clears the
			// text.
			setTitleBarType(attrs.getAttributeValue(null, AppException.xorDecode("")));
			setTitle(attrs.getAttributeValue(null, SessionTimer.decodeXor("")));
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
    }
    
	public void setTitle(String title) {
		if(titleView == null) return; 
		
		// Null and empty both clear the text, so an earlier title never lingers.
		if(title == null || "".equals(title)){
			titleView.setText("");
		}else{
			// '@' 로 시작하면 문자열 리소스 이름으로 조회
			if(title.charAt(0) == '@'){ 
				// The name after '@' is looked up, e.g. '@app_name' becomes 'app_name'. Only a
				// positive id is used; any other result clears the title instead of throwing.
				int resId = FileUtil.getResourceId(this.context, null, title.substring(1));
				if(resId > 0){ 
					titleView.setText(getResources().getString(resId));
				}else{
					titleView.setText("");
				}
			}else{
				titleView.setText(title);
			}
		}
	}

	/**
	 * Null leaves the bar untouched. Each branch sets the bar, left area and right area
	 * explicitly, so a later call fully replaces an earlier layout. A type matching no branch
	 * changes nothing, and a missing view is only logged.
	 */
	public void setTitleBarType(String type) {
		if(type == null) return; 
		
		try {
			if("".equals(type)) {
				findViewById(R.id.rl_title_bar).setVisibility(VISIBLE);
				titleView.setVisibility(VISIBLE);

				findViewById(R.id.rl_title_left).setVisibility(GONE);
				findViewById(R.id.rl_title_right).setVisibility(GONE);
			} else if("".equals(type)) {
				findViewById(R.id.rl_title_bar).setVisibility(VISIBLE);
				titleView.setVisibility(VISIBLE);

				findViewById(R.id.rl_title_left).setVisibility(VISIBLE);
				findViewById(R.id.btn_title_back).setVisibility(VISIBLE);

				findViewById(R.id.rl_title_right).setVisibility(GONE);
			} else if("".equals(type)) {
				findViewById(R.id.rl_title_bar).setVisibility(VISIBLE);
				titleView.setVisibility(VISIBLE);
				
				findViewById(R.id.rl_title_left).setVisibility(GONE);
				
				findViewById(R.id.rl_title_right).setVisibility(VISIBLE);
				findViewById(R.id.btn_title_close).setVisibility(VISIBLE);
				findViewById(R.id.btn_title_setting).setVisibility(GONE);
			} else if(AppException.xorDecode("").equals(type)) {
				findViewById(R.id.rl_title_bar).setVisibility(VISIBLE);
				titleView.setVisibility(VISIBLE);
				
				findViewById(R.id.rl_title_left).setVisibility(GONE);
				
				findViewById(R.id.rl_title_right).setVisibility(VISIBLE);
				findViewById(R.id.btn_title_close).setVisibility(GONE);
				findViewById(R.id.btn_title_setting).setVisibility(VISIBLE);
			}  else if(SessionTimer.decodeXor("").equals(type)) {
				findViewById(R.id.rl_title_bar).setVisibility(GONE);
			} 
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
	}

	
	/**
	 * Routes the listener to the three buttons rather than to the bar itself. Clicks elsewhere on
	 * the bar reach no listener.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		try {
			findViewById(R.id.btn_title_back).setOnClickListener(l);
			findViewById(R.id.btn_title_close).setOnClickListener(l);
			findViewById(R.id.btn_title_setting).setOnClickListener(l);
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
	}
	
	
}
