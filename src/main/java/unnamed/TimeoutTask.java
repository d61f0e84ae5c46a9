/*
 * Timer tick that lowers the client's remaining time by 1000 and logs it on each run. Once the
 * time reaches zero or below, it reports error -8 for the web view's current URL and stops the
 * client's timers. Exceptions are logged and caught here, so they never leave run.
 */
package unnamed;

import com.brilalin.jex.JexWebClient;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
	public final JexWebClient client;

	public TimeoutTask(JexWebClient jexWebClient) {
		super();
		this.client = jexWebClient;
	}

	@Override
	public void run() {
		try {
			JexWebClient.setLastTime(client, JexWebClient.getLastTime(client) - 1000);
			DevLog.devLog(client.logTag, StringProvider.decode((Object) "") + JexWebClient.getLastTime(client));
			if (JexWebClient.getLastTime(client) <= 0) {
				DevLog.eLog(client.logTag, RetryState.xorDecode(""));
				JexWebClient.reportError(client,client.webView.getUrl(), -8, "");
				client.stopTimers();
			}
		} catch (Exception e) {
			DevLog.e(e);
		}
	}

}
