/*
 * Keeps a reference to the ZeroPayTxMessage that owns it, and the public constructor delegates to
 * the private one.
 */
package unnamed;

/**
 * 파라미터 클래스
 */
public class ParamHolder {

    public final ZeroPayTxMessage owner;

    private ParamHolder(ZeroPayTxMessage owner) {
        this.owner = owner;
    }

    public ParamHolder(ZeroPayTxMessage owner, ParamHolderAccess x) {this(owner);}
}
