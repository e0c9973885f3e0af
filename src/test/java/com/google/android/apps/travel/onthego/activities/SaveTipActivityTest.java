/*
 * Checks the tip editor's save action in two steps on one screen. First a whitespace-only tip is
 * refused with a message; then a written tip is sent to an in-process gRPC backend and the
 * activity finishes. The server starts once per class on a free port, its address goes into the
 * endpoint system property, and both are undone after the class. The saved tip is read back
 * through the app's own service object, so the check covers the round trip and not only what the
 * screen shows.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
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
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.MessageRecord;
import unnamed.TipsResponse;
import unnamed.ViewIds;

/** Writing a tip for a place and saving it to the backend stand-in (a test data file) on a free port. */
@RunWith(RobolectricTestRunner.class)
public class SaveTipActivityTest {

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
    public void blankTipIsRefusedAndWrittenTipIsSaved() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        SaveTipActivity activity = Robolectric.buildActivity(SaveTipActivity.class, new Intent(app, SaveTipActivity.class)
                .putExtra("mid", "colosseo").putExtra("place_name", "Colosseum")).setup().get();
        EditText input = activity.findViewById(ViewIds.tipInput);
        // Three spaces count as blank, so the save is expected to be refused with the prompt while
        // the place name and the account still show.
        input.setText("   ");
        shadowOf(activity).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Colosseum") && shown.contains(StartRunner.ACCOUNT) && shown.contains("Write a tip first"));

        input.setText("Go at opening time, before the school groups.");
        // The counter shows typed length against a limit of 140; the sentence set above has 45
        // characters, so it reads 45/140.
        assertTrue(shown, String.join("\n", StartRunner.texts(activity.getWindow().getDecorView())).contains("45/140"));
        shadowOf(activity).clickMenuItem(ViewIds.actionSave);
        // Saving is asynchronous; up to 40 idle passes give the call time to complete and the
        // activity time to finish.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            StartRunner.idle();
        }
        assertTrue(activity.isFinishing());
        // Takes the dependency graph the application holds, so the backend can be queried with the
        // same service object the app uses.
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TipsResponse saved = component.serviceProvider.get().getUserOwnedTips(StartRunner.ACCOUNT_ID, new MessageRecord());
        assertEquals(1, saved.tips.length);
        assertEquals("colosseo", saved.tips[0].getId());
        assertEquals("Go at opening time, before the school groups.", saved.tips[0].getText());
    }
}
