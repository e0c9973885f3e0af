package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push registration (token and handshake) against the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class CloudRegistrationServiceTest {

    private Server backend;

    @After
    public void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void registrationIsRepeatedOnlyAfterTheTokenIsRefreshed() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/tsvc-vienna-prague.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        // The launcher registers on a start with the account already selected.
        StartRunner.run(null, null, null, null);
        String shown = StartRunner.run(null, null, null, null);
        assertTrue(shown, shown.contains("started service: Intent { cmp=com.google.android.apps.travel.onthego/.libs.service.CloudRegistrationService"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudRegistrationService.class)
                .putExtra("user_id", StartRunner.ACCOUNT_ID);
        CloudRegistrationService service = Robolectric.buildIntentService(CloudRegistrationService.class, intent).create().get();
        // An IntentService handles its intents on a worker thread; the token request refuses the main thread.
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        worker.join();
        shown = StartRunner.run(null, null, null, null);
        assertFalse(shown, shown.contains("CloudRegistrationService"));
        // A refreshed instance token makes the next start register again.
        StartRunner.run(GmsInstanceIDListenerService.class.getName(), "com.google.android.gms.iid.InstanceID", null, null);
        shown = StartRunner.run(null, null, null, null);
        assertTrue(shown, shown.contains("CloudRegistrationService"));
    }
}
