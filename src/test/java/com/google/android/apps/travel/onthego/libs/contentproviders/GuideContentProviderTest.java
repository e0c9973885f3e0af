/*
 * Checks GuideContentProvider through the application's ContentResolver, with the provider
 * registered under its authority before each test. The account is picked by the account_id query
 * parameter on the trips URI. Trips are inserted, listed in name order, renamed and deleted by _id
 * selection, while an observer collects the change URIs. The tests also insert a destination row
 * for a deleted trip and send URIs that have no account or an unknown path.
 */
package com.google.android.apps.travel.onthego.libs.contentproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The provider job: one database per account, trips written, read, renamed and deleted with their change notifications;
 * no destination row is stored for a deleted trip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideContentProviderTest {

    /**
     * Used both to register the provider and to build every content URI, so the two must agree.
     */
    private static final String AUTHORITY = "com.google.android.apps.travel.onthego.GuideContentProvider";

    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registering the provider under the authority lets the resolver route content URIs to it.
        // It runs before each test.
        Robolectric.setupContentProvider(GuideContentProvider.class, AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static Uri trips(String account) {
        // Every trips URI carries its account as a query parameter, which is what separates
        // alice's rows from bob's.
        return Uri.parse("content://" + AUTHORITY + "/trips?account_id=" + account);
    }

    private void insertTrip(String account, String id, String name) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("TripName", name);
        // A single-byte blob fills the TripProto column. Only the names are read back.
        values.put("TripProto", new byte[] {1});
        resolver.insert(trips(account), values);
    }

    private List<String> tripNames(String account) {
        List<String> names = new ArrayList<>();
        // Sorting by TripName makes the returned list comparable with fixed lists.
        // Try-with-resources closes the cursor even when an assertion fails.
        try (Cursor cursor = resolver.query(trips(account), new String[] {"TripName"}, null, null, "TripName")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    @Test
    public void tripsLiveInTheirAccountsDatabase() {
        insertTrip("alice", "t1", "Lisbon");
        insertTrip("alice", "t2", "Kyoto");
        insertTrip("bob", "t3", "Oslo");

        // Kyoto comes before Lisbon because of the sort order. Bob's Oslo trip must not show up
        // under alice.
        assertEquals(List.of("Kyoto", "Lisbon"), tripNames("alice"));
        assertEquals(List.of("Oslo"), tripNames("bob"));
    }

    @Test
    public void updateAndDeleteChangeOnlyTheSelectedTripAndNotify() {
        insertTrip("alice", "t1", "Lisbon");
        insertTrip("alice", "t2", "Kyoto");
        List<Uri> changes = new ArrayList<>();
        // notifyForDescendants is true and the handler is null, so onChange runs without a Looper
        // hop.
        resolver.registerContentObserver(trips("alice"), true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });

        ContentValues rename = new ContentValues();
        rename.put("TripName", "Porto");
        // update returns the count of changed rows. The selection must match only t1, so a count
        // of 1 means Kyoto was left alone.
        assertEquals(1, resolver.update(trips("alice"), rename, "_id=?", new String[] {"t1"}));
        assertEquals(List.of("Kyoto", "Porto"), tripNames("alice"));

        // t2 is deleted here and is referred to again by the destination insert below.
        assertEquals(1, resolver.delete(trips("alice"), "_id=?", new String[] {"t2"}));
        assertEquals(List.of("Porto"), tripNames("alice"));

        insertTrip("alice", "t4", "Rome");
        // Checks only that at least one notification used exactly the account's trips URI, not how
        // many were sent.
        assertTrue(changes.contains(trips("alice")));

        // A fetch that ends after its trip was deleted stores no destination row for it, and does not throw.
        ContentValues destination = new ContentValues();
        destination.put("TripId", "t2");
        destination.put("DestinationId", "F:0x5:0x6");
        destination.put("DestinationStatus", 2);
        destination.put("LastUpdateTimestamp", 1L);
        // The provider reports the skipped row by returning null from insert, not by throwing.
        assertNull(resolver.insert(Uri.parse("content://" + AUTHORITY + "/destinations?account_id=alice"), destination));
    }

    @Test
    public void aUriWithoutAccountOrWithAnUnknownPathIsRefused() {
        Uri noAccount = Uri.parse("content://" + AUTHORITY + "/trips");
        // A trips URI without account_id is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(noAccount, null, null, null, null));
        Uri unknown = Uri.parse("content://" + AUTHORITY + "/nowhere?account_id=alice");
        // An unknown path is refused the same way, even with a valid account.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
    }
}
