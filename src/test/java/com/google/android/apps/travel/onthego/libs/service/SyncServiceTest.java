package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Process;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/**
 * The sync adapter's job for the selected account (through the older Dagger 1 graph), against the backend stand-in
 * on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("stubs/backend/trips.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void syncOfTheSelectedAccountStoresTripsAndResendsSavedFeedback() throws Exception {
        // The launcher selects the account while the server is unreachable, so its own download fails; the server
        // is back when the system binds the sync service and starts a sync.
        int port = backend.getPort();
        backend.shutdownNow().awaitTermination();
        StartRunner.run(null, null, null, null);
        backend = OnTheGoBackend.start(port, Paths.get("stubs/backend/trips.txt"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                Robolectric.buildService(SyncService.class).create().get().onBind(new Intent()));
        CountDownLatch finished = new CountDownLatch(1);
        // The sync manager (the system) is the caller.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {}

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, "com.google.android.apps.travel.onthego.GuideContentProvider",
                new Account(StartRunner.ACCOUNT, "com.google"), new Bundle());
        // The sync runs on the adapter's own thread, which may post to the main looper.
        for (int i = 0; i < 300 && !finished.await(100, TimeUnit.MILLISECONDS); i++) {
            StartRunner.idle();
        }
        assertEquals(0, finished.getCount());
        // The account's trips of the backend's data file are stored, and their images fetched.
        assertEquals(Arrays.asList("kyoto-2019", "lisbon-2019"), tripIds(app));
        Intent images = shadowOf(app).getNextStartedService();
        assertEquals("action.DOWNLOAD_TRIPS_IMAGES", images.getAction());
        assertEquals(Arrays.asList("lisbon-2019", "kyoto-2019"), images.getStringArrayListExtra("trip_ids"));
        assertEquals("action.UPLOAD_SAVED_FEEDBACKS", shadowOf(app).getNextStartedService().getAction());
    }

    private static List<String> tripIds(Application app) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(ContentProviderHelper.appendAccountIdParameter(
                GuideProviderContract.TRIPS_URI, StartRunner.ACCOUNT_ID), new String[] {"_id"}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
