package unnamed;

import com.brilalin.sws.log.DevLog;

import java.util.Timer;

/**
 * 사용자 세션만료 시간을 1분간격으로 계산하는 타이머 */
public class SessionTimer extends Timer {

    /**
     * 초기 세션 만료 시간 */
    private int initialCount;
    /**
     * 남은 시간 */
    private int remaining;
    /**
     * 콜백 */
    private VoidCallback callback;
    /**
     * 1000 * 60</p>
     * 1분마다 타이머 실행됨. */
    private final int INTERVAL_MS = 1000 * 60;

//////////////////////////////////////////////////////////////////////////////////////////////
// constructors

    /**
     * 생성자
     * @param time 세션만료시간 {@link Integer} */
    public SessionTimer(int time, VoidCallback callback) {

        this.initialCount = time;
        this.remaining = this.initialCount;
        this.callback = callback;
    }

//////////////////////////////////////////////////////////////////////////////////////////////
// public methods

    /**
     * 초기시간으로부터 남은시간 초기화 */
    public void reset() {

        DevLog.iLog("PAYAPP", XorStringUtil.xorDecode(""));
        this.remaining = this.initialCount;
    }

    /**
     * 타이머 멈춤 */
    public void stop() {

        DevLog.eLog("PAYAPP", XorStringUtil.xorDecode(""));
        this.cancel();
    }

    /**
     * 타이머 시작 */
    public void start() {

        DevLog.iLog("PAYAPP", XorStringUtil.xorDecode(""));
        try {

            //params 0-최초 스케줄링 지연시간,1-이후 스케줄링 간격
            this.scheduleAtFixedRate(new CountdownTask(this), INTERVAL_MS, INTERVAL_MS);

        } catch(Exception e) { ErrorDialogs.logException(e); }
    }

    public static  int getRemainTime(SessionTimer obj) {
        return obj.remaining;
    }
    public static  int setRemainTime(SessionTimer obj, int value) {
        obj.remaining = value;
        return value;
    }
    public static  VoidCallback getListener(SessionTimer obj) {
        return obj.callback;
    }

    /**
     * 뒤에서부터 0x14, 0x0b를 번갈아 XOR하여 복호화 */
    public static  String decodeXor(Object keyBundle /*vararg*/) {
        String str1 = (String) keyBundle; int length = str1.length();
        char decodedChar[] = new char[length];
        int decodeIndex = length - 1;
        while (decodeIndex >= 0) {
            decodedChar[decodeIndex] = (char)(str1.charAt(decodeIndex) ^ 0x14);
            int nextIndex = decodeIndex - 1;
            if (nextIndex < 0) {
                break;
            }
            decodeIndex = nextIndex - 1;
            decodedChar[nextIndex] = (char)(str1.charAt(nextIndex) ^ 0xb);
        }
        return new String(decodedChar);
    }
}
