/*
 * Receives the outcome of a device-contacts cache refresh and reacts to it. A true result signals
 * the observer's completable so listeners learn the contacts changed, and a false result does
 * nothing. Any failure is logged and recorded in the metrics as one of three error codes.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.FutureCallback;

final class CacheRebuildCallback implements FutureCallback {

    /**
     * Provides the completable that is signalled on success and the owning source whose metrics
     * logger records failures.
     */
    public final DeviceContactsObserver observer;

    @Override
    public final void onSuccess(Object rebuilt) {
        // The result is the Boolean from CacheRefreshTask, true when the cache was empty before or
        // the reloaded list differs from it.
        boolean shouldRebuild = (Boolean) rebuilt;
        if (shouldRebuild) observer.completable.onComplete();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Interrupts and timeouts get their own codes, and every other throwable is counted as
        // UNCAUGHT_EXCEPTION.
        AutocompleteErrorCode errorCode;
        if (throwable instanceof InterruptedException) {
            errorCode = AutocompleteErrorCode.INTERRUPTED;
        } else if (throwable instanceof TimeoutException) {
            errorCode = AutocompleteErrorCode.TIMEOUT;
        } else {
            errorCode = AutocompleteErrorCode.UNCAUGHT_EXCEPTION;
        }
        Log.e(DeviceContactsSource.TAG, "Error rebuilding autocompletion cache (device contacts).", throwable);
        observer.owner.metricsLogger.log(CacheSource.DEVICE_CONTACTS, errorCode);
    }

    CacheRebuildCallback(DeviceContactsObserver observer) {
        this.observer = observer;
    }

}
