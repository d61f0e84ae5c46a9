/*
 * Requests the payment method list with ZERO_000001 when the screen is created and fills a
 * ListView through PayMethodListAdapter. The confirm button acts only once the adapter reports a
 * selection. It then runs PinTranVerifyActivity, and only a RESULT_OK from that activity opens
 * PayActivity with the chosen method and scan type "CORP". A failed list request closes the
 * screen; an empty list leaves the adapter null so confirm does nothing. The flow runs in this
 * order: request, list, selection, PIN check, payment.
 */
package com.selrora.bizzeropay.jeonnam.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.data.pay.PayMethodData;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;

import unnamed.ErrorDialogs;
import unnamed.ListItemMessage;
import unnamed.PayMethodListAdapter;
import unnamed.NetworkManager;
import unnamed.ResponseListMessage;
import unnamed.RetryState;
import unnamed.TxResultCallback;
import unnamed.RequestCodes;

public class PayMethodSelectActivity extends BaseActivity implements TxResultCallback, AdapterView.OnItemClickListener {

	private Button confirmButton;
	/**
	 * Null until a non-empty list arrives, which is why onClick checks it before use.
	 */
	private PayMethodListAdapter methodAdapter;

	@Override
	public void onActivityResult(int inRequestCode, int inResultCode, Intent inIntent) {
		// The PIN result is handled here without calling super; every other request code goes to
		// the base class.
		switch (inRequestCode) {
			case RequestCodes.TRAN_PIN_VERIFY: // 거래 비밀번호 검증 다녀온 경우
				if (inResultCode == RESULT_OK) {
					goToPay();
				}
				break;
			default:
				super.onActivityResult(inRequestCode, inResultCode, inIntent);
				break;
		}
	}

	@Override
	public void onResponse(Context context, String responseCode, Object originalMessage) {
		// Replies to other commands are ignored.
		if ("ZERO_000001".equals(responseCode)) {

			try {
				ResponseListMessage recvTxMessage = new ResponseListMessage(originalMessage);
				showPayMethods(recvTxMessage);
			} catch (Exception je) {
				// A failure while reading or showing the list leaves the screen open with no
				// adapter.
				ErrorDialogs.createDialog(this, je, null);
			}
		}
	}

	@Override
	public void onError(Context context, String responseCode, String responseMessage, Object originalMessage) {
		if ("ZERO_000001".equals(responseCode)) {
			finish();
		}
	}

	private void showPayMethods(ResponseListMessage responseMessage) throws Exception {
		TextView guideView = findViewById(R.id.tv_select_guide);

		// A result message of "1" gets the plain guide; otherwise the result code is formatted
		// into the other guide string.
		if ("1".equals(responseMessage.getResultMessage())) {
			guideView.setText(getString(R.string.msg_guide_select_pay_method));
		} else {
			String resultCode = responseMessage.getResultCode();
			SpannableStringBuilder word = new SpannableStringBuilder(
					String.format(getString(R.string.msg_guide_select_pay_method_gov), resultCode));
			// The bold span covers the first resultCode.length() characters, which matches the
			// inserted code only when the format string places it first.
			word.setSpan(new StyleSpan(Typeface.BOLD), 0, resultCode.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			guideView.setText(word);
		}

		ArrayList<PayMethodData> methodList = new ArrayList<>();

		ListItemMessage listItem = responseMessage.getItemList();

		// Rows are read from the first until isRecvEOR, each becoming one PayMethodData; a
		// zero-length list is not walked.
		if (listItem.getLength() != 0) {
			listItem.moveFirst();

			while (!listItem.isRecvEOR()) {
				methodList.add(new PayMethodData(listItem));
				listItem.moveNext();
			}
		}

		// With no methods the adapter is never created, so confirm clicks fall through the null
		// check.
		if (methodList.size() == 0) {
			ErrorDialogs.createDialog(this, getString(R.string.err_msg_data) + WebActionBridge.decodeString("") + getString(R.string.err_msg_not_pay_method), null);
		} else {
			methodAdapter = new PayMethodListAdapter(this, methodList);
			ListView listView = findViewById(R.id.lv_pay_method);
			listView.setAdapter(methodAdapter);
			listView.setOnItemClickListener(this);
		}
	}

	private void goToPay() {
		// Reached only after a successful PIN check, which itself starts only when hasSelection
		// was true.
		PayMethodData selectedItem = methodAdapter.getSelectedMethod();

		Intent intent = new Intent(this, PayActivity.class);
		intent.putExtra("EXTRA_SCAN_TYPE_CODE", "CORP");
		intent.putExtra("EXTRA_PAY_METHOD_DATA", selectedItem);
		startActivity(intent);
		// Finishing here means back from PayActivity does not return to this list.
		finish();
	}

	private void initViews() {
		initTitleBar(R.id.comm_title_bar);
		confirmButton = findViewById(R.id.btn_select_pay_method);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// The default branch comes first but Java matches by value, so the confirm button
			// still reaches its own case; other views go to the base class.
			default:
				super.onClick(view);
				break;
			case R.id.btn_select_pay_method:
				if (methodAdapter != null && methodAdapter.hasSelection()) {
					startPinVerify();
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_method_select);

		initViews();
		requestPayMethods();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DevLog.iLog("PAYAPP", WebActionBridge.decodeString("") + position);
		DevLog.iLog("PAYAPP", RetryState.xorDecode("") + id);
		// The button color follows hasSelection after selectItem rather than the click itself:
		// blue when a method is selected, grey when not.
		methodAdapter.selectItem(position);
		if (methodAdapter.hasSelection()) {
			confirmButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1c2887));
		} else {
			confirmButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bfbfbf));
		}
	}

	private void requestPayMethods() {
		NetworkManager networkManager = new NetworkManager(this, this);
		networkManager.requestSimple("ZERO_000001", true);
	}

	private void startPinVerify() {
		Intent intent = new Intent(this, PinTranVerifyActivity.class);
		String strRequestCode = String.valueOf(RequestCodes.TRAN_PIN_VERIFY);
		// The request code is also sent as the intent action string, alongside the result request.
		intent.setAction(strRequestCode);
		startActivityForResult(intent, RequestCodes.TRAN_PIN_VERIFY);
	}
}
