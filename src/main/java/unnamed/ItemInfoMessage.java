package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ItemInfoMessage extends TxMessage {
	
	private UrlKeys keys = new UrlKeys(this, null);

	public ItemInfoMessage(Object response) throws Exception {
		super.initRecvMessage(response);
	}

    public String getItemName() throws JSONException {
        return getString(UrlKeys.getIntroUrlKey(keys));
    }

	public String getItemCode() throws JSONException {
		return getString(UrlKeys.getZeroApproveUrlKey(keys));
	}

	public String getItemDate() throws JSONException {
		return getString(UrlKeys.getZeroGiftBuyUrlKey(keys));
	}

	public String getItemAmount() throws JSONException {
		return getString(UrlKeys.getSiteUrlKey(keys));
	}

	public String getItemStatus() throws JSONException {
		return getString(UrlKeys.getPhoneCertUrlKey(keys));
	}

	public String getItemType() throws JSONException {
		return getString(UrlKeys.getZeroGiftAuthUrlKey(keys));
	}

	public String getItemId() throws JSONException {
		return getString(UrlKeys.getNotiUrlKey(keys));
	}

	public String getItemMemo() throws JSONException {
		return getString(UrlKeys.getZeroCmplUrlKey(keys));
	}

}
