/*
 * Holds one fixed key name, c_common_head, for a BaseResponse owner; getCommonHead returns that
 * key name, not a response value.
 */
package unnamed;

public class ContainerHolder {
    public final BaseResponse owner;
    private String commonHeadKey;

    private ContainerHolder(BaseResponse owner) {
        this.owner = owner;
        this.commonHeadKey = "c_common_head";
    }

    public ContainerHolder(BaseResponse owner, ContainerHolderAccess marker) {
        this(owner);
    }

    public static String getCommonHead(ContainerHolder holder) {
        return holder.commonHeadKey;
    }
}
