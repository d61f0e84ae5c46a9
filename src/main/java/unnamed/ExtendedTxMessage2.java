package unnamed;

public class ExtendedTxMessage2 extends RecvTxMessage {
    private PrivateWrapper helper = new PrivateWrapper(this, null);

    public ExtendedTxMessage2(Object input) throws Exception {
        super(input);
    }
}
