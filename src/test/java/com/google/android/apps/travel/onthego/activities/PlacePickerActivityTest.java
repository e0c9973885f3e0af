/*
 * Runs the place picker against a gRPC server started once per class from a test data file. The
 * server's port reaches the app through the onthego.api.endpoint system property. startBackend
 * must run before any test builds the picker, and stopBackend shuts the server down and clears the
 * property so later classes see no endpoint. One test passes the text through the intent and polls
 * the window for results. The other types into the search field, clicks the first result and reads
 * the place back from the activity's result intent.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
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
import unnamed.ItemKind;
import unnamed.LocationProto;
import unnamed.ProtoUtil;
import unnamed.R;
import unnamed.Strings;

/** The reservation editors' place picker searches the backend stand-in (a test data file) for the typed text. */
@RunWith(RobolectricTestRunner.class)
public class PlacePickerActivityTest {

    /**
     * Shared by both tests. It is created in startBackend and shut down in stopBackend.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server bind any free port, which getPort reads back on the next line.
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona-places.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void typedAddressFindsThePlace() throws Exception {
        StartRunner.run(null, null, null, null);
        // As a reservation editor's place field opens it, with the place name typed so far.
        Activity picker = Robolectric.buildActivity(PlacePickerActivity.class, PlacePickerActivity.createIntent(
                RuntimeEnvironment.getApplication(), ItemKind.ESTABLISHMENT, "fountain", null, Strings.pickPlaceTitleForType0))
                .setup().get();
        String shown = "";
        // Results arrive asynchronously from the server, so this polls up to 30 idle rounds and
        // stops once any shown text contains Fountain.
        for (int i = 0; i < 30 && !shown.contains("Fountain"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(picker.getWindow().getDecorView()));
        }
        // Trevi Fountain matches the typed text. The Colosseum, from the same data file, must be
        // filtered out.
        assertTrue(shown, shown.contains("Trevi Fountain") && !shown.contains("Colosseum"));
    }

    @Test
    public void pickedPlaceComesBackWithItsPlaceDetails() throws Exception {
        StartRunner.run(null, null, null, null);
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, PlacePickerActivity.createIntent(
                RuntimeEnvironment.getApplication(), ItemKind.ESTABLISHMENT, null, null, Strings.pickPlaceTitleForType0))
                .setup().get();
        picker.searchField.setText("fountain");
        StartRunner.idle();
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        // The picked place comes back as proto bytes under place_location.
        LocationProto picked = ProtoUtil.parseFrom(shadowOf(picker).getResultIntent().getByteArrayExtra("place_location"),
                LocationProto.getDefaultInstance());
        // Trevi Fountain's content id in the data file is 0x5:0x53.
        assertEquals(0x53, picked.getPlaceDetails().getEndTime());
    }
}
