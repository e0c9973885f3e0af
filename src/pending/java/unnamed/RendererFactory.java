/*
 * Declares two select-and-create pairs, one for map renderers and one for street-view panoramas.
 * Each select method returns a String, and each create method takes a String rendererType plus
 * context, environment and model arguments. The map variant also takes views, listeners, an
 * executor and a tile provider.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;

public abstract interface RendererFactory {
   public abstract String selectMapRenderer(boolean enabled);

   public abstract MapRenderer createMapRenderer(String rendererType, ContextManager contextManager, MapEnvironment environment, MapListener mapListener, ScheduledExecutorService executor, View view, MapViewport viewport, boolean enabled, String label, boolean visible, TextView textView, MapRendererListener rendererListener, UiHelper uiHelper, StreetViewModel streetViewModel, boolean animated, RenderEventHandler eventHandler, TileProvider2 tileProvider, boolean debug, OverlayRegistry overlayRegistry);

   public abstract String selectStreetviewRenderer(ParameterManager parameters);

   public abstract PanoramaApi createStreetViewRenderer(String rendererType, ContextManager contextManager, MapEnvironment environment, StreetViewModel streetViewModel, boolean enabled, boolean visible);
}
