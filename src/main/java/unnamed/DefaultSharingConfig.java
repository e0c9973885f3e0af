/*
 * Answers three kinds of people queries from one contacts read. fetchTopN lists every person,
 * autocomplete keeps those whose name, address or number starts with the query, and
 * listPeopleByKnownId maps each asked id to the people holding it. Each call checks the contacts
 * read permission first and returns null without it. Then readPeople merges the account's email
 * and phone Data rows into one RpcPerson per contact.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The people fetcher a client uses when the app binds none. The account's people are the device's
 * contacts synced for the account (raw contacts under its name), most contacted first, each with
 * its email addresses and phone numbers; nothing is read without the contacts permission.
 */
final class DefaultSharingConfig implements SharingConfig {
  /**
   * readPeople reads columns by position, so this order is fixed: 0 contact id, 1 display name, 2
   * mimetype, 3 the address or number, 4 times contacted.
   */
  private static final String[] PROJECTION = {
    "contact_id", "display_name", "mimetype", "data1", "times_contacted"
  };

  public final Context context;

  DefaultSharingConfig(Context context) {
    this.context = context;
  }

  @Override
  public final BatchStatus fetchTopN(
      AccountInfo account,
      ClientVersion clientVersion,
      FeatureState settings,
      int maxAgeMillis,
      String pageToken,
      boolean cacheValid) {
    if (!DeviceContactsHelper.hasReadPermission(context)) {
      return null;
    }
    List items = new ArrayList();
    for (Object person : readPeople(account)) {
      // Each person becomes a nested item keyed by its person id, in readPeople's
      // most-contacted-first order.
      items.add(ItemStatus.newBuilder()
          .setKey((ListItemKey) ListItemKey.newBuilder().setName(((RpcPerson) person).getPersonId()).build())
          .setNested(true)
          .setPerson((RpcPerson) person)
          .build());
    }
    return (BatchStatus) ((BatchStatusBuilder) BatchStatus.DEFAULT_INSTANCE.createBuilder())
        .addAllItems(items)
        .build();
  }

  @Override
  public final EntryList autocomplete(
      AccountInfo account, ClientFlag client, ClientVersion clientVersion, String query) {
    if (!DeviceContactsHelper.hasReadPermission(context)) {
      return null;
    }
    List entries = new ArrayList();
    for (Object person : readPeople(account)) {
      // matches is the only filter, so the entries keep readPeople's most-contacted-first order.
      if (matches((RpcPerson) person, query)) {
        entries.add(((NamedItemBuilder) NamedItem.DEFAULT_INSTANCE.createBuilder())
            .setName("PERSON").setLocation((RpcPerson) person).build());
      }
    }
    return (EntryList) ((EmptyRequestBuilder) EntryList.DEFAULT_INSTANCE.createBuilder())
        .addAllEntries(entries)
        .build();
  }

  @Override
  public final LegacyKnownIdResponse listPeopleByKnownId(
      AccountInfo account,
      ClientVersion clientVersion,
      PersonIdType idType,
      List ids,
      FeatureState settings) {
    if (!DeviceContactsHelper.hasReadPermission(context)) {
      return null;
    }
    ImmutableList people = readPeople(account);
    List items = new ArrayList();
    // Keyed by person id, so a person matched by several asked ids appears once in the metadata,
    // in first-match order.
    Map found = new LinkedHashMap();
    for (Object id : ids) {
      List personIds = new ArrayList();
      for (Object item : people) {
        RpcPerson person = (RpcPerson) item;
        // EMAIL and PHONE_NUMBER compare the asked id with the stored strings exactly. Any other
        // type compares it with the person id, such as "c42".
        boolean match = idType == PersonIdType.EMAIL
            ? person.getEmailsList().contains(id)
            : idType == PersonIdType.PHONE_NUMBER
                ? person.getPhonesList().contains(id)
                : person.getPersonId().equals(id);
        if (match) {
          personIds.add(person.getPersonId());
          found.put(person.getPersonId(), person);
        }
      }
      // Every asked id gets an item, even with no match. For example, ids "a@x" and "b@x" both
      // owned by c7 give two items each listing "c7", and one metadata entry.
      items.add(((ContactItemBuilder) ContactItem.DEFAULT_INSTANCE.createBuilder())
          .setLabel((String) id).addAllValues(personIds).build());
    }
    return (LegacyKnownIdResponse) LegacyKnownIdResponse.newBuilder()
        .addAllItems(items)
        .setMetadata(ImmutableMap.copyOf(found))
        .build();
  }

  /** Whether the person's name, or one of its words, or an address or number starts with the query. */
  private static boolean matches(RpcPerson person, String query) {
    // Both sides are lowercased with the ROOT locale, so matching ignores case: the query "RU"
    // matches "Ana Ruiz" through the word "ruiz".
    String prefix = query.toLowerCase(Locale.ROOT);
    for (String word : person.getDisplayName().toLowerCase(Locale.ROOT).split("\\s+")) {
      if (word.startsWith(prefix)) {
        return true;
      }
    }
    // Addresses and numbers are compared whole as prefixes, with no digit normalization, so "555"
    // matches "555-1234" but not "+1 555".
    for (Object value : ImmutableList.builder()
        .addAll(person.getEmailsList()).addAll(person.getPhonesList()).build()) {
      if (((String) value).toLowerCase(Locale.ROOT).startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** The account's people, most contacted first. */
  private ImmutableList readPeople(AccountInfo account) {
    // A LinkedHashMap keeps first-seen order. Rows arrive sorted by times_contacted descending, so
    // each person sits at the place of its highest-count row.
    Map people = new LinkedHashMap();
    Cursor cursor = context.getContentResolver().query(
        ContactsContract.Data.CONTENT_URI,
        PROJECTION,
        "account_name = ? AND mimetype IN (?, ?)",
        new String[] {
          account.getName(),
          ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
          ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        },
        "times_contacted DESC");
    // The content resolver may return null; that is treated as no people.
    if (cursor == null) {
      return ImmutableList.of();
    }
    try {
      while (cursor.moveToNext()) {
        // The person id is "c" followed by the numeric contact id, so 42 gives "c42". All three
        // queries use this form.
        String id = "c" + cursor.getLong(0);
        RpcPersonBuilder person = (RpcPersonBuilder) people.get(id);
        // A contact's first row sets its name and affinity, with a null name stored as ""; later
        // rows only add emails or phones.
        if (person == null) {
          person = RpcPerson.newBuilder()
              .setPersonId(id)
              .setDisplayName(cursor.isNull(1) ? "" : cursor.getString(1))
              .setAffinity(cursor.getInt(4));
          people.put(id, person);
        }
        // The selection admits only email and phone mimetypes, so any row that is not an email is
        // a phone number.
        if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
          person.addAllEmails(ImmutableList.of(cursor.getString(3)));
        } else {
          person.addAllPhones(ImmutableList.of(cursor.getString(3)));
        }
      }
    } finally {
      // Closing in finally releases the cursor even when reading a row throws.
      cursor.close();
    }
    // People are built only after every row is read, because any later row may still add a value
    // to an earlier contact.
    ImmutableList.Builder result = ImmutableList.builder();
    for (Object person : people.values()) {
      result.add(((RpcPersonBuilder) person).build());
    }
    return result.build();
  }
}
