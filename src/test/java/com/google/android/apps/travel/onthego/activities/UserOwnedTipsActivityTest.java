/*
 * A single Robolectric test of the user's own tips screen, run against a backend that starts once
 * per class on a free port. Tips are saved by running the activity's sync task with SaveTipParams,
 * and the list is refreshed and polled until the saved text appears. Then the first row is swiped,
 * the confirmation dialog is accepted and the list is polled again until the deleted tip is gone.
 * Each polling loop caps its idles, so a missing result fails an assertion instead of hanging.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.SaveTipParams;
import unnamed.TipSwipeActionHandler;
import unnamed.TripSyncTask;

/** The tips the user wrote, saved to and listed from the backend stand-in (a test data file) on a free port. */
@RunWith(RobolectricTestRunner.class)
public class UserOwnedTipsActivityTest {

    /**
     * Shared by the whole class; started before the test and shut down after it.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona-places.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void savedTipsAreListedAndSwipedAway() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        UserOwnedTipsActivity activity = Robolectric.buildActivity(UserOwnedTipsActivity.class,
                new Intent(app, UserOwnedTipsActivity.class)).setup().get();
        StartRunner.idle();
        // Two tips saved as the tip editor saves them, and one too long, which the server refuses.
        save(activity, "colosseo", "Go at opening time, before the school groups.");
        save(activity, "pantheon", "The view is best at sunset.");
        // new char[141] holds zero chars, and each is replaced by 'x', giving a 141-character
        // text. The xxxxx check below confirms it is not listed.
        save(activity, "trevi", new String(new char[141]).replace('\0', 'x'));
        // Reloads the list from the server once the saves have run.
        activity.onRefresh();
        String shown = "";
        // Idles up to 60 times, stopping as soon as the second tip's text is shown.
        for (int i = 0; i < 60 && !shown.contains("The view is best at sunset."); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Colosseum") && shown.contains("Go at opening time")
                && shown.contains("Pantheon") && shown.contains("The view is best at sunset."));
        assertTrue(shown, !shown.contains("xxxxx"));

        // Swiping the first tip away and confirming deletes it on the server.
        new TipSwipeActionHandler(activity, 0, 0).onSwiped(activity.tipsList.findViewHolderForAdapterPosition(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 20 idles for the local list to shrink to one tip before refreshing from the
        // server.
        for (int i = 0; i < 20 && activity.tips.size() > 1; i++) {
            StartRunner.idle();
        }
        activity.onRefresh();
        // shown still holds the text from before the delete, so the loop runs until the first
        // tip's text disappears or 40 idles pass.
        for (int i = 0; i < 40 && shown.contains("Go at opening time"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, !shown.contains("Go at opening time") && shown.contains("The view is best at sunset."));
    }

    private static void save(UserOwnedTipsActivity activity, String placeId, String text) {
        ((TripSyncTask) activity.refreshProvider.get()).attachActivity(activity)
                .execute(new SaveTipParams[] {new SaveTipParams(activity.userId, placeId, true, text)});
        // Each save gets a fixed budget of ten idles before the next one starts.
        for (int i = 0; i < 10; i++) {
            StartRunner.idle();
        }
    }
}
