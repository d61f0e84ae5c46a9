/*
 * Collects one or more PIN entries through a secure keypad and returns them, as the cipher strings
 * the keypad reports, to the activity that started this screen. onCreate reads the length, guide
 * messages and entry count from the launch extras, sizes cipherData, then calls resetPinInput to
 * draw the dot row, pick the prompt for currentIndex, set the keypad crypt key and show the
 * keypad. The keypad callbacks input, cancel and done drive each step: done validates and stores
 * the entry at currentIndex, then either moves on via nextStep or returns every entry with
 * RESULT_OK. Back returns RESULT_CANCELED.
 */
package com.selrora.bizzeropay.jeonnam.ui.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLoginActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;
import com.softsecurity.transkey.ITransKeyActionListener;
import com.softsecurity.transkey.ITransKeyActionListenerEx;
import com.softsecurity.transkey.TransKeyCtrl;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.LoginManager;
import unnamed.DialogFactory;
import unnamed.ErrorDialogs;
import unnamed.KeypadConfig;
import unnamed.KeypadShowTask;
import unnamed.NetworkManager;
import unnamed.NetworkState;
import unnamed.PinPwdClickListener;
import unnamed.XorStringUtil;
import unnamed.TxResultCallback;
import unnamed.TxSendMessage;
import unnamed.RequestCodes;

/**
 * 핀/패턴 비밀번호 입력 화면 Activity
 */

public class PinPwdActivity extends BaseActivity implements View.OnClickListener,TxResultCallback ,ITransKeyActionListener, ITransKeyActionListenerEx {

    /**
     * One slot per requested entry, sized from EXTRA_SEC_KEYPAD_INPUT_CNT (default 1);
     * checkIntentData fills the slot at currentIndex and done returns the whole array on the last
     * step.
     */
    public String[] cipherData;
    /**
     * Zero-based step number, used both as the cipherData slot and as the guideMessages index;
     * only nextStep advances it.
     */
    public int currentIndex;
    /**
     * Per-step prompts; may be shorter than cipherData because resetPinInput shows empty text once
     * currentIndex passes the end.
     */
    private String[] guideMessages;
    /**
     * Both the number of dots drawn and the minimum length checkIntentData accepts; stays 0 when
     * the extra is absent.
     */
    private int maxLength;

