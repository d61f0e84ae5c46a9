/*
 * Runs device integrity checks and scans through external scan libraries for one Activity.
 * checkRooting initialises the detection library, asks for a rooting verdict and shows one of four
 * toast messages depending on the returned type. startScan copies the site id and license key from
 * AppVersionManager's config into the library's static Constants and turns debug off. It then
 * opens either the background or the foreground scan activity for a result. Both use
 * SCAN_REQUEST_CODE, so the activity's onActivityResult receives either outcome under 777.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.TouchEn.mVaccine.b2b2c.activity.BackgroundScanActivity;
import com.TouchEn.mVaccine.b2b2c.activity.ScanActivity;
import com.TouchEn.mVaccine.b2b2c.util.CommonUtil;
import com.TouchEn.mVaccine.b2b2c.util.Global;
import com.secureland.smartmedic.SmartMedic;
import com.secureland.smartmedic.core.Constants;
import com.brilalin.sws.log.DevLog;

import org.json.JSONException;

public class RootCheckLauncher {

	private final static int RESERVED_REQUEST_CODE = 123456;
	/**
	 * Shared request code for both scan activities; onActivityResult must match 777 to pick up
	 * either result.
	 */
	public final static int SCAN_REQUEST_CODE = 777;
	private final static int SPARE_REQUEST_CODE = 12345;

	private Activity activity;

	public void checkRooting(boolean checkNew) {

		// An initialisation failure is only logged, so the rooting check below still runs after
		// init throws.
		try {
			SmartMedic.init(activity);
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
		// Passed to CommonUtil.checkRooting as a two-slot array; only status[0] is read, as the
		// start of the third branch's message.
		String[] status = new String[2];
		String rootType = CommonUtil.checkRooting(activity, checkNew, status);

		// The branches are tested in order and the first match wins; any other value falls through
		// to the final toast. rootType must be non-null for equals to be called on it.
		if (rootType.equals("")) {
			Toast.makeText(activity, TxRecord.reverseXorText(""),
					Toast.LENGTH_SHORT).show();
		} else if (rootType.equals(XorStringUtil.xorDecode(""))) {
			Toast.makeText(activity, TxRecord.reverseXorText(""),
					Toast.LENGTH_SHORT).show();
		} else if (rootType.equals(XorStringUtil.xorDecode(""))) {
			Toast.makeText(
					activity,
					new StringBuilder().insert(0, status[0])
							.append(TxRecord.reverseXorText("")).toString(),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, XorStringUtil.xorDecode(""),
					Toast.LENGTH_SHORT).show();
		}
	}

	public void startScan(boolean useRootCheck) {
		// A JSONException while reading the config is printed and ignored, so the scan still
		// starts with whatever values Constants held before.
		try {
			Constants.site_id = AppVersionManager.getInstance().getConfig()
					.getSiteId();
			Constants.license_key = AppVersionManager.getInstance().getConfig()
					.getLicenseKey();
			DevLog.devLog(
					XorStringUtil.xorDecode(""),
					new StringBuilder().insert(0, TxRecord.reverseXorText(""))
							.append(AppVersionManager.getInstance().getConfig()
									.getSiteId()).toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The debug flags of both libraries are forced off before every scan, whichever branch
		// follows.
		Constants.debug = false;
		Global.debug = false;

		try {
			SmartMedic.init(activity);
		} catch (Exception e) {
			ErrorDialogs.logException(e);
		}
					
		// true opens BackgroundScanActivity and false opens ScanActivity; both return through
		// SCAN_REQUEST_CODE.
		if (useRootCheck) {
			launchBackgroundScan();
			return;
		}
		launchScan();
	}

	private void launchBackgroundScan() {
		final Intent backgroundScanIntent = new Intent(activity,
				BackgroundScanActivity.class);
		// Each extra is a boolean option for the scan activity, and every key is produced at run
		// time by a decode helper rather than written as a literal.
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		backgroundScanIntent.putExtra(TxRecord.reverseXorText(""),
				true);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		backgroundScanIntent.putExtra(
				TxRecord.reverseXorText(""), true);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		backgroundScanIntent.putExtra(
				TxRecord.reverseXorText(""), true);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), false);
		backgroundScanIntent.putExtra(
				TxRecord.reverseXorText(""), false);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		backgroundScanIntent.putExtra(
				TxRecord.reverseXorText(""), true);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), false);
		backgroundScanIntent.putExtra(
				TxRecord.reverseXorText(""), false);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		backgroundScanIntent
				.putExtra(TxRecord.reverseXorText(""), true);
		backgroundScanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		// The result comes back to this activity's onActivityResult under SCAN_REQUEST_CODE.
		activity.startActivityForResult(backgroundScanIntent,
				SCAN_REQUEST_CODE);
	}

	private void launchScan() {
		final Intent scanIntent = new Intent(activity,
				ScanActivity.class);
		scanIntent.putExtra(TxRecord.reverseXorText(""), true);
		scanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		scanIntent.putExtra(TxRecord.reverseXorText(""), true);
		scanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		scanIntent.putExtra(TxRecord.reverseXorText(""), true);
		scanIntent.putExtra(
				XorStringUtil.xorDecode(""), true);
		scanIntent.putExtra(TxRecord.reverseXorText(""), true);
		scanIntent.putExtra(
				XorStringUtil.xorDecode(""), false);
		scanIntent
				.putExtra(TxRecord.reverseXorText(""), false);
		scanIntent.putExtra(
				XorStringUtil.xorDecode(""), false);
		scanIntent
				.putExtra(TxRecord.reverseXorText(""), false);
		// The foreground scan carries fewer options than the background variant but uses the same
		// request code.
		activity.startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
	}

	public RootCheckLauncher(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Posts a ClearNotificationRunnable to the main looper, so this can be called from any thread
	 * and the runnable runs later on the main thread.
	 */
	public static void runOnMainThread(Context ctx) {
		final Handler handler = new Handler(Looper.getMainLooper());
		final Runnable r = new ClearNotificationRunnable(ctx);
		handler.post(r);
	}

	/**
	 * Shortcut for startScan(true), the background variant.
	 */
	public void startBackgroundScan() {
		startScan(true);
	}

	// XOR-decodes the string from its end, alternating two keys
	public static String decodeString(Object obj) {
		String string = (String) obj;
		int stringLength = string.length();
		char characters[] = new char[stringLength];
		// The last char uses 0x4D and the one before it 0x7D, alternating; for a three-char input
		// the keys from index 0 are 0x4D, 0x7D, 0x4D.
		int offset = stringLength - 1;

		while (offset >= 0) {
			characters[offset] = (char) (string.charAt(offset) ^ 0x4D);
			--offset;
			if (offset < 0)
				break;
			characters[offset] = (char) (string.charAt(offset) ^ 0x7D);
			--offset;
		}
		return new String(characters);
	}
}
