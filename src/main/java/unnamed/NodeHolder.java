/*
 * Keeps a reference to its EmptySendMessage owner and nothing else.
 */
package unnamed;

public class NodeHolder
{
    public final EmptySendMessage owner;

    public NodeHolder(EmptySendMessage owner) {
        this.owner = owner;
    }
}
