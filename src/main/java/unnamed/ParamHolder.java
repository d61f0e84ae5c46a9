package unnamed;

/**
 * 파라미터 클래스
 */
public class ParamHolder {

    public final ParamTxMessage owner;

    private ParamHolder(ParamTxMessage owner) {
        this.owner = owner;
    }

    public ParamHolder(ParamTxMessage owner, ParamHolderAccess x) {this(owner);}
}
