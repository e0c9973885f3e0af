// Stand-in for the platform's contacts provider (authority com.android.contacts), which Robolectric
// doesn't have: raw contacts and their data rows (name, email, phone) in SQLite, read back through
// ContactsContract.Data with each row's contact columns, and through the phone and email filter
// URIs (rows whose name or value starts with the filter). A test registers it with
// Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY).
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import java.util.List;

public class ContactsProvider2 extends ContentProvider {
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    // A null name makes the database in-memory, so rows live only as long as this provider, unlike
    // the platform's database on disk.
    db = new SQLiteOpenHelper(getContext(), null, null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, display_name TEXT,"
            + " times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0,"
            + " starred INTEGER DEFAULT 0, account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT,"
            + " data1 TEXT, data4 TEXT, times_used INTEGER DEFAULT 0, last_time_used INTEGER DEFAULT 0)");
        db.execSQL("CREATE VIEW view_data AS SELECT data.*, raw_contact_id AS contact_id,"
            + " CAST(raw_contact_id AS TEXT) AS lookup, display_name, substr(display_name, 1, 1)"
            + " AS phonebook_label, NULL AS photo_thumb_uri, starred, times_contacted,"
            + " last_time_contacted, account_type, account_name"
            + " FROM data JOIN raw_contacts ON raw_contacts._id = raw_contact_id");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    }.getWritableDatabase();
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    List<String> path = uri.getPathSegments();
    if (path.get(0).equals("raw_contacts")) {
      return ContentUris.withAppendedId(uri, db.insert("raw_contacts", null, values));
    }
    if (!path.get(0).equals("data")) {
      throw new IllegalArgumentException("Unsupported URI: " + uri);
    }
    long id = db.insert("data", null, values);
    if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
      ContentValues name = new ContentValues();
      name.put("display_name", values.getAsString("data1"));
      db.update("raw_contacts", name, "_id = ?", new String[] {values.getAsString("raw_contact_id")});
    }
    getContext().getContentResolver().notifyChange(uri, null);
    return ContentUris.withAppendedId(uri, id);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    List<String> path = uri.getPathSegments();
    if (path.size() >= 3 && path.get(path.size() - 2).equals("filter")) {
      String kind = path.get(1).equals("phones") ? Phone.CONTENT_ITEM_TYPE : Email.CONTENT_ITEM_TYPE;
      String prefix = path.get(path.size() - 1) + "%";
      return db.query("view_data", projection,
          "mimetype = ? AND (display_name LIKE ? OR display_name LIKE ? OR data1 LIKE ?)",
          new String[] {kind, prefix, "% " + prefix, prefix}, null, null, sortOrder);
    }
    if (path.equals(java.util.Arrays.asList("data", "phones"))
        || path.equals(java.util.Arrays.asList("data", "emails"))) {
      String kind = path.get(1).equals("phones") ? Phone.CONTENT_ITEM_TYPE : Email.CONTENT_ITEM_TYPE;
      return db.query("view_data", projection, "mimetype = ?", new String[] {kind}, null, null, sortOrder);
    }
    if (path.get(0).equals("data")) {
      return db.query("view_data", projection, selection, selectionArgs, null, null, sortOrder);
    }
    throw new IllegalArgumentException("Unsupported URI: " + uri);
  }

  @Override
  public String getType(Uri uri) {
    // Gives null for every URI in this stub, unlike the platform contacts provider, which reports
    // a MIME type for the URIs it serves.
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Always throws here, whereas the platform provider deletes raw contacts and data rows.
    throw new UnsupportedOperationException("delete");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Always throws here, whereas the platform provider updates raw contacts and data rows.
    throw new UnsupportedOperationException("update");
  }
}
