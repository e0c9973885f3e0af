/*
 * Tests the reservation sharing screen in two ways. The first test stores a trip directly in the
 * app's trip database and checks that the screen previews its label and an option title. The
 * second drives the recipient sheet. Contacts are written into a contacts provider, names and
 * addresses are typed into the sheet's autocomplete field through pick, and the chosen recipients
 * are checked against the field's chips. The sheet's result is then handed back to the share
 * screen, which calls the backend, and the test reads what the backend stored by reflection.
 * Finally it shuts the server down and repeats the send to reach the failure dialog. The server is
 * class-wide, so once shut down it stays stopped for any later test in this class.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import backend.OnTheGoBackend;
import com.android.providers.contacts.ContactsProvider2;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.libraries.social.sendkit.ui.SendKitActivity;
import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.TripMessage;
import unnamed.RecipientChipSpan;
import unnamed.Suggestion;
import unnamed.TitledPair;

/** Sharing a trip's reservations, opened as the trip home menu opens it: the stored trip is previewed as rows. */
@RunWith(RobolectricTestRunner.class)
public class ShareReservationsActivityTest {

    /**
     * Started once for the class on a free port; the sharing test stops it partway through.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/sharing.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void storedTripIsPreviewed() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        // primary and secondary are built from fixed millisecond values; the preview check below
        // reads only the label and the option title.
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        trip.options = new TitledPair[] {(TitledPair) TitledPair.newBuilder().setTitle("Belem Tower").build()};
        // insertTrip must report success; the trip is stored under the same user id the app
        // started with and named trip-1, the id the intent passes below.
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        ShareReservationsActivity activity = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "trip-1")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        System.out.println(shown);
        assertTrue(shown, shown.contains("Lisbon") && shown.contains("Belem Tower"));
    }

    /**
     * In the sheet the share button opens, typed names drop down the people they match, from the
     * device's contacts and from the people service (here the account's synced contacts, one added
     * after the sheet's cache loaded); picked ones become recipients, picking one again takes it
     * out. A typed address is looked up: one not among the contacts, and a contact's typed in
     * full (her row drops down first), are kept too. The send button hands them to the share task:
     * the backend shares, or the failure dialog shows when it is down.
     */
    @Test
    public void pickedContactsAreSharedThroughTheBackend() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        // Registers the contacts provider under its authority, so the inserts below and the
        // sheet's queries reach a working contacts database; the permission grant lets the app
        // read it.
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A null account makes these contacts local to the device, unlike the contact added later
        // under the test account.
        addContact(app, null, "Ann Lee", Email.CONTENT_ITEM_TYPE, "ann@example.com");
        addContact(app, null, "Jana Kralova", Email.CONTENT_ITEM_TYPE, "jana.kralova@example.sk");
        ShareReservationsActivity activity = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "bratislava-2022")).setup().get();
        StartRunner.idle();
        activity.findViewById(R.id.fab).performClick();
        // The share button starts the sheet for a result; the same intent is used later to deliver
        // that result back.
        Intent sheetIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        SendKitActivity sheet = Robolectric.buildActivity(SendKitActivity.class, sheetIntent).setup().get();
        StartRunner.idle();
        AutocompleteTextView input = sheet.findViewById(R.id.INPUT_TEXT);
        View send = sheet.findViewById(R.id.action_button);
        // Hidden before any recipient is picked; after three are picked it is checked again and
        // must be visible.
        assertEquals(View.GONE, send.getVisibility());

        // The matching person drops down first, then the row that sends to the typed text itself.
        assertEquals("[Ann Lee, ann@example.com]", pick(input, "ann", 2, 0).toString());
        // Stored under the test account's name and account type; its number shows in the dropdown
        // in formatted form.
        addContact(app, StartRunner.ACCOUNT_ID, "Carla Diaz", Phone.CONTENT_ITEM_TYPE, "+351912345678");
        assertEquals("[Carla Diaz, +351 912 345 678]", pick(input, "car", 2, 0).toString());
        assertEquals("[Ann Lee, Carla Diaz]", recipients(input));
        assertEquals(input.getRecipients(), chips(input));
        pick(input, "car", 2, 0);
        assertEquals("[Ann Lee]", recipients(input));
        // An address that no contact has gives a single row, the send-to-typed-text row, at index
        // 0.
        assertEquals("[Send to, ludmila@example.sk]", pick(input, "ludmila@example.sk", 1, 0).toString());
        // Tapping row 1, the typed-text row, adds the address itself rather than the contact's
        // name, as the recipient list below shows.
        assertEquals("[Jana Kralova, jana.kralova@example.sk]", pick(input, "jana.kralova@example.sk", 2, 1).toString());
        assertEquals("[Ann Lee, ludmila@example.sk, jana.kralova@example.sk]", recipients(input));
        assertEquals(input.getRecipients(), chips(input));
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        StartRunner.idle();
        assertTrue(sheet.isFinishing());
        Intent result = shadowOf(sheet).getResultIntent();
        // Robolectric doesn't pass the result back by itself, so the sheet's result code and
        // intent are delivered to the share screen here.
        shadowOf(activity).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), result);
        // The share call is asynchronous; up to 20 idle passes give it time to finish the screen.
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            StartRunner.idle();
        }
        assertEquals(app.getString(R.string.share_sent_message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Reads the backend's in-memory store by reflection: its account method, looked up by
        // token, and then that account's sharedReservations list.
        Object account = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(backend, "store"), "account",
                ReflectionHelpers.ClassParameter.from(String.class, "token-" + StartRunner.ACCOUNT));
        List<String[]> shared = ReflectionHelpers.getField(account, "sharedReservations");
        // Each entry holds the trip id, the recipients' addresses joined by commas in picking
        // order, and a display name.
        assertEquals("[bratislava-2022, ann@example.com,ludmila@example.sk,jana.kralova@example.sk, Bratislava weekend]",
                Arrays.toString(shared.get(0)));

        // With the backend gone the same send ends in the failure dialog.
        backend.shutdownNow().awaitTermination();
        // A fresh share screen for the same trip, with no server left behind the endpoint.
        ShareReservationsActivity again = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "bratislava-2022")).setup().get();
        StartRunner.idle();
        // Reuses the earlier result intent with RESULT_OK instead of opening the sheet again.
        shadowOf(again).receiveResult(sheetIntent, Activity.RESULT_OK, result);
        // Waits up to 20 idle passes for any alert dialog to exist.
        for (int i = 0; i < 20 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            StartRunner.idle();
        }
        assertTrue(String.join("\n", StartRunner.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()))
                .contains(app.getString(R.string.share_failed_message)));
    }

    /**
     * Types the text, waits for its rows (the last sends to the typed text itself) and taps the one
     * at the index; returns the first row's texts.
     */
    private static List<String> pick(AutocompleteTextView input, String text, int count, int row) throws Exception {
        input.requestFocus();
        // The text is typed in two parts with an idle between them, first two characters and then
        // the rest, so text must have at least two characters.
        input.append(text.substring(0, 2));
        StartRunner.idle();
        input.append(text.substring(2));
        // Rows still shown for an earlier query don't count.
        for (int i = 0; i < 30 && (input.getAdapter().getCount() != count || !StartRunner.texts(input.getAdapter()
                .getView(0, null, new ListView(input.getContext()))).toString().toLowerCase().contains(text)); i++) {
            // Each poll lets 100 ms of real time pass before idling. The loop stops once the
            // adapter holds exactly count rows and the first row's lower-cased texts contain text,
            // for example once the first row's texts contain "car".
            Thread.sleep(100);
            StartRunner.idle();
        }
        // Fails here if the rows never reached count within the 30 polls.
        assertEquals(count, input.getAdapter().getCount());
        input.showDropDown();
        StartRunner.idle();
        // The popup is the field's private mPopup, read by reflection to reach its list of rows.
        ListView rows = ((ListPopupWindow) ReflectionHelpers.getField(input, "mPopup")).getListView();
        // The returned texts are always the first row's, whichever row is clicked.
        List<String> first = StartRunner.texts(rows.getChildAt(0));
        // Clicks the child at index row, passing row as its position and 0 as its id.
        rows.performItemClick(rows.getChildAt(row), row, 0);
        StartRunner.idle();
        // A typed address is looked up before it counts.
        View sheet = input;
        // Walks up the parent views from the field to the enclosing SendKitView, whose sendPending
        // flag is polled below.
        while (!(sheet instanceof SendKitView)) {
            sheet = (View) sheet.getParent();
        }
        // Waits up to 30 polls, 100 ms apart, while sendPending stays true.
        for (int i = 0; i < 30 && ((SendKitView) sheet).sendPending; i++) {
            Thread.sleep(100);
            StartRunner.idle();
        }
        return first;
    }

    /**
     * Lists each recipient's display text in the field's order, as a string such as "[A, B]".
     */
    private static String recipients(AutocompleteTextView input) {
        List<String> names = new ArrayList<>();
        for (Object picked : input.getRecipients()) {
            names.add(input.getRecipientText((Suggestion) picked));
        }
        return names.toString();
    }

    /** The recipients the field's chips stand for. */
    private static List<Suggestion> chips(AutocompleteTextView input) {
        List<Suggestion> shown = new ArrayList<>();
        // Collects the recipient behind each RecipientChipSpan in the whole text, in the order
        // getSpans returns them.
        for (RecipientChipSpan chip : input.getText().getSpans(0, input.length(), RecipientChipSpan.class)) {
            shown.add(chip.getRecipient());
        }
        return shown;
    }

    /**
     * Inserts a raw contact, then two data rows for it: its structured name, and one row of the
     * given kind holding value in DATA1. A null account leaves both account name and type null.
     */
    private static void addContact(Application app, String account, String name, String kind, String value) {
        ContentValues raw = new ContentValues();
        raw.put(ContactsContract.RawContacts.TIMES_CONTACTED, 1);
        raw.put(ContactsContract.RawContacts.ACCOUNT_NAME, account);
        raw.put(ContactsContract.RawContacts.ACCOUNT_TYPE, account == null ? null : "com.google");
        // The new raw contact's id is the last path segment of the URI the insert returns.
        long id = Long.parseLong(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, raw)
                .getLastPathSegment());
        // Both data rows point at the raw contact by that id, with the row's MIME type naming what
        // DATA1 holds.
        for (String[] row : new String[][] {{StructuredName.CONTENT_ITEM_TYPE, name}, {kind, value}}) {
            ContentValues data = new ContentValues();
            data.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            data.put(ContactsContract.Data.MIMETYPE, row[0]);
            data.put(ContactsContract.Data.DATA1, row[1]);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, data);
        }
    }
}
