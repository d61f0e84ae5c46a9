/*
 * Keeps a reference to its SessionTxMessage owner and nothing else.
 */
package unnamed;

public class SessionTxHolder
{
    public final SessionTxMessage owner;

    public SessionTxHolder(SessionTxMessage owner) {
        this.owner = owner;
    }
}
