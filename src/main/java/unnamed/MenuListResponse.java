/*
 * Parses a menu list reply: BaseResponse parses the message first, then this class reads its own
 * header record under MenuResponseKeys and builds the menu info record on demand.
 */
package unnamed;

public class MenuListResponse extends BaseResponse {
    /**
     * Shadows the parent's private result, and getResult is overridden so that callers get this
     * header rather than the parent's.
     */
    private TxResponseMessage result;
    private MenuResponseKeys recordKeys;

    public MenuListResponse(Object response) throws Exception {
        super(response);
        recordKeys = new MenuResponseKeys(this, null);
        result = new TxResponseMessage(getRecord(MenuResponseKeys.getCommonHeadKey(recordKeys)));
    }

    @Override
    public TxResponseMessage getResult() {
        return result;
    }

    /**
     * Builds a new ListTxResponse from the menu info record on every call.
     */
    public ListTxResponse getDetail() throws Exception {
        return new ListTxResponse(getRecord(MenuResponseKeys.getMenuInfoKey(recordKeys)));
    }
}
