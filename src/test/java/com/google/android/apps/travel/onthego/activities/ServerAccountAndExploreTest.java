/*
 * Runs three account and deep-link scenarios, each against a fresh in-process backend whose data
 * file the test writes itself. startBackend writes a fixed base of trips, places, destinations and
 * tips, plus any lines a test passes, then starts the server on a free port and sets the endpoint
 * property. The @After method stops it and clears the property, so every test has to call
 * startBackend first, because teardown uses the server field. Outcomes are read from the text
 * StartRunner returns, from Robolectric's record of started activities, and from the app's content
 * provider and dependency graph.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountUris;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentUris;

/** What the backend stand-in (on a free port, a Rome and a Barcelona trip) answers about the account, and explored destinations. */
@RunWith(RobolectricTestRunner.class)
public class ServerAccountAndExploreTest {

    /**
     * Per test, not static, because each test may add its own data lines before the server starts.
     */
    private Server backend;

    /** Starts the stand-in on the Rome and Barcelona data and the given lines. */
    private void startBackend(String... more) throws Exception {
        // A new temp file per test; deleteOnExit removes it when the JVM ends, not when the test
        // ends.
        Path data = Files.createTempFile("rome-barcelona", ".txt");
        data.toFile().deleteOnExit();
        List<String> lines = new ArrayList<>(Arrays.asList("key | rome-key",
                "trip | rome | Rome in winter | Rome | 2026-12-16 | 2026-12-21",
                "place | rome | colosseo | Colosseum | Piazza del Colosseo 1, Rome | | 4.7 | | 41.8902 | 12.4922",
                "trip | barcelona | Barcelona in March | Barcelona | 2027-03-05 | 2027-03-09",
                "destination | Rome | Italy | 41.9028 | 12.4964",
                "destination | Barcelona | Spain | 41.3874 | 2.1686",
                "destination-id | Rome | 0x7:0x8",
                "destination | Florence | Italy | 43.7696 | 11.2558",
                "destination-id | Florence | 0x5:0x6",
                "tip | Florence | getting-around | Getting around | Walking | EXPLANATORY_TEXT | Walk the centre | The old town is closed to most cars.",
                "tip | Rome | getting-around | Getting around | Metro | EXPLANATORY_TEXT | Validate your ticket | Stamp it before you board."));
        // Extra lines go after the base data, so a test only adds the records it needs, such as a
        // mood or a disabled account.
        lines.addAll(Arrays.asList(more));
        Files.write(data, lines);
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @After
    public void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void exploredDestinationOfALinkShowsItsTips() throws Exception {
        startBackend();
        // Florence (no trip of the user's) has the content id 0x5:0x6, so the mid /m/6.
        String shown = StartRunner.run(MainActivity.class.getName(), Intent.ACTION_VIEW,
                "https://google.com/tripsapp/trip/em/m.6", null);
        Application app = RuntimeEnvironment.getApplication();
        Intent explore = null;
        // Drains every started activity and keeps the last one whose class name ends in
        // TripHomeActivity; explore stays null when the link opened no trip home.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            explore = started.getComponent().getClassName().endsWith("TripHomeActivity") ? started : explore;
        }
        if (explore == null) {
            // The link waits for the account's trips: they come, and the launcher is opened again.
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
            shown = StartRunner.run(MainActivity.class.getName(), Intent.ACTION_VIEW, "https://google.com/tripsapp/trip/em/m.6", null);
        }
        assertTrue(shown, shown.contains("TripHomeActivity"));
        // Opens the trip home for the mid the link carries; the returned text includes a title
        // line and the tips card's categories.
        String home = StartRunner.run(TripHomeActivity.class.getName(), null, null, "mid=/m/6");
        // The destination's tips card shows its tip categories.
        assertTrue(home, home.contains("title: Florence") && home.contains("Getting around"));
    }

    @Test
    public void callWithoutATokenIsRefused() throws Exception {
        startBackend("mood | Churches | Rome | photos/churches.png | 4.5 | 300");
        // The user has not granted the trips scope: the app has no token for the service's calls.
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account(StartRunner.ACCOUNT, "com.google");
        shadowOf(accounts).addAccount(account);
        // Only SCOPES[0] gets a token here, so the first GET_CONFIGURATION run is expected to
        // store no moods.
        accounts.setAuthToken(account, StartRunner.SCOPES[0], "token-" + StartRunner.ACCOUNT);
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.GET_CONFIGURATION", null, "user_id=" + StartRunner.ACCOUNT_ID);
        assertEquals(0, moods().size());
        // Once granted, the same job gets the moods.
        accounts.setAuthToken(account, StartRunner.SCOPES[1], "token-" + StartRunner.ACCOUNT);
        StartRunner.run(DownloadService.class.getName(), "action.GET_CONFIGURATION", null, "user_id=" + StartRunner.ACCOUNT_ID);
        assertEquals(Arrays.asList("Churches"), moods());
    }

    @Test
    public void disabledAccountReachesTheWallAndIsNoLongerSelected() throws Exception {
        // The extra data line lists the account's token under disabled before the server starts.
        startBackend("disabled | token-" + StartRunner.ACCOUNT);
        String shown = StartRunner.run(null, null, null, null);
        // Starting the app queues the configuration job, and that job's intent appears in the
        // returned text.
        assertTrue(shown, shown.contains("act=action.GET_CONFIGURATION"));
        shown = StartRunner.run(DownloadService.class.getName(), "action.GET_CONFIGURATION", null, "user_id=" + StartRunner.ACCOUNT_ID);
        assertTrue(shown, shown.contains("DisabledAccountActivity"));
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) RuntimeEnvironment.getApplication()).injectorProvider.get();
        // A null account id in the user manager means no account is selected any more.
        assertNull(component.userManager.get().accountId);
    }

    /**
     * Reads the MoodId column of every mood row stored for the test account, in cursor order, and
     * returns an empty list when none were saved; try-with-resources closes the cursor.
     */
    private List<String> moods() {
        List<String> names = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                AccountUris.withAccountId(ContentUris.moodsUri, StartRunner.ACCOUNT_ID), new String[] {"MoodId"}, null, null, null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }
}
