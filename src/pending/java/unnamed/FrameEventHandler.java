/*
 * Tracks one frame's progress with flags advanced in a fixed order: requestFrame, onFrameStart,
 * onFrameDispatch, onDrawFrame, then onEndFrame. Each step clears the previous flag and sets the
 * next one under this object's lock. Each step also asks the renderer to render, passing false
 * except at frame end, where it passes isIdle. The remote render listener hears onFrameStart when
 * drawing begins and onFrameEnd at the end, and the overlay manager's frame callback brackets the
 * same span with begin and end.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.m1p.maps.internal.IOnRenderEventListener;
import com.google.android.m1p.maps.model.RuntimeRemoteException;
import com.google.common.base.Preconditions;

public class FrameEventHandler extends FrameHandler {

    public static final String TAG = FrameEventHandler.class.getSimpleName();

    public boolean frameRequested = false;
    public boolean frameStarted = false;
    public boolean frameRendering = false;
    public boolean frameEnded = false;
    public boolean mapReady = false;

    /**
     * Volatile, and copied into a local before use, so the null check and the call see the same
     * listener.
     */
    public volatile IOnRenderEventListener renderListener = null;

    public final MapRendererListener renderer;
    public final StreetViewModel overlayManager;

    /**
     * Creates a new FrameEventHandler and registers it with the given host.
     */
    public static FrameEventHandler create(MapHost host,
                                           MapRendererListener renderer, StreetViewModel overlayManager) {
        // The constructor is private, so every instance comes from here already registered with
        // the host.
        FrameEventHandler handler = new FrameEventHandler(renderer, overlayManager);
        host.registerFrameHandler(handler);
        return handler;
    }

    private FrameEventHandler(MapRendererListener renderer,
                              StreetViewModel overlayManager) {
        this.renderer = Preconditions.checkNotNull(renderer);
        this.overlayManager = Preconditions.checkNotNull(overlayManager);
    }

    /**
     * @return Whether the frame loop is in an idle state.
     */
    private synchronized boolean isIdle() {
        // Idle needs every phase flag clear and mapReady set, for example when no new request
        // arrived after an end frame that passed needsRender true.
        return !frameRequested && !frameStarted && !frameRendering && !frameEnded && mapReady;
    }

    /**
     * Requests a new frame be created
     */
    public void requestFrame() {
        Log.isLoggable(TAG, Log.VERBOSE);

        synchronized (this) {
            frameRequested = true;
        }
        renderer.requestRender(false);
    }

    @Override
    public void onFrameStart() {
        Log.isLoggable(TAG, Log.VERBOSE);

        synchronized (this) {
            frameRequested = false;
            frameStarted = true;
        }
        renderer.requestRender(false);
    }

    @Override
    public void onFrameDispatch() {
        Log.isLoggable(TAG, Log.VERBOSE);

        synchronized (this) {
            frameStarted = false;
            frameRendering = true;
        }
        renderer.requestRender(false);
    }

    @Override
    protected void onDrawFrame() {
        Log.isLoggable(TAG, Log.VERBOSE);

        synchronized (this) {
            frameRendering = false;
            frameEnded = true;
        }

        renderer.requestRender(false);

        IOnRenderEventListener renderListener = this.renderListener;
        if (renderListener != null) {
            try {
                renderListener.onFrameStart();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked, which skips the frame callback's begin
                // below.
                throw new RuntimeRemoteException(e);
            }
        }

        if (overlayManager.frameCallback != null) {
            overlayManager.frameCallback.begin();
        }
    }

    @Override
    protected boolean onEndFrame(boolean needsRender) {
        if (overlayManager.frameCallback != null) {
            overlayManager.frameCallback.end();
        }

        synchronized (this) {
            frameEnded = false;
            // mapReady takes the value passed in, so isIdle can be true only when the caller
            // passed true.
            mapReady = needsRender;
        }

        boolean wasFrameEvent = false;
        // Computed after the flags are cleared, so a requestFrame that arrived during the frame
        // keeps frameRequested set and makes this false.
        renderer.requestRender(isIdle());

        IOnRenderEventListener renderListener = this.renderListener;
        if (renderListener != null) {
            try {
                renderListener.onFrameEnd();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // Always false.
        return wasFrameEvent;
    }
}
