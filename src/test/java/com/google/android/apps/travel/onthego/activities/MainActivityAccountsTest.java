/*
 * Two tests of account switching. The first adds an account with tokens for each scope, launches
 * the main screen, drains the started services and posts one notification. It then uses the drawer
 * to add a second account and picks that account's row. A trip download must follow for the new
 * account id, with no notifications left. The second test drives the switcher model and its item
 * adapter alone, with the selected account hidden. It checks that the insert and remove events add
 * up to the adapter's new count. The helpers store tokens and let the main looper and background
 * threads run.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountSwitcherModel;
import unnamed.ItemAdapter;

/** The drawer's account switcher: an account added on the device is offered, and picking it switches to it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAccountsTest {

    @Test
    public void pickingAnAddedAccountLoadsItsTripsAndDropsTheOldNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = AccountManager.get(app);
        addGrantedAccount(accounts, StartRunner.ACCOUNT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        settle();
        // Empties the queue of services started at launch, so the download found later can only
        // come from the switch.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification on the trips channel for the first account; after the switch none may
        // remain.
        notifications.notify(1, new Notification.Builder(app, "trips").setContentTitle("old account").build());

        AccountSwitcherNavigationView drawer = (AccountSwitcherNavigationView) activity.navigationView;
        // The expander opens the drawer's account area. The first entry of actionsList is tapped
        // next, and the second account is added on the device after it.
        drawer.o.i.expander.performClick();
        drawer.actionsList.getChildAt(0).performClick();
        String added = "explorer@example.com";
        addGrantedAccount(accounts, added);
        settle();
        // Scans every row and keeps the last one whose texts include the added account.
        View row = null;
        for (int i = 0; i < drawer.accountsList.getChildCount(); i++) {
            if (StartRunner.texts(drawer.accountsList.getChildAt(i)).contains(added)) {
                row = drawer.accountsList.getChildAt(i);
            }
        }
        assertTrue("the added account is offered", row != null);
        row.performClick();
        settle();

        Intent download = null;
        // Drains all started services and keeps the last download-trips intent. If none was
        // started, download stays null and the test fails on the next line.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if ("action.DOWNLOAD_TRIPS".equals(started.getAction())) {
                download = started;
            }
        }
        assertEquals(GoogleAuthUtil.getAccountId(app, added), download.getStringExtra("user_id"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void selectingAnotherAccountWithTheSelectedOneHiddenReportsTheRowsTheListShows() {
        AccountSwitcherModel model = new AccountSwitcherModel();
        model.setAvailableAccounts(Arrays.asList("a@example.com", "b@example.com", "c@example.com"));
        model.setSelectedAccount("a@example.com");
        ItemAdapter adapter = new ItemAdapter(RuntimeEnvironment.getApplication(), null, null, null);
        // With showAll false the selected account's row is hidden, so a new selection changes
        // which rows the list shows.
        adapter.showAll = false;
        adapter.setDataSource(model);
        // A one-slot array lets the anonymous observer update the count. It starts at the
        // adapter's count and follows each insert and remove.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                rows[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                rows[0] -= count;
            }
        });

        model.setSelectedAccount("b@example.com");

        // If every insert and remove was reported, the running count matches the adapter's count
        // after the selection change.
        assertEquals(adapter.getItemCount(), rows[0]);
    }

    /**
     * The account gets the com.google type and a token stored for each scope StartRunner lists.
     */
    private static void addGrantedAccount(AccountManager accounts, String name) {
        Account account = new Account(name, "com.google");
        shadowOf(accounts).addAccount(account);
        for (String scope : StartRunner.SCOPES) {
            accounts.setAuthToken(account, scope, "token-" + name);
        }
    }

    /**
     * Each of the 20 rounds advances the main looper by 100 ms, running whatever is due, then
     * sleeps 50 ms so other threads can post back. That makes 2 s of looper time and about 1 s of
     * wall time in all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
