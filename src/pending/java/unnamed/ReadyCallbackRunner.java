/*
 * Delivers one ready callback with its controller. A RemoteException becomes the unchecked
 * RuntimeRemoteException, and any Error or RuntimeException is rethrown inside WrappedError or
 * WrappedRuntimeException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.m1p.maps.internal.IOnStreetViewPanoramaReadyCallback;
import com.google.android.m1p.maps.model.RuntimeRemoteException;

final class ReadyCallbackRunner implements Runnable {
    public final PanoramaController panorama;

    public final IOnStreetViewPanoramaReadyCallback readyCallback;

    ReadyCallbackRunner(PanoramaController panorama, IOnStreetViewPanoramaReadyCallback readyCallback) {
        this.panorama = panorama;
        this.readyCallback = readyCallback;
    }

    @Override
    public final void run() {
        try {
            readyCallback.onStreetViewPanoramaReady(panorama);
            return;
        }
        catch(RemoteException remoteException) {
            // An exception thrown from a catch clause is not caught by the clauses after it, so
            // this one propagates as is rather than being wrapped again.
            throw new RuntimeRemoteException(remoteException);
        }
        catch(Error error) {
            throw new WrappedError(error);
        }
        catch(RuntimeException runtimeException) {
            throw new WrappedRuntimeException(runtimeException);
        }
    }
}
