/*
 * A MenuTxResponse that keeps an ExtendedTxHolder bound to itself and adds no methods.
 */
package unnamed;

public class ExtendedTxMessage extends MenuTxResponse
{
    private ExtendedTxHolder keys = new ExtendedTxHolder(this, null);

    public ExtendedTxMessage(Object receivedMsg) throws Exception
    {
        super(receivedMsg);
    }
}
