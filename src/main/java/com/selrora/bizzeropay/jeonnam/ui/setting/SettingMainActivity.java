/*
 * Lists the settings menu from a string array and, when a row is tapped, opens the screen at that
 * row's index.
 */
package com.selrora.bizzeropay.jeonnam.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

import unnamed.MenuAdapter;

/**
 * <pre>
 * 설정 메뉴 화면 (앱 잠금, 이체 비밀번호, 회원 탈퇴)
 * </pre>
 */
public class SettingMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /** 메뉴 순서(R.array.setting_menu)대로 여는 화면 */
    private static final Class<?>[] MENU_SCREENS = {
            SettingPinLockActivity.class, SettingTranPinActivity.class, MemberOutActivity.class };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);
        initTitleBar(R.id.comm_title_bar);

        ListView menuList = (ListView) findViewById(R.id.lv_setting_menu);
        menuList.setAdapter(new MenuAdapter(this, getResources().getStringArray(R.array.setting_menu)));
        menuList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes MENU_SCREENS directly, so the array must match R.array.setting_menu in
        // order and length. Row 1 opens SettingTranPinActivity, and a fourth row would throw
        // ArrayIndexOutOfBoundsException.
        startActivity(new Intent(this, MENU_SCREENS[position]));
    }
}
