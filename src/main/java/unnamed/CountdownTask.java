/*
 * A TimerTask that counts down a SessionTimer. Each run subtracts 60000 ms from the remaining time
 * and logs it. Once the time reaches zero or less, it stops the timer and then calls the
 * listener's onComplete, if a listener is set.
 */
package unnamed;

import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final SessionTimer owner;

    public CountdownTask(SessionTimer sessionTimer) {
        this.owner = sessionTimer;
    }

    // Takes one minute off the remaining time on each tick and stops the timer when it runs out.
    @Override
    public void run() {
        try {
            SessionTimer.setRemainTime(this.owner, SessionTimer.getRemainTime(this.owner) - 60000);
            DevLog.eLog("SELRORA", new StringBuilder().insert(0, NoticeInfo.xorDecode((Object) "")).append(SessionTimer.getRemainTime(this.owner)).toString());
            // Using <= rather than == also ends the countdown when the time is not a multiple of
            // 60000: 90000 becomes 30000, then -30000, which stops.
            if (SessionTimer.getRemainTime(this.owner) <= 0) {
                this.owner.stop();
                DevLog.eLog("SELRORA", new StringBuilder().insert(0, ErrorDialogs.xorDecode("")).append(SessionTimer.getListener(this.owner) == null).toString());
                if (SessionTimer.getListener(this.owner) != null) {
                    SessionTimer.getListener(this.owner).onComplete();
                }
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
