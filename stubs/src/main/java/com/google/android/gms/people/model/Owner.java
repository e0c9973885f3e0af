// Stand-in for com.google.android.gms.people.model.Owner (Google Play services People API, not
// served by any registry). Written from the app's callers: only the validity check they make.
package com.google.android.gms.people.model;

/** An account owner row of the People API. */
public interface Owner {
  /** Whether the row still refers to valid data. */
  boolean isDataValid();
}
