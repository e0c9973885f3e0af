/*
 * Projection of a list entry's UpdateId, proto and deletion flag.
 */
package unnamed;

public final class ListEntryColumns {
  public static final String[] columns = {"UpdateId", "ListEntryProto", "ForDeletion"};
}