    /**
     * Created on the first resetPinInput call and reused by every later step.
     */
    public TransKeyCtrl transKeyCtrl = null;
    public ViewGroup inputDisplayLayout;
    public ViewGroup pwdResetLayout;
    public ViewGroup editContainer;
    public ViewGroup bioSettingLayout;
    public Switch bioSwitch;
    public TextView pwdResetView;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_back: {
                // 뒤로가기 클릭 시
                onBackPressed();
                super.onClick(v);
                break;
            }
            // Tapping the dot row rebuilds it and shows the keypad again for the same step.
            case R.id.ll_input_display_content: {
                resetPinInput();
                break;
            }
            case R.id.ll_bio_setting: {
                // The click lands on the enclosing layout, so the switch is flipped by hand;
                // resetPinInput sets it back to false on each step.
                boolean isChecked = bioSwitch.isChecked();
                DevLog.iLog("SELRORA", XorStringUtil.xorDecode("") + isChecked);
                if (!isChecked) {
                    bioSwitch.setChecked(true);
                } else {
                    bioSwitch.setChecked(false);
                }
                break;
            }
            case R.id.ll_pwd_reset: {
                // 비밀번호 초기화
                Intent intentDaon = new Intent(this, WebActivity.class);
                // The URL comes from the in-memory preferences; onActivityResult only passes the
                // result on to the superclass.
                intentDaon.putExtra("EXTRA_WEB_VIEW_URL", MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_PHONE_CERT_URL"));
                startActivityForResult(intentDaon, RequestCodes.PHONE_CERT);
                break;
            }
            default:
                super.onClick(v);
                break;
        }
    }
    public void resetPinInput() {

        // The edit container is hidden, but its views are still handed to the keypad control
        // below.
        editContainer = (ViewGroup) findViewById(R.id.rl_edit_container);
        editContainer.setVisibility(View.GONE);
        inputDisplayLayout = (ViewGroup) findViewById(R.id.ll_input_display_content);
        inputDisplayLayout.setOnClickListener(this);

        // Clearing first keeps dots from piling up across steps; each new dot is tagged with its
        // position.
        inputDisplayLayout.removeAllViews();
        for (int i = 0; i < maxLength; i++) {
            View inputDotLayout = View.inflate(this, R.layout.transkey_item_custom_pin_edit, null);
            inputDotLayout.setTag(i);
            inputDisplayLayout.addView(inputDotLayout);
        }

        // With one message and two entries, step 0 shows the message and step 1 (index 1 > 0)
        // shows empty text instead of going out of bounds.
        if (currentIndex > guideMessages.length - 1) {
            TextView guideView = (TextView) findViewById(R.id.sub_title_desc);
            guideView.setText("");
        } else {
            TextView guideView = (TextView) findViewById(R.id.sub_title_desc);
            guideView.setText(guideMessages[currentIndex]);
        }



        bioSettingLayout = (LinearLayout)findViewById(R.id.ll_bio_setting);
        bioSettingLayout.setOnClickListener(this);
        bioSwitch = (Switch)bioSettingLayout.findViewById(R.id.chk_bio_setting);
        bioSwitch.setChecked(false);
        pwdResetLayout = (LinearLayout)findViewById(R.id.ll_pwd_reset);
        pwdResetLayout.setOnClickListener(this);

        // 비밀번호 초기화
        String crypKey = MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_CRYP_KEY");
        pwdResetView = (TextView)findViewById(R.id.tv_pwd_reset);

        String empNumber;
        // The login screen always appends the stored user ID to the base key, other screens only
        // when logged in; e.g. base "K" and ID "123" give "K123".
        if(this instanceof PinLoginActivity){
            empNumber = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");
            crypKey += empNumber;
            KeypadConfig.getInstance(this).setCryptKey(crypKey);
        }else {
            if(LoginManager.getInstance(((Activity) this)).isLoggedIn()) {
                empNumber = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");
                crypKey += empNumber;
                KeypadConfig.getInstance(this).setCryptKey(crypKey);
            }else{
                KeypadConfig.getInstance(this).setCryptKey(crypKey);
            }
        }

        // maxLength is passed as the keypad's maximum input length.
        Intent keypadIntent = KeypadConfig.getInstance(this).createKeypadIntent(4, 2, null, null, 0, maxLength, "", 0,"",0, 20);

        /**
         * Create transkeyctrl object if you use customkeyboard.
         * And we will set object information about customkeyboard.
         * You must send specific information since you use customkeyboard,
         */
        try{
            // Init runs only on the first call, so the keypad intent built above takes effect only
            // then.
            if (transKeyCtrl == null) {

            transKeyCtrl = new TransKeyCtrl(this);
            transKeyCtrl.init(keypadIntent,
                    (FrameLayout) findViewById(R.id.keypadContainer),
                    (EditText) editContainer.findViewById(R.id.editText),
                    (HorizontalScrollView) editContainer.findViewById(R.id.keyscroll),
                    (LinearLayout) editContainer.findViewById(R.id.keylayout),
                    (ImageButton) editContainer.findViewById(R.id.clearall),
                    (RelativeLayout) findViewById(R.id.keypadBallon));

        transKeyCtrl.setTransKeyListener(this);
        transKeyCtrl.setTransKeyListenerEx(this);
        }
            // Showing the keypad is posted to the UI thread through KeypadShowTask.
            Runnable r = new KeypadShowTask(this);
            runOnUiThread(r);

    }catch (Exception e){
        // Errors from init or showing are logged rather than thrown, so onCreate still completes.
        ErrorDialogs.logException(e);
    }

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_pwd);
        /**
         * 화면에 필요한 데이터가 있는지 검증
         */
        Bundle extras = getIntent().getExtras();
        // Without extras the layout is set but no title bar, keypad or cipherData is set up.
        if(extras == null) {
            return;
        }

        /**
         * 비밀번호 최대 자리수
         */
        if(extras.containsKey("EXTRA_SEC_KEYPAD_MAX_LENGTH")) {
            maxLength = extras.getInt("EXTRA_SEC_KEYPAD_MAX_LENGTH");
        }

        /**
         * 입력폼 화면에 노출할 Message
         */
        if(extras.containsKey("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA")) {
            // The extra may be one String or a String array; any other type becomes a single empty
            // prompt.
            Object guideDataObj = extras.get("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA");
            if(guideDataObj instanceof String) {
                guideMessages = new String[] {
                        guideDataObj.toString()
                };
            }else if(guideDataObj instanceof String[]) {
                guideMessages = (String[])guideDataObj;
            }else {
                guideMessages = new String[] {
                        ""
                };
            }
        }else {
            guideMessages = new String[] {
                    ""
            };
        }

        /**
         * cipherData 초기화
         */
        int inputCnt = 1;
        if(extras.containsKey("EXTRA_SEC_KEYPAD_INPUT_CNT")) {
            inputCnt = extras.getInt("EXTRA_SEC_KEYPAD_INPUT_CNT");
        }
        // E.g. an entry count of 2 gives two slots, and done returns only after the second entry
        // is stored.
        cipherData = new String[inputCnt];

        currentIndex =0;

        /**
         * 화면 Title 설정
         */
        setupTitleBar();

        /**
         * activity_pin_pwd 의 내용을 변가시킨다.
         */
        resetPinInput();
    }

    /**
     * 头部导航栏
     */
    private void setupTitleBar() {
        // initTitleBar in BaseActivity sets up the titleBar field read on the next line.
        super.initTitleBar(R.id.comm_title_bar);
        View backView = titleBar.findViewById(R.id.btn_title_back);
        backView.setBackgroundResource(R.drawable.btn_back_white);
    }


    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * 취소 시 입력 데이터를 초기화한다
     */
    @Override
    public void cancel(Intent intent) {
        // Clears what has been typed so far and redraws the dots from the length the control
        // reports after clearing.
        DevLog.iLog("SELRORA", ErrorDialogs.xorDecode(""));

        /**
         * Clear all data, when you push the cancel button.
         */
        transKeyCtrl.clearAllData();

        updateInputDots(transKeyCtrl.getInputLength());
    }

    private void updateInputDots(int inputLength) {
        DevLog.devLog("SELRORA", ErrorDialogs.xorDecode("") + transKeyCtrl.getInputLength());

        // With 6 dots and 3 digits, dots 0 to 2 are selected and 3 to 5 are not; length 0 clears
        // all and length 6 selects all.
        int inputDotCnt = inputDisplayLayout.getChildCount();

        for(int i=0; i< inputDotCnt; i++) {
            ImageView inputDot = (ImageView)inputDisplayLayout.getChildAt(i).findViewById(R.id.iv_input_dot);
            if(inputLength == 0){
                inputDot.setSelected(false);
            } else if(inputDotCnt == inputLength){
                inputDot.setSelected(true);
            } else if (i < transKeyCtrl.getInputLength()){
                inputDot.setSelected(true);
            } else {
                inputDot.setSelected(false);
            }
        }
    }

    /**
     * 인증 순서 Check
     */
    public boolean isLastStep() {
        // True when the step being entered is the final slot; e.g. with 2 slots, step index 1 is
        // last.
        return currentIndex == cipherData.length - 1;
    }

    /**
     * 갱신된 화면 데이터를 전송한다
     */
    @Override
    public void done(Intent intent) {
        // A rejected entry leaves currentIndex unchanged, so the same step repeats.
        if(!checkIntentData(intent)) {
            return;
        }

        /**
         * 전체 과정이 완료 되었으면 결과를 반환한다.
         */
        if(isLastStep()) {
            Intent data = new Intent();
            // The launch extras are copied so the caller gets its own request values back along
            // with the cipher array.
            if(getIntent().getExtras() != null) {
                data.putExtras(getIntent().getExtras());
            }
            data.putExtra("EXTRA_SEC_KEYPAD_CIPHER_DATA", cipherData);
            completeResult(true, data);
            return;
        }
        nextStep();
    }

    public boolean checkIntentData(Intent intent) {

        // A null result shows an error dialog and stores nothing.
        if(intent == null) {
            ErrorDialogs.createDialog(this
                    , getString(R.string.err_msg_data) + XorStringUtil.xorDecode("") + getString(R.string.err_msg_not_input_data)
                    , null);
            return false;
        }

        String cipherText = intent.getStringExtra(ErrorDialogs.xorDecode(""));

        String  logType		= intent.getStringExtra(XorStringUtil.xorDecode(""));
        String  inputLog		= intent.getStringExtra(ErrorDialogs.xorDecode(""));
        String  digestInfo	= intent.getStringExtra(XorStringUtil.xorDecode(""));
        byte[]  hmacToken		= intent.getByteArrayExtra(ErrorDialogs.xorDecode(""));
        // inputCount defaults to 0 when absent, which fails the length check whenever maxLength is
        // above 0.
        int	   inputCount	= intent.getIntExtra(XorStringUtil.xorDecode(""), 0);

        if (!NetworkState.isRelease()) {
            DevLog.eLog("SELRORA", ErrorDialogs.xorDecode("") + cipherText);
        }

        DevLog.eLog("SELRORA", ErrorDialogs.xorDecode("") + currentIndex);

        DevLog.eLog("SELRORA", XorStringUtil.xorDecode("") + inputCount);
        /**
         * 인증 넘버 길이는 필수입력 값 이다
         */
        if(inputCount < maxLength) {
            DialogFactory.showAlert(this, String.format(this.getString(R.string.err_input_pin_length), maxLength), new PinPwdClickListener(this));
            return false;
        }
        // Stored only after the length check passes, at the slot for the current step.
        cipherData[currentIndex] = cipherText;
        return true;
    }

    /**
     * Wraps the given string in a TxSendMessage and sends it through a new NetworkManager bound to
     * the callback; failures propagate to the caller.
     */
    public void requestAuth(String cipherData, TxResultCallback callback) throws Exception {
        TxSendMessage txSendData = new TxSendMessage();
        txSendData.setValue(cipherData);

        NetworkManager networkMgr = new NetworkManager(this, callback);
        networkMgr.sendMessage("", txSendData, true);
    }

    public void completeResult(boolean isOk, Intent intent) {
        // isOk picks RESULT_OK or RESULT_CANCELED, and finish closes the screen right after.
        setResult(isOk ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Callback function, which is called when you input some key.
     */
    @Override
    public void input(int len) {
        // The len argument is not used; the dots follow the control's own count, and entry is
        // finished as soon as that count equals the number of dots.
        updateInputDots(transKeyCtrl.getInputLength());
        if(inputDisplayLayout.getChildCount() == transKeyCtrl.getInputLength()) {
            transKeyCtrl.finishTransKey(true);
        }
    }

    public void nextStep() {
        // Incrementing before the rebuild makes the prompt and the storage slot move to the next
        // step together.
        currentIndex++;
        resetPinInput();
    }

    /**
     * Back returns RESULT_CANCELED with the launching intent as the result data.
     */
    @Override
    public void onBackPressed() {
        /**
         * 로그인 입력 화면을 닫는다.
         */
        completeResult(false, getIntent());
    }

    /**
     * Responses are not handled here.
     */
    @Override
    public void onResponse(Context context, String trCode, Object response) {

    }

    /**
     * Errors are not handled here.
     */
    @Override
    public void onError(Context context, String trCode, String message, Object response) {

    }

}
