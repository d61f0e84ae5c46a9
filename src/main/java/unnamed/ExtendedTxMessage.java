package unnamed;

public class ExtendedTxMessage extends MenuTxResponse
{
    private ConfigHolder2 keys = new ConfigHolder2(this, null);

    public ExtendedTxMessage(Object receivedMsg) throws Exception
    {
        super(receivedMsg);
    }
}
