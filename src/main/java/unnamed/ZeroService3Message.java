/*
 * Message for code ZERO_000003 built on SendTxMessage; the empty constructor runs the superclass's
 * no-argument constructor and then the ControllerHolder initializer.
 */
package unnamed;

/**
 * 전문번호 : ZERO_000003
 */
public class ZeroService3Message extends SendTxMessage {

    /** 전문번호 */
    public static final String ZERO_RECV_CODE = "ZERO_000003";

    /** 거래정보 */
    private ControllerHolder tradeHelper = new ControllerHolder(this, null);

    public ZeroService3Message() throws Exception {
    }
}
