/*
 * Searches for places and categories within one trip's destination, on top of
 * SearchPickerActivity. onCreate reads the trip id and destination metadata, sets the hint and
 * shows the search panel, and tags the results container for view logging. startSearch runs an
 * entity suggestion task on the thread pool with the current query and the destination's
 * featureId, and hands results to the consumer supplied by the caller. Picked and displayed items
 * are told apart by getSize(): 1 is a place, which opens LandmarkDetailsActivity, and 2 is a
 * category, which opens BrowseCategoryActivity. Picking either one logs the choice and finishes
 * this screen.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AnalyticsEvent;
import unnamed.LifecycleAsyncTask;
import unnamed.CategorySuggestion;
import unnamed.Consumer;
import unnamed.Destination;
import unnamed.Drawables;
import unnamed.EntitySuggestionTask;
import unnamed.EventLogger;
import unnamed.FeatureFlags;
import unnamed.GestureType;
import unnamed.Layouts;
import unnamed.LocaleUtils;
import unnamed.Logger;
import unnamed.MessageCodes;
import unnamed.PlaceEntry;
import javax.inject.Provider;
import unnamed.SearchPickerActivity;
import unnamed.Sized;
import unnamed.Strings;
import unnamed.EntitySuggestionParams;
import unnamed.ViewElement;
import unnamed.ViewIds;
import unnamed.ViewTreeRegistry;

public class LandmarkSearchActivity extends SearchPickerActivity {
    public String tripId;
    public Destination destinationMetadata;
    public Provider taskProvider;
    public FeatureFlags featureFlags;
    public EventLogger searchLogger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate, so they already hold values while the
        // base class sets itself up.
        searchMode = 0;
        tripId = getIntent().getStringExtra("trip_id");
        destinationMetadata = (Destination) getIntent().getParcelableExtra("destination_metadata");
        super.onCreate(savedInstanceState);
        LinearLayout listView = searchContainer;
        ViewElement viewElement = new ViewElement(MessageCodes.code13);
        GestureType interactionType = GestureType.TAP;
        // Only interaction values in the range 0..38 are accepted
        if (interactionType.getNumber() < 0 || interactionType.getNumber() > 38) {
            throw new IllegalArgumentException();
        }
        // The tap action is recorded on the element, and the container is registered with it
        // before logViewElements is called for that container.
        viewElement.actions.add(interactionType.getNumber());
        ViewTreeRegistry.putNode(listView, viewElement);
        searchField.setHint(Strings.landmark_search_hint);
        findViewById(ViewIds.landmark_search_panel).setVisibility(View.VISIBLE);
        searchLogger.logViewElements(searchContainer, tripId);
    }

    @Override
    protected final void onSearchFailed() {
        Snackbar.make(contentView, Strings.search_error, -1).show();
    }

    @Override
    protected final LifecycleAsyncTask startSearch(Consumer consumer, Runnable onTaskCancelled) {
        String accountName = this.accountName;
        EntitySuggestionTask task = (EntitySuggestionTask) taskProvider.get();
        // The callback and the cancel action are set before executeOnExecutor, so they are in
        // place before the background work can complete.
        LifecycleAsyncTask backgroundTask = task.attachActivity(this);
        backgroundTask.callback = consumer;
        backgroundTask.cancelAction = onTaskCancelled;
        // THREAD_POOL_EXECUTOR lets searches run in parallel instead of queuing on AsyncTask's
        // default serial executor. The params carry the account, trip, the destination's
        // featureId, the current query and a null final argument.
        return (LifecycleAsyncTask) backgroundTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                new EntitySuggestionParams[] {new EntitySuggestionParams(accountName, tripId,
                destinationMetadata.featureId, query, null)});
    }

    @Override
    protected final void onItemPicked(Object object) {
        Sized sized = (Sized) object;
        super.onItemPicked(sized);
        // The size works as a type tag, and the casts below depend on it: 1 must be a PlaceEntry
        // and 2 a CategorySuggestion. Any other value is only logged, and the screen stays open.
        switch (sized.getSize()) {
            case 1:
                PlaceEntry entry = (PlaceEntry) sized;
                String key = entry.key;
                String label = entry.label;
                searchLogger.logViewWithDetails(
                        searchContainer, tripId, key,
                        label, AnalyticsEvent.PLACE_SEARCH);
                startActivity(LandmarkDetailsActivity.createIntent(this, tripId, destinationMetadata, key));
                // Finishing here means Back from the details screen skips the search and returns
                // to whatever preceded it.
                finish();
                break;
            case 2:
                CategorySuggestion suggestion = (CategorySuggestion) sized;
                String suggestionMid = suggestion.mid;
                String suggestionText = suggestion.text;
                searchLogger.logViewWithDetails(
                        searchContainer, tripId, suggestionMid,
                        suggestionText, AnalyticsEvent.PLACE_SEARCH);
                Intent intent = new Intent(this, BrowseCategoryActivity.class).
                        putExtra("trip_id", tripId).
                        putExtra("destination_metadata", destinationMetadata).
                        putExtra("category_mid", suggestionMid).
                        putExtra("category_text", suggestionText);
                startActivity(intent);
                finish();
                break;
            default:
                Logger.d("Unknown suggestion type");
        }
    }

    @Override
    public final View createItemView(Object object) {
        Sized sized = (Sized) object;
        View view = LayoutInflater.from(this).inflate(Layouts.item_search_suggestion, null);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.suggestion_icon);
        TextView titleText = (TextView) view.findViewById(ViewIds.suggestion_title);
        TextView subtitleText = (TextView) view.findViewById(ViewIds.suggestion_subtitle);
        // The title always comes from toString(), whatever the item type.
        titleText.setText(sized.toString());
        switch (sized.getSize()) {
            case 1:
                imageView.setImageResource(Drawables.ic_place);
                imageView.setContentDescription(getString(Strings.place_icon_description));
                // With the flag off, the subtitle view is left as inflated.
                if (featureFlags.isExtendedSearchEnabled()) {
                    String subtitle = null;
                    if (sized instanceof PlaceEntry) {
                        PlaceEntry entry = (PlaceEntry) sized;
                        // A non-empty sublabel wins. If it is null or "", the formatted location
                        // is used instead, and a size-1 item that isn't a PlaceEntry ends with a
                        // null subtitle, so its view is hidden.
                        if (!TextUtils.isEmpty(entry.sublabel)) {
                            subtitle = entry.sublabel;
                        } else {
                            subtitle = SearchPickerActivity.formatLocation(entry.location);
                        }
                    }
                    subtitleText.setText(subtitle);
                    subtitleText.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
                }
                break;
            case 2:
                imageView.setImageResource(Drawables.ic_category);
                imageView.setContentDescription(getString(Strings.category_icon_description));
                subtitleText.setVisibility(8);
                break;
            default:
                Logger.d("Unknown suggestion type");
        }
        return view;
    }

    @Override
    protected final boolean searchesOnEmptyQuery() {
        // Answering true means an empty query still counts as searchable, rather than producing no
        // suggestions.
        return true;
    }
}
