package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.BatteryManager;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.gms.auth.GoogleAuthUtil;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.AccountUris;
import unnamed.ContentUris;

/** The download and background-task services' jobs against the backend stand-in, on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private static Server backend;
    private String userId;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The test data, with a newer oldest-supported app version than this app's.
        Path data = Files.createTempFile("trips", ".txt");
        data.toFile().deleteOnExit();
        Files.write(data, Files.readAllLines(Paths.get("src/test/resources/backend/tsvc-vienna-prague.txt")));
        Files.write(data, Arrays.asList("client | 99.0.0"), StandardOpenOption.APPEND);
        backend = OnTheGoBackend.start(0, data);
        // The app reads its endpoint as a system property (a JVM property on this host).
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Before
    public void signIn() throws Exception {
        // The launcher screen signs the account in; it then starts these jobs for the account's id.
        StartRunner.run(null, null, null, null);
        userId = GoogleAuthUtil.getAccountId(RuntimeEnvironment.getApplication(), StartRunner.ACCOUNT);
        // The trip list fetched the trips on the way; each job starts from an empty provider.
        RuntimeEnvironment.getApplication().getContentResolver().delete(
                AccountUris.withAccountId(ContentUris.tripsUri, userId), null, null);
        assertEquals(0, tripNames().size());
    }

    @Test
    public void guideOfADestinationIsStoredAndDeletedWithItsTrip() throws Exception {
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + userId);
        String vienna = "user_id=" + userId + ",trip_id=vienna-2021,destination_id=F:0xb:0xc,name=Vienna";
        // The trip's destinations come with the trip's details.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null, vienna);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_GUIDE", null, vienna);
        assertEquals(Arrays.asList("albertina", "schoenbrunn", "stephansdom"), values(ContentUris.entityDataUri, "Mid"));
        assertEquals(2, values(ContentUris.weatherReportsUri, "ValidFrom").size());
        StartRunner.run(DownloadService.class.getName(), "action.DELETE_LANDMARKS", null, vienna + ",delete_trip_from_fb:boolean=true");
        assertEquals(Arrays.asList("Prague in autumn"), tripNames());
        assertEquals(0, values(ContentUris.entityDataUri, "Mid").size());
    }

    /** The trip names the provider holds for the account. */
    private List<String> tripNames() {
        return values(ContentUris.tripsUri, "TripName");
    }

    /** One column of a provider path for the account, in id order. */
    private List<String> values(android.net.Uri path, String column) {
        List<String> names = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                AccountUris.withAccountId(path, userId), new String[] {column}, null, null, column)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void backgroundRefreshStoresTheAccountsTrips() throws Exception {
        // A guide was downloaded before (its download keeps a state file among the account's preferences).
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + userId);
        String vienna = "user_id=" + userId + ",trip_id=vienna-2021,destination_id=F:0xb:0xc,name=Vienna";
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null, vienna);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_GUIDE", null, vienna);
        RuntimeEnvironment.getApplication().getContentResolver().delete(
                AccountUris.withAccountId(ContentUris.tripsUri, userId), null, null);
        // The refresh task waits for a charging device on an unmetered network.
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        StartRunner.run(BackgroundTaskService.class.getName(), "com.google.android.gms.gcm.ACTION_TASK_READY", null,
                "tag=action.REFRESH_TRIPS");
        // The task runs on the service's own thread; give it time on a slow machine.
        for (int i = 0; i < 20 && tripNames().isEmpty(); i++) {
            StartRunner.idle();
        }
        assertEquals(Arrays.asList("Prague in autumn", "Vienna in winter"), tripNames());
        // The scan of the accounts' guides took no download's state for an account (and made it no database).
        for (String name : app.databaseList()) {
            assertFalse(name, name.contains(".DS."));
        }
    }

    @Test
    public void getConfigurationOfAnUnsupportedAppOpensTheUpgradeWall() throws Exception {
        String shown = StartRunner.run(DownloadService.class.getName(), "action.GET_CONFIGURATION", null, "user_id=" + userId);
        assertTrue(shown, shown.contains("started activity: Intent { flg=0x10000000 cmp=com.google.android.apps.travel.onthego/.activities.ForceUpgradeActivity"));
    }
}
