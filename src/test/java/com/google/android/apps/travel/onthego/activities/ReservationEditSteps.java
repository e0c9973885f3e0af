package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.R;
import unnamed.ViewIds;

/** The steps the reservation editor tests share: the backend stand-in, the downloaded trip, the place search and the save. */
final class ReservationEditSteps {

    private ReservationEditSteps() {}

    /** Starts the backend stand-in on the data file before the class's tests and stops it after them. */
    static ExternalResource backend(String dataFile) {
        return new ExternalResource() {
            private Server server;

            @Override
            protected void before() throws Throwable {
                server = OnTheGoBackend.start(0, Paths.get(dataFile));
                System.setProperty("onthego.api.endpoint", "localhost:" + server.getPort());
            }

            @Override
            protected void after() {
                server.shutdownNow();
                System.clearProperty("onthego.api.endpoint");
            }
        };
    }

    /** Starts the app and downloads the trip list, then the trip, as the trip screens fetch them. */
    static Application downloadTrip(String tripId) throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=" + tripId);
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the place search the editor started, types the query, taps the first place found and hands it back. */
    static void pickFirstPlace(Activity edit, Intent search, String query) {
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText(query);
        StartRunner.idle();
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        shadowOf(edit).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the place search the editor started, types the text and sends it with the keyboard's search key. */
    static void typePlace(Activity edit, Intent search, String text) {
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText(text);
        StartRunner.idle();
        picker.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(edit).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The texts the activity shows, one a line. */
    static String shown(Activity activity) {
        return String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
    }

    /** The texts of every row of the list, scrolled to in turn as a user scrolls, one a line. */
    static String rows(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            shown.append(String.join("\n", StartRunner.texts(list.findViewHolderForAdapterPosition(i).itemView))).append('\n');
        }
        return shown.toString();
    }

    /** The shown text view whose hint (the label of an empty field) is the given text; null if none. */
    static TextView hinted(View view, String hint) {
        if (view instanceof TextView && view.isShown() && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps save; the editor stays and shows the message. */
    static void saveRefused(Activity edit, String message) {
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = shown(edit);
        assertTrue(shown, shown.contains(message));
    }

    /** Taps save; the editor closes with its result. */
    static void saves(Activity edit) {
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /** The trip's reservations list for its first destination. */
    static ReservationsActivity openList(Application app, String tripId) {
        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", tripId).putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        return list;
    }
}
