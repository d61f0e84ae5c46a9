/*
 * Starts the web screen at either the error URL passed in the launching intent or, when that extra
 * is missing or empty, the intro URL stored in memory preferences during the launch sequence.
 */
package com.selrora.bizzeropay.jeonnam.ui;

import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class StartAppActivity extends WebActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		String errUrlVal;

		errUrlVal = (intent.getStringExtra("EXTRA_ERROR_LGN_000001")!=null &&
                !intent.getStringExtra("EXTRA_ERROR_LGN_000001")
                        .isEmpty()) ?
                getIntent().getStringExtra("EXTRA_ERROR_LGN_000001")
                :MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_INTRO_URL");

		// The URL is put into the intent and the intent is set again before super.onCreate, so the
		// web activity base sees it when it starts up.
		intent.putExtra("EXTRA_WEB_VIEW_URL", errUrlVal);
		setIntent(intent);

		super.onCreate(savedInstanceState);
	}
}
