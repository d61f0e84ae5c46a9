/*
 * Keeps one AppRecvMessage reference; the public two-argument constructor discards its access
 * argument and delegates to the private one.
 */
package unnamed;

public class ProviderHolder {
	public final AppRecvMessage provider;

	private ProviderHolder(AppRecvMessage appMessageProvider) {
		super();
		this.provider = appMessageProvider;
	}

	public ProviderHolder(AppRecvMessage appMessageProvider, AppRecvMessageAccess access) {
		this(appMessageProvider);
	}
}
