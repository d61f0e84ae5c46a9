package unnamed;

public class MenuListResponse extends BaseResponse {
    private TxResponseMessage result;
    private MenuKeys2 recordKeys;

    public MenuListResponse(Object response) throws Exception {
        super(response);
        recordKeys = new MenuKeys2(this, null);
        result = new TxResponseMessage(getRecord(MenuKeys2.getCommonHeadKey(recordKeys)));
    }

    @Override
    public TxResponseMessage getResult() {
        return result;
    }

    public ListTxResponse getDetail() throws Exception {
        return new ListTxResponse(getRecord(MenuKeys2.getMenuInfoKey(recordKeys)));
    }
}
