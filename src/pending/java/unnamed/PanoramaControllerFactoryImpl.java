/*
 * Builds panorama controllers by passing the given options to PanoramaController.create, together
 * with the lite-mode flag, context manager and environment captured at construction. Every
 * controller built shares those three captured values.
 */
package unnamed;

import com.google.android.m1p.maps.StreetViewPanoramaOptions;

final class PanoramaControllerFactoryImpl implements PanoramaControllerFactory {
    public final boolean liteMode;

    public final ContextManager contextManager;

    public final MapEnvironment config;

    PanoramaControllerFactoryImpl(boolean flag, ContextManager contextManager, MapEnvironment config) {
        liteMode = flag;
        this.contextManager = contextManager;
        this.config = config;
    }

    @Override
    public final PanoramaController newController(StreetViewPanoramaOptions streetViewPanoramaOptions) {
        return PanoramaController.create(streetViewPanoramaOptions, liteMode, contextManager, config);
    }
}
