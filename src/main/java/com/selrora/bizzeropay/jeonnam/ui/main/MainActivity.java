/*
 * Hosts the main screen and drives start-up. A fresh launch starts IntroActivity for a result, and
 * a successful intro leads to the PIN login screen. A later login-complete intent fills in the
 * banner, the menus and the notices. Events after start-up reach this same instance as new intents
 * and are told apart by their action string, so login, logout and push handling all route back
 * through this activity.
 */
package com.selrora.bizzeropay.jeonnam.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.push.data.PushInfo;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;
import com.selrora.bizzeropay.jeonnam.ui.main.content.item.MoreMenuItem;
import com.selrora.bizzeropay.jeonnam.ui.map.FranchisesSearchActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLoginActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;

import unnamed.BannerPager;
import unnamed.LoginManager;
import unnamed.MenuPresenter;

/**
 * 메인 화면 (앱 시작점): 인트로를 띄우고, 인트로가 성공하면 PIN 로그인으로 간다.
 * 로그인 완료, 자동 로그아웃, 푸시 알림은 onNewIntent 로 받는다.
 */
public class MainActivity extends BaseActivity {

    /**
     * Ties the intro's result back to onActivityResult; results with any other request code are
     * passed over there.
     */
    private static final int INTRO_REQUEST_CODE = 0x2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initTitleBar(R.id.comm_title_bar);

        MoreMenuItem franSearchItem = findViewById(R.id.mm_fran_search);
        franSearchItem.setIconImage(R.drawable.img_map);
        franSearchItem.setMenuTitle(getString(R.string.main_mnu_nm_fan_search));
        franSearchItem.setOnClickListener(this);

        // Runs only on a fresh start; after recreation with saved state, Firebase setup and the
        // intro are skipped, so the intro is not shown again.
        if (savedInstanceState == null) {
            FirebaseApp.initializeApp(this);
            startActivityForResult(new Intent(this, IntroActivity.class), INTRO_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTRO_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                startLogin();
            } else {
                // Any result other than RESULT_OK, including backing out of the intro, closes this
                // screen.
                finish();
            }
        }
    }

    /** 로그인 후 메인 콘텐츠: 배너, 서버 메뉴 목록, 공지 */
    @Override
    public void onLoadComplete() {
        // commitAllowingStateLoss lets the banner swap go through even when this runs from
        // onNewIntent after the state has been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_banner, new BannerPager()).commitAllowingStateLoss();
        MenuPresenter menuPresenter = new MenuPresenter(this);
        menuPresenter.showMenus(findViewById(R.id.ll_main_menu));
        menuPresenter.requestNotices();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mm_fran_search) {
            startActivity(new Intent(this, FranchisesSearchActivity.class));
        } else {
            super.onClick(v);
        }
    }

    /** PIN 로그인 화면 */
    private void startLogin() {
        startActivity(new Intent(this, PinLoginActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // started the activity.
        setIntent(intent);

        String action = intent.getAction();
        if ("com.selrora.bizzeropay.action_cmpl_login".equals(action)) {
            onLoadComplete();
        } else if ("com.selrora.bizzeropay.action_auto_logout".equals(action)) {
            // Clears the stored login first, then sends the user back to PIN login.
            LoginManager.getInstance(this).clear();
            startLogin();
        } else if ("com.selrora.bizzeropay.action_receive_push".equals(action)) {
            PushInfo pushInfo = intent.getParcelableExtra("EXTRA_PUSH_INFO");
            // A push with no push info or no link URL is ignored; otherwise its link opens in
            // WebActivity.
            if (pushInfo != null && !TextUtils.isEmpty(pushInfo.getLinkUrl())) {
                Intent web = new Intent(this, WebActivity.class);
                web.putExtra("EXTRA_WEB_VIEW_URL", pushInfo.getLinkUrl());
                startActivity(web);
            }
        }
    }
}
