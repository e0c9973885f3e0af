/*
 * Fills the device contacts provider with three raw contacts, two of them tied to the signed-in
 * account, then builds a people client for that account through SearchSessionBuilder. The test
 * waits for the client's storage future to give a top-N cache and for that cache to finish
 * loading, then opens a session, types "ann", and waits on a latch for the listener's first
 * answer. The expected order puts the account's contact Annie Cole ahead of the device-only Ann
 * Lee, even though Ann Lee has the higher contact count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.ContactsContract;
import com.android.providers.contacts.ContactsProvider2;
import com.google.android.apps.travel.onthego.StartRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sharing sheet's people client: a session of the signed-in account answers a query with the
 * account's people from the client's top-N cache first, then the other matching device contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleClientTest {

  @Test
  public void sessionSuggestsTheAccountsPeopleThenDeviceContacts() throws Exception {
    StartRunner.run(null, null, null, null);
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    ContentResolver resolver = app.getContentResolver();
    // No account: this contact exists only on the device, and it has the highest count among the
    // "ann" matches.
    addContact(resolver, "Ann Lee", 40, "ann@example.com", null);
    addContact(resolver, "Annie Cole", 3, "annie@example.com", StartRunner.ACCOUNT);
    // Belongs to the account but does not match "ann", so it must not appear.
    addContact(resolver, "Bob Stone", 50, "bob@example.com", StartRunner.ACCOUNT);

    SearchSessionBuilder builder = new SearchSessionBuilder();
    builder.setContext(app);
    builder.accountInfo =
        AccountInfo.create(StartRunner.ACCOUNT, LoginState.SUCCESS_LOGGED_IN, app.getPackageName());
    builder.clientOptions = ClientConfigs.tripsConfig;
    PeopleClient client = builder.buildClient();
    // The top-N cache loads the account's people once the account is resolved.
    ((TopNPeopleCache) client.storageFuture.get(10, TimeUnit.SECONDS)).cacheHolder.await(true);

    List<String> shown = new ArrayList<>();
    // Counts down on the first listener call, because the answer may arrive after setQuery
    // returns.
    CountDownLatch answered = new CountDownLatch(1);
    PeopleSession session = client.createSession(app, client.clientOptions, client.eventLogger, null,
        (suggestions, info) -> {
          for (Autocompletion suggestion : suggestions) {
            shown.add(suggestion.getPerson().getPeople()[0].getTitle() + " <"
                + suggestion.getMatchedFields()[0].getValue() + ">");
          }
          answered.countDown();
        });
    session.setQuery("ann");
    // The await's result is ignored; if no answer comes within 10 seconds, the assertion below
    // fails on whatever shown holds.
    answered.await(10, TimeUnit.SECONDS);
    assertEquals("[Annie Cole <annie@example.com>, Ann Lee <ann@example.com>]", shown.toString());
  }

  private static void addContact(
      ContentResolver resolver, String name, int timesContacted, String email, String account) {
    ContentValues raw = new ContentValues();
    raw.put(ContactsContract.RawContacts.TIMES_CONTACTED, timesContacted);
    // Only account-owned contacts get an account name and type; the others stay device-only.
    if (account != null) {
      raw.put(ContactsContract.RawContacts.ACCOUNT_NAME, account);
      raw.put(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google");
    }
    // The new raw contact's id is the last path segment of the URI the insert returns.
    long id = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw).getLastPathSegment());
    addData(resolver, id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name);
    addData(resolver, id, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, email);
  }

  private static void addData(ContentResolver resolver, long rawContactId, String mimeType, String value) {
    ContentValues data = new ContentValues();
    data.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
    data.put(ContactsContract.Data.MIMETYPE, mimeType);
    data.put(ContactsContract.Data.DATA1, value);
    resolver.insert(ContactsContract.Data.CONTENT_URI, data);
  }
}
