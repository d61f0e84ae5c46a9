/*
 * Wraps a received message and reads its bar-code and QR-code type strings. Each getter calls
 * getString with a key name supplied by a CodeTypeHolder that is bound to this message when the
 * field is initialised.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CodeTypeReceiveMessage extends TxMessage {

    private CodeTypeHolder codeTypeHolder = new CodeTypeHolder(this, null);

    public CodeTypeReceiveMessage(Object msg) throws Exception {
        super.initRecvMessage(msg);
    }

    public String getBarCodeType() throws JSONException {
        return getString(CodeTypeHolder.getBarCodeType(this.codeTypeHolder));
    }

    public String getQrCodeType() throws JSONException {
        return getString(CodeTypeHolder.getQrCodeType(this.codeTypeHolder));
    }
}
