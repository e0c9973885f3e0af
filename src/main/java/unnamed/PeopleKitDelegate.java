/*
 * Abstract client API that PeopleKitFactory creates and PeopleKitManager caches per client id; the
 * package-private constructor keeps subclasses in this package. It covers lookups returning
 * ListenableFuture, entry edits, result callbacks, filters and Parcelable state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class PeopleKitDelegate {

    PeopleKitDelegate() {
    }

    /**
     * PeopleKitManager calls this when it reuses a cached client, passing the application context,
     * or null when it was given no context.
     */
    public abstract void attachContext(Context context);

    public abstract void loadEntries(List list, LookupParams lookupParams, LookupCallback lookupCallback);

    public abstract CacheStatus getDataStore();

    public abstract ListenableFuture fetchByKey(String str);

    public abstract ListenableFuture fetchPeople(String str, Config config);

    public abstract ListenableFuture fetchAllAsync();

    /**
     * PeopleKitManager.shutdownAll calls this on each non-null cached client.
     */
    public abstract void shutdown();

    public abstract void addCallback(SuggestionResultCallback resultCallback);

    public abstract void removeCallback(SuggestionResultCallback resultCallback);

    public abstract void addEntry(Name name);

    public abstract void addEntryWithTag(Name name, String str);

    public abstract void addEntries(Name[] nameArr);

    public abstract void updateEntry(Name name);

    public abstract void removeEntry(Name name);

    /**
     * The only method here that declares a checked exception.
     */
    public abstract void applyEntries(int i, Name[] nameArr) throws LookupException;

    public abstract Parcelable saveState();

    public abstract void restoreState(Context context, Parcelable parcelable);

    public abstract Parcelable readState(Parcel parcel);

    public abstract void startQuery(String query);

    public abstract void addFilter(GroupSearchResult filter);

    public abstract void removeFilter(GroupSearchResult filter);
}
