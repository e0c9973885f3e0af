/*
 * Projection of an entry proto with ListId, list descriptor and sync token.
 */
package unnamed;

public final class ListEntryQueryColumns {
  public static final String[] columns = {"ListEntryProto", "ListId", "ListDescriptorProto", "SyncToken"};
}
