/*
 * Holds a ServerInfoTxMessage; the public constructor ignores its MemberHolderAccess argument and
 * delegates to the private one.
 */
package unnamed;

public class MemberHolder {

    public final ServerInfoTxMessage holder;

    private MemberHolder(ServerInfoTxMessage holder) {
        this.holder = holder;
    }

    public MemberHolder(ServerInfoTxMessage holder, MemberHolderAccess access) {
        this(holder);
    }

}
