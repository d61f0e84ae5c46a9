package unnamed;

public class Holder {
	public final DataTxMessage storing;

	private Holder(DataTxMessage storing) {
		super();
		this.storing = storing;
	}

	public Holder(DataTxMessage storing, DataTxMessageAccess access) {
		this(storing);
	}
}
