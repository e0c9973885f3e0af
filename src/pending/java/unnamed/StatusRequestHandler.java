/*
 * Request handler that writes each request's data to a DataStore built from the context, then
 * returns a pending result carrying a success status.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class StatusRequestHandler implements RequestHandler {

    public static final Status SUCCESS_STATUS = new Status(0);
    public final DataStore store;
    public final ClientHelperImpl converter;

    StatusRequestHandler(Context context, ClientHelperImpl converter) {
        this.converter = converter;
        this.store = new DataStore(context);
    }

    @Override
    public final PendingCall handle(Request request) {
        // Only RequestImpl requests are accepted; any other Request fails this cast.
        RequestData requestData = ((RequestImpl) request).data;
        store.store(requestData);
        return converter.toPendingResult(ResultUtils.fromStatus(SUCCESS_STATUS));
    }
}
