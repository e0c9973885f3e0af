/*
 * Adds an account to the shadow account manager with a token for StartRunner.SCOPES[1], launches
 * MainActivity, then pauses and stops it to send the app to the background. It then opens the
 * counters log under the files directory and reads one record in DataInputStream format: a long,
 * the account name, then a length-prefixed block of bytes. The test checks the name and that the
 * block contains "counter_foreground".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.MainActivity;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start's counters reach the clearcut log under the signed-in account when the app goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class ClearcutCounterLoggerTest {

    @Test
    public void startCountersAreLoggedForTheAccountWhenTheAppLeavesTheForeground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Account account = new Account(StartRunner.ACCOUNT, "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        AccountManager.get(app).setAuthToken(account, StartRunner.SCOPES[1], "token");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main-looper work queued during start-up before the activity is paused.
        StartRunner.idle();
        main.pause().stop();
        StartRunner.idle();

        File log = new File(app.getFilesDir(), "clearcut/ON_THE_GO_COUNTERS.log");
        try (DataInputStream in = new DataInputStream(new FileInputStream(log))) {
            // The leading long is read only to skip past it; its value is not checked.
            in.readLong();
            assertEquals(StartRunner.ACCOUNT, in.readUTF());
            // readInt gives the block's length, and readFully reads exactly that many bytes or
            // throws.
            byte[] counters = new byte[in.readInt()];
            in.readFully(counters);
            // ISO-8859-1 maps each byte to one char, so an ASCII name inside binary data is found
            // by contains without decoding errors.
            assertTrue(new String(counters, StandardCharsets.ISO_8859_1).contains("counter_foreground"));
        }
    }
}
