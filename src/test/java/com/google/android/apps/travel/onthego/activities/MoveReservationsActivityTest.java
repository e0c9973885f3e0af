package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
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
import unnamed.Strings;

/** Moving a reservation to another trip, as the reservations list opens the move screen: the other trips are offered and the move is sent. */
@RunWith(RobolectricTestRunner.class)
public class MoveReservationsActivityTest {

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
    public void offersTheOtherTripsAndSendsTheMove() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        for (String trip : new String[] {"lisbon-2019", "kyoto-2019"}) {
            StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                    "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=" + trip);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MoveReservationsActivity.class)
                .putExtra("trip_id", "lisbon-2019").putExtra("element_reservation_id", "no-such-reservation");
        MoveReservationsActivity activity = Robolectric.buildActivity(MoveReservationsActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Autumn in Kyoto"));
        assertFalse(shown, shown.contains("Lisbon in spring"));

        clickRow(activity.getWindow().getDecorView(), "Autumn in Kyoto");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        // The server holds no such reservation: the move fails and the screen stays.
        shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.MOVE_IN_PROGRESS)));
        assertFalse(activity.isFinishing());
    }

    /** Taps the row that shows the text (its nearest clickable ancestor). */
    private static boolean clickRow(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
