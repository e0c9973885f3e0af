/*
 * Bridges the Street View fragment lifecycle calls onto a single PanoramaController. Options come
 * from inflation, else the saved-state bundle, else defaults. The controller is built lazily
 * through the factory on the first onCreateView, and ready callbacks requested before then are
 * queued and handed over at that point. Later lifecycle calls forward to the controller. Both
 * destroy paths drop it and release the context manager, so a later onCreateView builds a fresh
 * one.
 */
package unnamed;

import android.util.Log;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.m1p.maps.StreetViewPanoramaOptions;
import com.google.android.m1p.maps.internal.IOnStreetViewPanoramaReadyCallback;
import com.google.android.m1p.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.m1p.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.m1p.maps.internal.MapStateHelper;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class PanoramaFragmentDelegate extends IStreetViewPanoramaFragmentDelegate.Stub {
    public static final String TAG = PanoramaFragmentDelegate.class.getSimpleName();

    public final PanoramaControllerFactory factory;

    public final ContextManager contextManager;

    public final int sdkVersion;

    public StreetViewPanoramaOptions options;

    public PanoramaController panorama;

    // Ready callbacks registered before the view exists.
    public final List pendingCallbacks;

    public boolean paused;

    private PanoramaFragmentDelegate(PanoramaControllerFactory factory, ContextManager contextManager, int version) {
        this.factory = (PanoramaControllerFactory)Preconditions.checkNotNull(factory, "factory");
        this.contextManager = (ContextManager)Preconditions.checkNotNull(contextManager, "contextManager");
        sdkVersion = version;
        pendingCallbacks = new ArrayList();
        paused = false;
    }

    /**
     * Lite mode is read from the context manager once here and fixed into the factory, and the
     * running SDK level is recorded alongside it.
     */
    public static PanoramaFragmentDelegate create(ContextManager contextManager, MapEnvironment config) {
        boolean flag;
        PanoramaControllerFactoryImpl factory;

        flag = contextManager.isLiteMode();
        factory = new PanoramaControllerFactoryImpl(flag, contextManager, config);
        return new PanoramaFragmentDelegate(factory, contextManager, Build.VERSION.SDK_INT);
    }

    @Override
    @Deprecated
    public IStreetViewPanoramaDelegate getStreetViewPanorama() {
        return panorama;
    }

    @Override
    public void onInflate(IObjectWrapper containerWrapper, StreetViewPanoramaOptions opts, Bundle savedInstanceState) {
        options = opts;
    }

    @Override
    public void onLowMemory() {}

    @Override
    public void onCreate(Bundle bundle) {
        // Inflation options win. A saved bundle is consulted only when onInflate supplied none,
        // and defaults fill in when neither exists.
        if(options == null) {
            options = (StreetViewPanoramaOptions)MapStateHelper.getParcelableFromMapStateBundle(bundle, "StreetViewPanoramaOptions");
        }
        if(options == null) {
            options = new StreetViewPanoramaOptions();
        }
        if(Log.isLoggable(TAG, 3)) {
            // The message is built but not written anywhere.
            String.format("onCreate(%s):%s", bundle, options);
        }
    }

    @Override
    public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) {
        View view;
        if(panorama == null) {
            ObjectWrapper.unwrap(inflater);
            panorama = factory.newController(options);
            panorama.onCreate(savedInstanceState);
            view = panorama.getView();
            // Queued callbacks are handed over in registration order, then cleared so none is
            // delivered twice.
            for(Object callback : pendingCallbacks) {
                IOnStreetViewPanoramaReadyCallback panoramaReadyCallback = (IOnStreetViewPanoramaReadyCallback)callback;
                panorama.addReadyCallback(panoramaReadyCallback);
            }
            pendingCallbacks.clear();
        } else {
            view = panorama.getView();
            // A reused view may still belong to the previous container. Detaching it lets the
            // caller add it again, since Android rejects adding a view that already has a parent.
            ViewGroup viewGroup = (ViewGroup)view.getParent();
            if(viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return ObjectWrapper.wrap(view);
    }

    @Override
    public void onResume() {
        // Both resume and pause are skipped while paused is set; the flag starts false.
        if(!paused) {
            panorama.onResume();
        }
    }

    @Override
    public void onPause() {
        if(!paused) {
            panorama.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // When the controller is not attached, both it and the context manager are left alone, and
        // the next onCreateView reuses its view.
        if(panorama.isAttached()) {
            panorama.onDestroy();
            panorama = null;
            contextManager.release();
        }
    }

    @Override
    public void onDestroy() {
        if(panorama != null) {
            panorama.onDestroy();
            panorama = null;
        }
        options = null;
        contextManager.release();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if(options != null) {
            // The options are stored under the same key onCreate reads, so a recreated fragment
            // without inflation options restores them.
            MapStateHelper.saveState(bundle, "StreetViewPanoramaOptions", options);
        }
        if(panorama != null) {
            panorama.onSaveInstanceState(bundle);
        }
        if(Log.isLoggable(TAG, 3)) {
            // The message is built but not written anywhere.
            String.format("onSaveInstanceState(%s):%s", bundle, options);
        }
    }

    @Override
    public boolean isReady() {
        boolean flag = false;
        if(panorama != null) {
            flag = true;
        }
        return flag;
    }

    @Override
    public void getStreetViewPanoramaAsync(IOnStreetViewPanoramaReadyCallback readyCallback) {
        // Until the controller exists, the callback waits in pendingCallbacks for onCreateView.
        if(panorama != null) {
            panorama.addReadyCallback(readyCallback);
        } else {
            pendingCallbacks.add(readyCallback);
        }
    }
}
