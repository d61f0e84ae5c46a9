/*
 * Builds an outgoing message that carries a card number and a QR code. The constructor creates the
 * CardKeys holder before initSendMessage, and each setter puts its value into mSendMessage under
 * the key name that holder supplies.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CardQrTxMessage extends TxMessage {
	private CardKeys cardKeys;
	
	public CardQrTxMessage() throws Exception {
		super();
		cardKeys	= new CardKeys(this, null);
		super.initSendMessage();
	}
	
	public void setCardNo(String cardNo) throws JSONException  {
		mSendMessage.put(CardKeys.getCardNoKey(cardKeys), cardNo);
	}
	
	public void setQrCode(String qrCode) throws JSONException {
		mSendMessage.put(CardKeys.getQrCodeKey(cardKeys), qrCode);
	}

}
