/*
 * Future callback that does nothing on success and disconnects the given session whenever the
 * future fails.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class ResultObserver implements FutureCallback {
    public final ClientConnector session;

    public ResultObserver(ClientConnector session) {
        this.session = session;
    }

    @Override
    public final void onSuccess(Object o) {

    }

    @Override
    public final void onFailure(Throwable t) {
        session.disconnect();
    }

}
