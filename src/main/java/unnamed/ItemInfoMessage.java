/*
 * Read-only view over a received message that returns URL strings. Each getter asks a UrlKeys
 * instance for its key name and reads it with getString. The keys field is initialized before the
 * constructor body, so it exists before initRecvMessage parses the response.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ItemInfoMessage extends TxMessage {
	
	private UrlKeys keys = new UrlKeys(this, null);

	public ItemInfoMessage(Object response) throws Exception {
		super.initRecvMessage(response);
	}

    public String getIntroUrl() throws JSONException {
        return getString(UrlKeys.getIntroUrlKey(keys));
    }

	public String getZeroApproveUrl() throws JSONException {
		return getString(UrlKeys.getZeroApproveUrlKey(keys));
	}

	public String getZeroGiftBuyUrl() throws JSONException {
		return getString(UrlKeys.getZeroGiftBuyUrlKey(keys));
	}

	/**
	 * AppVersionManager.initWithConfig reads this value and copies it into AppInfo.siteUrl when it
	 * is not empty.
	 */
	public String getSiteUrl() throws JSONException {
		return getString(UrlKeys.getSiteUrlKey(keys));
	}

	public String getPhoneCertUrl() throws JSONException {
		return getString(UrlKeys.getPhoneCertUrlKey(keys));
	}

	public String getZeroGiftAuthUrl() throws JSONException {
		return getString(UrlKeys.getZeroGiftAuthUrlKey(keys));
	}

	public String getNotiUrl() throws JSONException {
		return getString(UrlKeys.getNotiUrlKey(keys));
	}

	public String getZeroCmplUrl() throws JSONException {
		return getString(UrlKeys.getZeroCmplUrlKey(keys));
	}

}
