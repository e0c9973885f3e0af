/*
 * Background loader that reaches the fragment through its LoaderFactory and resolves each stored
 * suggestion in place on a worker thread. It then logs a data-load latency event for the fragment.
 * It returns null, so its effect lives only in the updated suggestions held by the fragment.
 */
package unnamed;

import android.content.Context;

import java.util.List;

final class PreloadLoader extends BackgroundLoader {
    public final LoaderFactory loader;

    PreloadLoader(LoaderFactory loaderfactory, Context context) {
        super(context);
        loader = loaderfactory;
    }

    public final Object loadInBackground() {
        SendKitFragment fragment = loader.fragment;
        SendKitFragment.newLoggingToken(fragment.impressionLogger);
        // selectedTargets is set by LoaderCallbacks.onLoadFinished, so this loader expects that
        // load to have finished first.
        List list = fragment.selectedTargets;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Suggestion suggestion1 = (Suggestion) list.get(i);
            Context context = appContext;
            Suggestion suggestion2 = suggestion1;
            // Each suggestion is updated in a fixed order: duplicate targets are removed first,
            // then name, avatar, display, target map and display map are resolved with the
            // application context.
            suggestion2.removeDuplicateTargets(context);
            Context context2 = appContext;
            suggestion2.resolveName(context2);
            Context context3 = appContext;
            suggestion2.resolveAvatar(context3);
            Context context4 = appContext;
            suggestion2.resolveDisplay(context4);
            Context context5 = appContext;
            suggestion2.resolveTargetMap(context5);
            Context context6 = appContext;
            suggestion2.resolveDisplayMap(context6);
        }
        // Same guard and tagging as in LoaderCallbacks: skipped without a logger or token, and
        // tagged maximized when the config is ready.
        if (fragment.impressionLogger != null && fragment.peopleLoadToken != null) {
            SendKitEventLogger eventlogger = fragment.impressionLogger;
            LatencyEventBuilder latencyeventbuilder = LatencyEvent.newBuilder();
            latencyeventbuilder.userInterfaceType = fragment.sendKitConfig.isReady() ? UserInterfaceType.MAXIMIZED_VIEW : UserInterfaceType.MINIMIZED_VIEW;
            latencyeventbuilder.dataSourceType = DataSourceType.ALL_CONTACTS;
            latencyeventbuilder.latencyLabel = LatencyLabel.DATA_LOAD_TIME;
            latencyeventbuilder.latency = fragment.peopleLoadToken;
            eventlogger.logEvent(latencyeventbuilder.build());
        }
        return null;
    }
}
