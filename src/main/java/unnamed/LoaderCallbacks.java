/*
 * Loader callbacks for the fragment's contact list. onCreateLoader builds a ContactsLoader from
 * the fragment config and ignores the id and args. When loading finishes, the result is logged as
 * latency, stored on the fragment and the SendKitView, and pushed into the view's adapter when one
 * exists. The cache loader with id 3 is then started with the fragment's cacheLoaderCallbacks.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import android.content.Context;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

import java.util.List;
import com.google.common.collect.ImmutableList;

final class LoaderCallbacks
        implements LoaderManager.LoaderCallbacks {
    public final SendKitFragment fragment;

    LoaderCallbacks(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final Loader onCreateLoader(int id, Bundle args) {
        Context context = fragment.getContext();
        return new ContactsLoader(context, fragment.sendKitConfig);
    }

    /**
     * obj is the list the loader delivered; the loader is cast back to ContactsLoader to read its
     * sections and item count, so only loaders created here fit.
     */
    public final void onLoadFinished(Loader loader, Object obj) {
        List as = (List) obj;
        // Skipped when no logger or load token exists; the event is tagged maximized or minimized
        // by sendKitConfig.isReady().
        if (fragment.impressionLogger != null && fragment.peopleLoadToken != null) {
            SendKitEventLogger eventlogger = fragment.impressionLogger;
            LatencyEventBuilder latencyeventbuilder = LatencyEvent.newBuilder();
            latencyeventbuilder.userInterfaceType = fragment.sendKitConfig.isReady() ? UserInterfaceType.MAXIMIZED_VIEW : UserInterfaceType.MINIMIZED_VIEW;
            latencyeventbuilder.dataSourceType = DataSourceType.ALL_CONTACTS;
            latencyeventbuilder.latencyLabel = LatencyLabel.DATA_LOAD_TIME;
            latencyeventbuilder.latency = fragment.peopleLoadToken;
            eventlogger.logEvent(latencyeventbuilder.build());
        }
        fragment.selectedTargets = as;
        SendKitView sendkitview = fragment.sendKitView;
        ContactsLoader contactsLoader = (ContactsLoader) loader;
        ContactSectionIndexer sections = contactsLoader.sections;
        Latency latency = fragment.peopleLoadToken;
        int i = contactsLoader.itemCount;
        sendkitview.savedState = as;
        sendkitview.sections = sections;
        // Without an adapter, only the saved state and sections are stored on the view.
        if (sendkitview.hasAdapter) {
            ExpandableContactAdapter expandablecontactadapter = sendkitview.adapter;
            expandablecontactadapter.secondaryItems = ImmutableList.copyOf(as);
            expandablecontactadapter.sectionIndexer = sections;
            // One fresh false flag per contact, replacing the previous flags.
            expandablecontactadapter.secondaryExpanded = new boolean[as.size()];
            ContactSectionIndexer adapterSections = expandablecontactadapter.sectionIndexer;
            int j;
            // The section indexer gets the primary item count as its offset, e.g. 5 primary items
            // give setOffset(5), and 0 when there is no primary list.
            if (expandablecontactadapter.primaryItems == null) {
                j = 0;
            } else {
                j = expandablecontactadapter.primaryItems.size();
            }
            adapterSections.setOffset(j);
            expandablecontactadapter.notifyDataSetChanged();
        }
        // Posted, so it runs from the view's message queue after this callback returns, with the
        // token, list and count captured above.
        sendkitview.post(new NotifyRunnable(sendkitview, latency, as, i));
        // The fragment is marked not loading and visible before the cache loader starts.
        fragment.loadStarted = false;
        fragment.visible = true;
        fragment.getLoaderManager().initLoader(3, null, fragment.cacheLoaderCallbacks).startLoading();
    }

    public final void onLoaderReset(Loader loader) {
    }
}
