/*
 * Process-wide singleton that tracks login state and the session timer for whichever activity is
 * in front. login shows progress and starts the request on a new thread. The result comes back
 * through setLoginStatus, which stores the status, restarts the timer on success and maps internal
 * codes to screen codes. A screen that is missing or finishing gets no callback; the code is held
 * in changedStatus until checkStatus delivers it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

/**
 * 로그인 상태와 세션 만료 시간을 관리한다.
 */
public class LoginManager {

    /** 로그인 상태코드 (SUCCESS/FAIL/LOGOUT 은 설정값, 화면에는 LOGIN_COMPLETE/L/LOGOUT 으로 알린다) */
    public enum LGN_STATUS_CODE { LOGOUT, LOGIN_COMPLETE, SUCCESS, FAIL, L }

    private static final String TAG = LoginManager.class.getSimpleName();
    private static LoginManager instance;

    /** 앞에 있는 화면 */
    private Activity activity;
    /** 상태를 전달받을 리스너 */
    private LoginStatusListener listener;
    /** 전달하지 못한 상태 (다음 onResume 에서 checkStatus 로 전달) */
    private LGN_STATUS_CODE changedStatus;
    /**
     * Null before any login and after clear; LOGOUT blocks isAvailable.
     */
    private LGN_STATUS_CODE status;
    private MessageBody messageBody;
    /** 세션 만료 시간(ms) */
    private int sessionTime;
    /**
     * At most one timer exists, because stopSession always runs before a new one is created.
     */
    private SessionTimer sessionTimer;
    private RequestProgress progress;

    /**
     * Every call rebinds the current activity. The listener is replaced only when the activity
     * implements LoginStatusListener; otherwise the previous listener stays.
     */
    public static synchronized LoginManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new LoginManager();
        }
        instance.activity = activity;
        if (activity instanceof LoginStatusListener) {
            instance.listener = (LoginStatusListener) activity;
        }
        return instance;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static Context getContext() {
        return getCurrentActivity();
    }

    public static Activity getCurrentActivity() {
        // Null until getInstance has run once.
        return instance == null ? null : instance.activity;
    }

    /**
     * 로그인: FCM 토큰을 받은 뒤 회원코드, 비밀번호 암호문, 토큰으로 로그인 요청 */
    public void login(String id, String pwd, LoginStatusListener listener) {
        this.listener = listener;
        // Stops any earlier progress before starting a new one, so repeated login calls never
        // stack indicators.
        hideProgress();
        progress = new RequestProgress(activity);
        progress.execute();
        new Thread(new DelayedHandlerTask(this, new TranRequestHandler(this, id, pwd))).start();
    }

    /**
     * Safe to call repeatedly; a second call finds progress already null.
     */
    public void hideProgress() {
        if (progress != null) {
            progress.stop();
        }
        progress = null;
    }

    /** 세션 만료 시간(ms) */
    public void setSessionTime(int sessionTime) {
        this.sessionTime = sessionTime;
    }

    /** 로그아웃(세션 만료)된 뒤가 아니면 요청 가능 */
    public boolean isAvailable() {
        // Also true while status is null, before any login or after clear.
        return status != LGN_STATUS_CODE.LOGOUT;
    }

    public boolean isLoggedIn() {
        return status == LGN_STATUS_CODE.SUCCESS;
    }

    public boolean needsStatusCheck() {
        return changedStatus != null;
    }

    public void checkStatus(LoginStatusListener listener) {
        this.listener = listener;
        LGN_STATUS_CODE code = changedStatus;
        // Cleared before the callback runs, so a status set during the callback is not lost.
        // Without a pending code the listener receives null, so callers check needsStatusCheck
        // first.
        changedStatus = null;
        listener.onStatusChanged(code);
    }

    public void clear() {
        stopSession();
        hideProgress();
        status = null;
        changedStatus = null;
        messageBody = null;
    }

    public static void setMessageBody(LoginManager manager, MessageBody body) {
        manager.messageBody = body;
    }

    /**
     * Other codes such as LOGIN_COMPLETE or L only hide progress and set status, with no
     * notification.
     */
    public static void setLoginStatus(LoginManager manager, LGN_STATUS_CODE code, MessageBody body) {
        DevLog.iLog(TAG, "" + code);
        manager.hideProgress();
        manager.status = code;
        if (code == LGN_STATUS_CODE.SUCCESS) {
            setMessageBody(manager, body);
            try {
                // A failure to save the member code is only logged; login still completes.
                PreferenceDelegator.getInstance(manager.activity).put("KEY_PREF_LGN_USER_ID", body.getMembCd());
            } catch (Exception e) {
                ErrorDialogs.logException(e);
            }
            manager.stopSession();
            // sessionTime defaults to 0 when setSessionTime was never called.
            manager.sessionTimer = new SessionTimer(manager.sessionTime, new LoginStatusCallback(manager));
            manager.sessionTimer.start();
            manager.notifyStatus(LGN_STATUS_CODE.LOGIN_COMPLETE);
        } else if (code == LGN_STATUS_CODE.FAIL) {
            manager.notifyStatus(LGN_STATUS_CODE.L);
        } else if (code == LGN_STATUS_CODE.LOGOUT) {
            manager.stopSession();
            manager.notifyStatus(LGN_STATUS_CODE.LOGOUT);
        }
    }

    private void stopSession() {
        if (sessionTimer != null) {
            sessionTimer.stop();
            sessionTimer = null;
        }
    }

    /** 살아있는 화면이면 바로, 아니면 다음 onResume 에서 알린다 */
    private void notifyStatus(LGN_STATUS_CODE code) {
        // Only the latest pending code survives. For example, FAIL arriving while the screen
        // finishes stores L, and a later LOGOUT replaces it with LOGOUT.
        if (listener == null || (listener instanceof Activity && ((Activity) listener).isFinishing())) {
            changedStatus = code;
        } else {
            listener.onStatusChanged(code);
        }
    }
}
