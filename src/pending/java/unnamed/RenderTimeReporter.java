/*
 * Logs timing events for the SendKit view and then passes view.O to view.K. Nothing is logged
 * while view.L is null. Otherwise each non-null time produces its own event, and all events are
 * tagged with the suggestions data source and a maximized or minimized interface type taken from
 * view.i. The total init time drives a data display event and, when cache status logging is
 * enabled, also a total-initialize latency event.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

/** Report render and initialization timing for the SendKit view. */
final class RenderTimeReporter implements Runnable {
  public final SendKitView view;
  public final Latency renderTime;
  public final Latency dataDisplayTime;
  public final Latency totalInitTime;

  RenderTimeReporter(
      SendKitView view, Latency renderTime, Latency dataDisplayTime, Latency totalInitTime) {
    this.view = view;
    this.renderTime = renderTime;
    this.dataDisplayTime = dataDisplayTime;
    this.totalInitTime = totalInitTime;
  }

  @Override
  public void run() {
    if (view.L != null) {
      // The interface type is computed once and shared by every event logged in this run.
      UserInterfaceType userInterfaceType = view.i.isMaximized()
          ? UserInterfaceType.MAXIMIZED_VIEW
          : UserInterfaceType.MINIMIZED_VIEW;
      if (renderTime != null) {
        LatencyEventBuilder builder = LatencyEvent.newBuilder();
        builder.userInterfaceType = userInterfaceType;
        builder.dataSourceType = DataSourceType.SUGGESTIONS;
        builder.latencyLabel = LatencyLabel.UI_RENDER_TIME;
        builder.latency = renderTime;
        view.L.logEvent(builder.build());
      }
      if (dataDisplayTime != null) {
        LatencyEventBuilder builder = LatencyEvent.newBuilder();
        builder.userInterfaceType = userInterfaceType;
        builder.dataSourceType = DataSourceType.SUGGESTIONS;
        builder.latencyLabel = LatencyLabel.DATA_DISPLAY_TIME;
        builder.latency = dataDisplayTime;
        view.L.logEvent(builder.build());
      }
      if (totalInitTime != null) {
        // Alongside the total time, the data display event carries view.O, view.N and view.P, plus
        // whether ScrollTracker reports a scroll for view.M's context.
        DataDisplayEventBuilder builder = DataDisplayEvent.newBuilder();
        builder.userInterfaceType = userInterfaceType;
        builder.dataSourceType = DataSourceType.SUGGESTIONS;
        builder.visibleCount = view.O;
        builder.hasScrolled = ScrollTracker.hasScrolled(view.M.context);
        builder.hasSelection = view.N;
        builder.latency = totalInitTime;
        builder.resultCount = view.P;
        view.L.logEvent(builder.build());
      }
      if (PeopleKitFlags.isCacheStatusLoggingEnabled() && totalInitTime != null) {
        LatencyEventBuilder builder = LatencyEvent.newBuilder();
        builder.userInterfaceType = userInterfaceType;
        builder.dataSourceType = DataSourceType.SUGGESTIONS;
        builder.latencyLabel = LatencyLabel.TOTAL_INITIALIZE_TIME;
        builder.latency = totalInitTime;
        view.L.logEvent(builder.build());
      }
    }
    // This check is separate from the view.L check, so view.K is notified even when nothing was
    // logged.
    if (view.K != null) {
      view.K.onSuggestionsDisplayed(view.O);
    }
  }
}
