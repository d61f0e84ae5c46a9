/*
 * Lets the user turn the app-entry PIN lock on or off and, while it is on, change or reset the PIN
 * or tap the biometric switch. The PIN switch starts from the stored KEY_PREF_APP_CONF_PIN_LOCK_YN
 * value. A tap opens PinLockSettingActivity to register or release the PIN, and onActivityResult
 * flips the switch back on cancel, then writes the final state to that key. onCheckedChanged greys
 * out and unhooks the update, reset and biometric rows whenever the switch is off, so their clicks
 * reach onClick only while the lock is on. Reset goes through a phone-certification web page
 * first, and only an OK result from it opens the PIN reset flow.
 */
package com.selrora.bizzeropay.jeonnam.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import unnamed.RootCheckLauncher;
import unnamed.RequestCodes;

/**
 * <pre>
 * 앱 시작, 포그라운드 진입시 인증 사용 설정 화면
 * </pre>
 */
public class SettingPinLockActivity extends BaseActivity implements Switch.OnCheckedChangeListener {
    /**
     * Found once in initViews and used by every later callback, so initViews must run before any
     * click or result arrives.
     */
    private Switch bioSwitch, pinSwitch;

    private ViewGroup bioLayout, pinUpdateLayout, pinResetLayout;


    private void initViews() {
        initTitleBar(R.id.comm_title_bar);

        TextView guidePinSettingText = (TextView) findViewById(R.id.tv_guide_pin_lock_setting);
        guidePinSettingText.setText(String.format(getString(R.string.guide_item_pin_setting), 4));

        bioLayout = (ViewGroup) findViewById(R.id.ll_item_bio);
        bioSwitch = (Switch) findViewById(R.id.btn_switch_bio_setting);

        pinUpdateLayout = (ViewGroup) findViewById(R.id.ll_item_pin_update);

        pinResetLayout = (ViewGroup) findViewById(R.id.ll_item_pin_reset);

        pinSwitch = (Switch) findViewById(R.id.btn_switch_pin_setting);
        pinSwitch.setOnClickListener(this);
        // The listener is attached before setChecked so the initial state is styled, but a Switch
        // calls onCheckedChanged only when its state actually changes. The rows are therefore
        // styled and wired here only if the stored value differs from the layout's initial checked
        // state.
        pinSwitch.setOnCheckedChangeListener(this);
        // equals is called on the decoded string, so a null stored value just compares unequal and
        // leaves the switch unchecked.
        pinSwitch.setChecked(RootCheckLauncher.decodeString("").equals(PreferenceDelegator.getInstance(this).get("KEY_PREF_APP_CONF_PIN_LOCK_YN")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pin_lock);
        initViews();
    }

    @Override
    public void onClick(View view) {
        // BaseActivity.onClick runs first for every click, then the ids below are handled.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_switch_bio_setting:
                DevLog.iLog("EXAMPLECO", JexBaseWebAction.decodeString("") + bioSwitch.isChecked());
                break;
            case R.id.ll_item_pin_update:
                Intent intent = new Intent(this, PinLockSettingActivity.class);
                intent.setAction(String.valueOf(RequestCodes.PIN_CHANGE));
                startActivity(intent);
                break;
            case R.id.ll_item_pin_reset:
                Intent i = new Intent(this, WebActivity.class);
                // The phone-certification URL comes from the in-memory preferences; the web
                // screen's result returns under PHONE_CERT.
                i.putExtra("EXTRA_WEB_VIEW_URL", MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_PHONE_CERT_URL"));
                startActivityForResult(i, RequestCodes.PHONE_CERT);
                break;
            case R.id.btn_switch_pin_setting:
                // A Switch toggles itself before its click listener runs, so isChecked is already
                // the state the user asked for. True means register a PIN, false means release it.
                boolean currentStatus = pinSwitch.isChecked();
                DevLog.iLog("EXAMPLECO", RootCheckLauncher.decodeString("") + currentStatus);
                if(currentStatus){
                    Intent pinIntent = new Intent(this, PinLockSettingActivity.class);
                    pinIntent.setAction(String.valueOf(RequestCodes.PIN_REGISTER));
                    // The action and the request code are the same value, so both register and
                    // release results land in one branch of onActivityResult.
                    startActivityForResult(pinIntent, RequestCodes.PIN_REGISTER);
                }else{
                    Intent pinIntent = new Intent(this, PinLockSettingActivity.class);
                    pinIntent.setAction(String.valueOf(RequestCodes.PIN_RELEASE));
                    startActivityForResult(pinIntent, RequestCodes.PIN_RELEASE);
                }
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bChk) {
        if (compoundButton.getId() == pinSwitch.getId()) {
            TextView pinUpdateText = (TextView) pinUpdateLayout.findViewById(R.id.tv_pin_update);
            TextView pinResetText = (TextView) pinResetLayout.findViewById(R.id.tv_pin_reset);

            if (bChk) {
                ComUtil.setTextAppearance(pinUpdateText, this, R.style.font_15dp_3e4449);
                ComUtil.setTextAppearance(pinResetText, this, R.style.font_15dp_3e4449);

                // Click listeners exist only while the lock is on; after they are set to null,
                // taps on these rows do nothing and onClick never sees their ids.
                bioSwitch.setOnClickListener(this);
                pinUpdateLayout.setOnClickListener(this);
                pinResetLayout.setOnClickListener(this);
            } else {
                ComUtil.setTextAppearance(pinUpdateText, this, R.style.font_15dp_a4a4a4);
                ComUtil.setTextAppearance(pinResetText, this, R.style.font_15dp_a4a4a4);

                bioSwitch.setOnClickListener(null);
                pinUpdateLayout.setOnClickListener(null);
                pinResetLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCodes.PIN_RELEASE:
            case RequestCodes.PIN_REGISTER:
                // The switch already flipped on the user's tap, so a cancel flips it back. That
                // flip also re-runs onCheckedChanged and restores the rows' styling and wiring.
                if(resultCode == RESULT_CANCELED){
                    //사용하지 않음. 설정 취소.
                    pinSwitch.setChecked(!pinSwitch.isChecked());
                }
                // Written after any rollback, so for both register and release results the stored
                // flag matches the switch's final state.
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_PIN_LOCK_YN"
                        , pinSwitch.isChecked() ? JexBaseWebAction.decodeString("") : RootCheckLauncher.decodeString(""));
                break;
            case RequestCodes.PHONE_CERT:
                //핸드폰인증 성공 후, 핀넘버 재설정 화면으로 이동.
                if(resultCode == RESULT_OK){
                    // A cancelled or failed certification does nothing here.
                    Intent i = new Intent(this, PinLockSettingActivity.class);
                    i.setAction(String.valueOf(RequestCodes.PIN_RESET));
                    startActivity(i);
                }
                break;
            default:
                // Request codes this screen does not own go to BaseActivity.
                super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
