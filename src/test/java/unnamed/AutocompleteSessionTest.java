/*
 * Checks the contact suggestions an autocomplete session gives for a typed query, using the real
 * device contacts provider. startWithContacts installs the provider and inserts raw contacts, each
 * with a times-contacted count, a name row and an email row. query wires a session to those
 * contacts with a direct executor, gathers what its listener receives, and renders each suggestion
 * as "Title <matched value>". One test grants READ_CONTACTS and checks matching and order; the
 * other denies it and expects an empty list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;
import com.android.providers.contacts.ContactsProvider2;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typing a name in the sharing sheet: the session suggests the device's matching contacts, best first. */
@RunWith(RobolectricTestRunner.class)
public class AutocompleteSessionTest {

  @Test
  public void queryRanksMatchingDeviceContacts() throws Exception {
    Application app = startWithContacts();
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    // "ann" matches Joanna Berg through her address anna.berg and Ann Lee by name; the expected
    // list holds Ann Lee once, although two raw contacts carry that name, and places Joanna (count
    // 9) first.
    assertEquals("[Joanna Berg <anna.berg@example.com>, Ann Lee <ann@example.com>]", query(app, "ann"));
    // "Bob Stone" and "Joanna Berg" both hold a name or address starting "b"; Bob was contacted more.
    assertEquals("[Bob Stone <bob@example.com>, Joanna Berg <anna.berg@example.com>]", query(app, "b"));
  }

  /** Without the contacts permission the device isn't read: the query reports no suggestions. */
  @Test
  public void withoutContactsPermissionNothingIsSuggested() throws Exception {
    Application app = startWithContacts();
    // With the permission denied on the shadow app, the expected result is an empty list rather
    // than an exception.
    shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
    assertEquals("[]", query(app, "ann"));
  }

  private static Application startWithContacts() throws Exception {
    StartRunner.run(null, null, null, null);
    Application app = RuntimeEnvironment.getApplication();
    // Installs the real contacts provider under the contacts authority, so both the inserts below
    // and the session's reads go through it.
    Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
    ContentResolver resolver = app.getContentResolver();
    addContact(resolver, "Ann Lee", 2, "ann@example.com");
    addContact(resolver, "Bob Stone", 50, "bob@example.com");
    addContact(resolver, "Joanna Berg", 9, "anna.berg@example.com");
    // A second raw contact with the same name and email as the first, but a lower count.
    addContact(resolver, "Ann Lee", 1, "ann@example.com");
    return app;
  }

  /** Runs the query through a session as the people client builds it; the suggestions shown. */
  private static String query(Application app, String query) {
    PeopleClientConfig config = ClientConfigs.tripsConfig;
    // A direct executor runs submitted work on the calling thread, which is why the result can be
    // read straight after setQuery with no waiting.
    ExecutorService executor = MoreExecutors.newDirectExecutorService();
    PeopleMetricsLogger logger = new PeopleMetricsLogger(new LoggerDelegate(new ProtoClearcutLogger(null),
        LogContext.create("me@example.com", config, new ClientVersionBuilder().setPackageName(app.getPackageName())
            .setVersion("1").setPlatform(PlatformType.ANDROID_LIB).build()), () -> 0, () -> 0),
        Clock.SYSTEM);
    // The session matches with a US-locale collating search and takes contacts only from the
    // device source; the remaining null arguments leave its other inputs unset.
    AutocompleteSession session = new AutocompleteSession(config, "session-1",
        new ContactMatcher(new LocaleCollatingSearch(Locale.US), config), logger, executor, null,
        new DeviceContactsSource(app, executor, config, Locale.US, logger, null), null, app);
    List<String> shown = new ArrayList<>();
    session.addListener((suggestions, info) -> {
      for (Autocompletion suggestion : suggestions) {
        shown.add(suggestion.getPerson().getPeople()[0].getTitle() + " <"
            + suggestion.getMatchedFields()[0].getValue() + ">");
      }
    });
    session.setQuery(query);
    return shown.toString();
  }

  private static void addContact(ContentResolver resolver, String name, int timesContacted, String email) {
    ContentValues raw = new ContentValues();
    raw.put(ContactsContract.RawContacts.TIMES_CONTACTED, timesContacted);
    // The URI returned by the insert ends in the new raw contact's id, which the data rows below
    // point to.
    long id = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw).getLastPathSegment());
    addData(resolver, id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name);
    addData(resolver, id, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, email);
  }

  private static Uri addData(ContentResolver resolver, long rawContactId, String mimeType, String value) {
    ContentValues data = new ContentValues();
    // Each data row links to its raw contact and keeps its value in DATA1, the column that holds
    // the display name or the email address for these two MIME types.
    data.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
    data.put(ContactsContract.Data.MIMETYPE, mimeType);
    data.put(ContactsContract.Data.DATA1, value);
    return resolver.insert(ContactsContract.Data.CONTENT_URI, data);
  }
}
