/*
 * Runnable that, when run, opens an error dialog through ErrorDialogs.createDialog. It uses the
 * NetworkRequest's activity and passes host and a new BaseActivityRefreshListener bound to this
 * task.
 */
package unnamed;

public class NetworkRequestTask implements Runnable
{
    public final NetworkRequest client;
    public final String host;

    public NetworkRequestTask(NetworkRequest client, String host) {
        this.client = client;
        this.host = host;
    }

    @Override
    public void run()
    {
        BaseActivityRefreshListener listener = new BaseActivityRefreshListener(this);
        ErrorDialogs.createDialog(NetworkRequest.getActivity(client), host, listener);
    }
}
