package unnamed;

public class ServiceHolder {
    public final ReceiveTxMessage service;

    private ServiceHolder(ReceiveTxMessage service) {
        this.service = service;
    }

    // Accessor constructor; the marker argument is unused.
    public ServiceHolder(ReceiveTxMessage service, ServiceHolderAccess marker) {
        this(service);
    }
}
