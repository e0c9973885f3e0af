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
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import backend.OnTheGoBackend;
import com.android.providers.contacts.ContactsProvider2;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.libraries.social.sendkit.ui.SendKitActivity;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Envelope;
import unnamed.Profile2;
import unnamed.SendKitProto;
import unnamed.SendKitProtoBuilder;
import unnamed.SendKitState;
import unnamed.SendKitUtils;
import unnamed.SuggestionFactory;
import unnamed.TitledPair;

/** Sharing a trip's reservations, opened as the trip home menu opens it: the stored trip is previewed as rows. */
@RunWith(RobolectricTestRunner.class)
public class ShareReservationsActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("stubs/backend/trips.txt"));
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
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        trip.options = new TitledPair[] {(TitledPair) TitledPair.newBuilder().setTitle("Belem Tower").build()};
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        ShareReservationsActivity activity = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "trip-1")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        System.out.println(shown);
        assertTrue(shown, shown.contains("Lisbon") && shown.contains("Belem Tower"));
    }

    /** The share button opens the sheet; the addresses it sends back go to the backend, and the screen says so. */
    @Test
    public void pickedAddressesAreSharedThroughTheBackend() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        assertTrue(component.tripDatabase.get().insertTrip(StartRunner.ACCOUNT_ID, trip));
        ShareReservationsActivity activity = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "trip-1")).setup().get();
        StartRunner.idle();
        activity.findViewById(R.id.fab).performClick();
        Intent sheet = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SendKitActivity.class.getName(), sheet.getComponent().getClassName());

        // What the sheet hands back on send: one entry per address typed in its field.
        SendKitProtoBuilder picked = SendKitProto.newBuilder();
        for (String address : new String[] {"ana@example.com", "rui@example.com"}) {
            picked.addEntry(SendKitUtils.buildRecipient(app, SuggestionFactory.fromTypedText(address, app, null)));
        }
        Intent result = new Intent().putExtra(SendKitActivity.EXTRA_RESULT,
                new SendKitState(null, (SendKitProto) picked.build(), Envelope.DEFAULT_INSTANCE));
        shadowOf(activity).receiveResult(sheet, Activity.RESULT_OK, result);
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            StartRunner.idle();
        }
        assertEquals(app.getString(R.string.share_sent_message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // With the backend gone the same send ends in the failure dialog.
        backend.shutdownNow().awaitTermination();
        ShareReservationsActivity again = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "trip-1")).setup().get();
        StartRunner.idle();
        shadowOf(again).receiveResult(sheet, Activity.RESULT_OK, result);
        for (int i = 0; i < 20 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            StartRunner.idle();
        }
        assertTrue(String.join("\n", StartRunner.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()))
                .contains(app.getString(R.string.share_failed_message)));
    }

    /** In the sheet the share button opens, a typed name drops down the device contacts it matches. */
    @Test
    public void typedNameIsSuggestedFromDeviceContacts() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        addContact(app, "Ann Lee", "ann@example.com");
        addContact(app, "Bob Stone", "bob@example.com");
        ShareReservationsActivity activity = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "trip-1")).setup().get();
        StartRunner.idle();
        activity.findViewById(R.id.fab).performClick();
        SendKitActivity sheet = Robolectric.buildActivity(SendKitActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        AutoCompleteTextView input = sheet.findViewById(R.id.INPUT_TEXT);
        input.requestFocus();
        input.append("an");
        StartRunner.idle();
        input.append("n");
        for (int i = 0; i < 30 && input.getAdapter().getCount() < 2; i++) {
            Thread.sleep(100);
            StartRunner.idle();
        }
        // The matching contact, then the row that sends to the typed text itself.
        assertEquals(2, input.getAdapter().getCount());
        assertEquals("[Ann Lee, ann@example.com]",
                StartRunner.texts(input.getAdapter().getView(0, null, new ListView(sheet))).toString());
    }

    private static void addContact(Application app, String name, String email) {
        ContentValues raw = new ContentValues();
        raw.put(ContactsContract.RawContacts.TIMES_CONTACTED, 1);
        long id = Long.parseLong(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, raw)
                .getLastPathSegment());
        for (String[] row : new String[][] {
                {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name},
                {ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, email}}) {
            ContentValues data = new ContentValues();
            data.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            data.put(ContactsContract.Data.MIMETYPE, row[0]);
            data.put(ContactsContract.Data.DATA1, row[1]);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, data);
        }
    }
}
