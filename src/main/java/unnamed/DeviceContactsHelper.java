/*
 * Reads the device's own contacts through the Android contacts provider, both as a count and as a
 * fallback list of ranked contacts. fallbackQuery runs read once for phone numbers and once for
 * emails, each only when the settings ask for that target type. Both passes fill one map keyed by
 * contact id, so a contact found by phone and by email becomes one entry carrying both details.
 * Every name and detail gets a SharingContext from deviceContext that marks it as read from the
 * device.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.LinkedHashMap;
import java.util.Map;

/** Device-contact helpers of the people client: the read permission and the CP2 fallback query. */
public final class DeviceContactsHelper {
  /**
   * Column order matters: read takes index 0 as the contact id, 1 as the lookup key, 2 as the
   * display name and 3 as the phone number or email value.
   */
  private static final String[] PROJECTION = {"contact_id", "lookup", "display_name", "data1"};

  private DeviceContactsHelper() {}

  public static boolean hasReadPermission(Context context) {
    return PermissionHelper.hasContactsPermission(context);
  }

  /** The number of the device's contacts, counted on the executor; 0 without the read permission. */
  public static ListenableFuture create(Context context, ListeningExecutorService executor) {
    // The permission check runs inside the task, so it reflects the permission when the executor
    // runs it; a missing permission and a null cursor both give 0 rather than an error.
    return executor.submit(() -> {
      if (!hasReadPermission(context)) {
        return 0;
      }
      try (Cursor cursor = context.getContentResolver().query(
          ContactsContract.Contacts.CONTENT_URI, new String[] {"_id"}, null, null, null)) {
        return cursor == null ? 0 : cursor.getCount();
      }
    });
  }

  /**
   * Reads the requested phone and email rows through the kinds' own URIs (their filter URIs for a
   * non-empty query), most contacted first, one contact per id with all its fields.
   */
  public static ImmutableList fallbackQuery(
      Context context,
      String query,
      PeopleClientConfig settings,
      PhoneNumberFormatter phoneFormatter,
      PeopleMetricsLogger metricsLogger) {
    // Insertion order keeps phone contacts before contacts first seen by email, each in the
    // provider's most-contacted-first order, and that is the order of the returned list.
    Map contacts = new LinkedHashMap();
    if (settings.getContactTargets().contains(IdentifierType.PHONE_NUMBER)) {
      read(context, query.isEmpty() ? ContactsContract.CommonDataKinds.Phone.CONTENT_URI
          : Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(query)),
          TargetTypeMapping.PHONE_NUMBER, phoneFormatter, contacts);
    }
    if (settings.getContactTargets().contains(IdentifierType.EMAIL)) {
      read(context, query.isEmpty() ? ContactsContract.CommonDataKinds.Email.CONTENT_URI
          : Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI, Uri.encode(query)),
          TargetTypeMapping.EMAIL, phoneFormatter, contacts);
    }
    ImmutableList.Builder result = ImmutableList.builder();
    for (Object builder : contacts.values()) {
      result.add(((RankedContact) builder).build());
    }
    return result.build();
  }

  private static void read(Context context, Uri uri, TargetTypeMapping type,
      PhoneNumberFormatter phoneFormatter, Map contacts) {
    // At most 200 rows per kind, ordered by times_contacted; a contact with several numbers or
    // addresses takes several of these rows.
    Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null,
        "times_contacted DESC LIMIT 0, 200");
    if (cursor == null) {
      return;
    }
    try {
      while (cursor.moveToNext()) {
        long id = cursor.getLong(0);
        String value = cursor.getString(3);
        RankedContactBuilder contact = (RankedContactBuilder) contacts.get(id);
        if (contact == null) {
          contact = new RankedContactBuilder();
          contact.setId(id).setLookupKey(cursor.getString(1)).setInfo(ContactRankingInfo.newBuilder().build());
          // A name detail is added only when the display name exists and differs from this row's
          // value; a contact whose display name is just its number, say 555-0100 for the value
          // 555-0100, gets none.
          if (cursor.getString(2) != null && !cursor.getString(2).equals(value)) {
            contact.setDetails(ImmutableList.of(ContactDetails.newBuilder().setName(cursor.getString(2))
                .setSource(DetailSource.DEVICE).setContext(deviceContext(id)).build()));
          }
          contacts.put(id, contact);
        }
        // Phone values go through the formatter and emails through EmailAddresses.normalize; the
        // raw value is kept alongside the normalized one.
        String normalized = type == TargetTypeMapping.PHONE_NUMBER
            ? phoneFormatter.formatNumber(value) : EmailAddresses.normalize(value);
        // Rebuilds the immutable detail list with the new key appended, so a contact seen in
        // several rows ends with one key per row, in row order.
        contact.setDetailList(ImmutableList.builder().addAll(contact.detailList).add(QueryKey.builder()
            .setType(type).setValue(value).setNormalized(normalized).setInfo(contact.info)
            .setContext(deviceContext(id)).build()).build());
      }
    } finally {
      cursor.close();
    }
  }

  /** Marks a detail as read from the device's contact with this id. */
  private static SharingContext deviceContext(long id) {
    // The alias is the contact id in hex, so contact 255 gets the alias ff.
    return SharingContext.newBuilder().addFlag(ContactOrigin.DEVICE)
        .setContainerType(ContactSource.DEVICE_CONTACT).setAlias(Long.toHexString(id)).build();
  }
}
