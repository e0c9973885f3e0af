package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.LiveData;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads and stores a set of feed item view models.
 *
 * When loading is triggered, it fetches the entities of the current subscription
 * entry and publishes the resulting items.
 **/
public class FeedItemsViewModel extends ViewModel {

    public final MutableLiveData items = new MutableLiveData();
    public final MutableLiveData selectedItems  = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final SingleEventLiveData refreshEvents = new SingleEventLiveData();

    public final MutableLiveData filteredItems = new MutableLiveData();
    /**
     * Filtered items are handed to the controller once, at construction.
     */
    public final FilterController entriesAggregator = new FilterController(filteredItems);

    // The observed subscription entry and its observer, which is removed when cleared.
    public LiveData pendingSubscription;
    public Observer pendingCallback;
    public boolean isLoaded;

    // The description of what we want to load.
    public String channelId;
    public String playlistId;
    public StopId filter;
    public Provider sourceProvider;
    public Provider itemsRequestProvider;
    public PoiListManager account;
    public FormatHelper session;
    public ContentConfig config;

    FeedItemsViewModel() {
    }

    /** Clears the loaded items. */
    public final void reset() {
        refreshEvents.setValue(null);
        items.setValue(new ArrayList());
        selectedItems.setValue(new ArrayList());
        isLoading.setValue(false);
    }

    final void fetchItems(ListItem subscription) {
        // A null entry requests an empty id list. The ids are copied, so later changes to the
        // entry do not alter this request.
        List itineraries =
            subscription != null ? new ArrayList<>(subscription.getStopIds()) : Collections.EMPTY_LIST;
        LifecycleAsyncTask task = (FeedEntityFetchTask) itemsRequestProvider.get();
        // The callback is tied to this entry, so results are mapped against the same entry's
        // values.
        task.callback = new PageItemsCallback(this, subscription);
        // A cancelled fetch resets the lists instead of publishing partial results.
        task.cancelAction = this::reset;
        task.execute(new EntityFetchParams[]{
            new EntityFetchParams(this.channelId, this.playlistId, this.filter, itineraries)});
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        // pendingSubscription stays null if the repository never arrived, so there is nothing to
        // detach.
        if (pendingSubscription != null) {
            pendingSubscription.removeObserver(pendingCallback);
        }
    }

}
