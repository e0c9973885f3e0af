package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableLandmarkFeedback;
import com.google.travel.onthego.proto.nano.FeedbackProto;
import io.grpc.Server;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.StopId;
import unnamed.ViewIds;

/** Feedback uploads through the older Dagger 1 graph, against the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    private Server backend;

    @After
    public void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void feedbackSentWhileOfflineIsSavedAndResentLater() throws Exception {
        // One trip with its destination.
        Path data = Files.createTempFile("trips", ".txt");
        data.toFile().deleteOnExit();
        Files.write(data, Arrays.asList("trip | lisbon-2019 | Lisbon in spring | Lisbon | 2019-04-10 | 2019-04-14",
                "destination | Lisbon | Portugal | 38.7223 | -9.1393", "destination-id | Lisbon | 0x1:0x2"));
        backend = OnTheGoBackend.start(0, data);
        int port = backend.getPort();
        System.setProperty("onthego.api.endpoint", "localhost:" + port);
        String user = StartRunner.ACCOUNT_ID;
        StartRunner.run(null, null, null, null);
        // The trip with its destinations, as the trip screen has it.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + user);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null, "user_id=" + user + ",trip_id=lisbon-2019");
        Application app = RuntimeEnvironment.getApplication();
        StopId lisbon = StopId.decode("F:0x1:0x2");

        // Online: a place's feedback and a missing place reach the server; nothing is kept.
        upload(UploadService.newLandmarkFeedbackIntent(app, user, "lisbon-2019", lisbon).putParcelableArrayListExtra(
                "landmark_feedback", new ArrayList<>(Arrays.asList(new ParcelableLandmarkFeedback(new FeedbackProto.LandmarkFeedback())))));
        upload(submitMissingPlace(app));
        assertEquals(0, savedFeedback(app));

        // Offline: the missing place is saved, and resent once the server answers again.
        backend.shutdownNow().awaitTermination();
        upload(submitMissingPlace(app));
        assertEquals(1, savedFeedback(app));
        backend = OnTheGoBackend.start(port, data);
        // The channel waits out its reconnect back-off before the server is reached again.
        for (int i = 0; i < 20 && savedFeedback(app) > 0; i++) {
            upload(UploadService.newSavedFeedbacksIntent(app));
            Thread.sleep(500);
        }
        assertEquals(0, savedFeedback(app));
    }

    /**
     * The missing-place screen, opened from a destination's place list (as its menu item opens it): a place is
     * picked and submitted. Returns the upload the screen starts.
     */
    private static Intent submitMissingPlace(Application app) {
        MissingLandmarkFeedbackActivity screen = Robolectric.buildActivity(MissingLandmarkFeedbackActivity.class,
                new Intent(app, MissingLandmarkFeedbackActivity.class).putExtra("trip_id", "lisbon-2019")
                        .putExtra("destination_id", "F:0x1:0x2").putExtra("list_name", "Museums")).setup().get();
        screen.findViewById(ViewIds.placeName).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("place_id", "museu-azulejo")
                .putExtra("place_name", "Tile Museum").putExtra("place_lat", 38.7247).putExtra("place_lng", -9.1136));
        screen.findViewById(ViewIds.submitButton).performClick();
        return shadowOf(app).getNextStartedService();
    }

    private static void upload(Intent intent) {
        Robolectric.buildIntentService(UploadService.class, intent).create().handleIntent();
    }

    /** The feedback files kept for a later resend. */
    private static int savedFeedback(Application app) {
        int count = 0;
        for (File file : app.getCacheDir().listFiles()) {
            count += file.getName().startsWith("Feedback_") ? 1 : 0;
        }
        return count;
    }
}
