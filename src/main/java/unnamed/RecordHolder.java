/*
 * Keeps a reference to its PayRecvMessage owner and nothing else.
 */
package unnamed;

public class RecordHolder
{
    public final PayRecvMessage owner;

    public RecordHolder(PayRecvMessage owner) {
        this.owner = owner;
    }
}
