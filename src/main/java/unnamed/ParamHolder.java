package unnamed;

/**
 * 파라미터 클래스
 */
public class ParamHolder {

    public final ZeroTxMessage2 owner;

    private ParamHolder(ZeroTxMessage2 owner) {
        this.owner = owner;
    }

    public ParamHolder(ZeroTxMessage2 owner, ParamHolderAccess x) {this(owner);}
}
