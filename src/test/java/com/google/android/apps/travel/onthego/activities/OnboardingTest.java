package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewIds;

/**
 * A new user leaves the welcome pages by tapping their button and reaches the trip list with the server's trips
 * (the host has run the downloads the launcher started).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private Server backend;

    @After
    public void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void newUserTapsAfterTheDownloadAndSeesTheServersTwoTrips() throws Exception {
        MainActivity activity = start(
                "trip | rome-2024 | Rome in May | Rome | 2024-05-02 | 2024-05-06",
                "trip | oslo-2024 | Oslo weekend | Oslo | 2024-09-13 | 2024-09-15");
        // Swiping through the three welcome pages, each page on screen shows a headline and a subhead of its own.
        StartRunner.idle();
        ViewPager pager = activity.findViewById(ViewIds.destinationPager);
        Set<String> headlines = new HashSet<>();
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            StartRunner.idle();
            List<String> shown = StartRunner.texts(pageOnScreen(pager));
            assertEquals(shown.toString(), 2, shown.size());
            headlines.add(shown.get(0));
        }
        assertEquals(headlines.toString(), 3, headlines.size());
        welcomeButton(activity).performClick();
        StartRunner.idle();
        List<String> rows = rows(activity);
        assertTrue(rows.toString(), rows.contains("Rome in May") && rows.contains("Oslo weekend"));
        // The loaded list shows no progress; its privacy note reads, and its button dismisses it.
        assertFalse(activity.findViewById(ViewIds.progress).isShown());
        List<String> shown = StartRunner.texts(activity.findViewById(ViewIds.privacyDisclaimer));
        assertEquals(Arrays.asList("Only you can see your trips", "Got it"), shown);
        activity.findViewById(ViewIds.privacyDisclaimerDismiss).performClick();
        assertFalse(activity.findViewById(ViewIds.privacyDisclaimer).isShown());
    }

    /** Starts the backend stand-in on a data file of these trips, then the launcher as a new user. */
    private MainActivity start(String... trips) throws Exception {
        Path data = Files.createTempFile("onboarding", ".txt");
        data.toFile().deleteOnExit();
        List<String> lines = new ArrayList<>(Arrays.asList("key | onboarding-key", "client | 1.0.0"));
        lines.addAll(Arrays.asList(trips));
        Files.write(data, lines);
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        String shown = StartRunner.run(null, null, null, null);
        assertTrue(shown, shown.contains(RuntimeEnvironment.getApplication().getString(unnamed.R.string.welcomeDoneButton)));
        // The launcher also asks for the app's configuration (the upgrade and disabled-account check).
        assertTrue(shown, shown.contains("act=action.GET_CONFIGURATION"));
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** The texts of the trip list's rows. */
    private static List<String> rows(MainActivity activity) {
        ListView list = activity.findViewById(android.R.id.list);
        assertTrue(list.isShown());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.addAll(StartRunner.texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The pager's page that fills its screen. */
    private static View pageOnScreen(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static Button welcomeButton(MainActivity activity) {
        StartRunner.idle();
        Button button = activity.findViewById(ViewIds.retryButton);
        assertTrue(button.isShown());
        return button;
    }
}
