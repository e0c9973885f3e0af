package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableLandmarkFeedback;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableMissingLandmarkFeedback;
import com.google.travel.onthego.proto.nano.FeedbackProto;
import io.grpc.Server;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.StopId;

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
        backend = OnTheGoBackend.start(0, Paths.get("stubs/backend/trips.txt"));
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
        ArrayList<ParcelableMissingLandmarkFeedback> missing = new ArrayList<>(Arrays.asList(
                new ParcelableMissingLandmarkFeedback(new FeedbackProto.MissingLandmarkFeedback())));
        upload(UploadService.newMissingLandmarkFeedbackIntent(app, missing)
                .putExtra("user_id", user).putExtra("trip_id", "lisbon-2019").putExtra("destination_id", lisbon.toString()));
        assertEquals(0, savedFeedback(app));

        // Offline: the feedback is saved, and resent once the server answers again.
        backend.shutdownNow().awaitTermination();
        upload(UploadService.newLandmarkFeedbackIntent(app, user, "lisbon-2019", lisbon).putParcelableArrayListExtra(
                "landmark_feedback", new ArrayList<>(Arrays.asList(new ParcelableLandmarkFeedback(new FeedbackProto.LandmarkFeedback())))));
        assertEquals(1, savedFeedback(app));
        backend = OnTheGoBackend.start(port, Paths.get("stubs/backend/trips.txt"));
        // The channel waits out its reconnect back-off before the server is reached again.
        for (int i = 0; i < 20 && savedFeedback(app) > 0; i++) {
            upload(UploadService.newSavedFeedbacksIntent(app));
            Thread.sleep(500);
        }
        assertEquals(0, savedFeedback(app));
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
