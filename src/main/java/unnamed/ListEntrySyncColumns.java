/*
 * Projection of an entry proto plus list ids, descriptor and sync token.
 */
package unnamed;

public final class ListEntrySyncColumns {
  public static final String[] columns = {"ListEntryProto", "ClientId", "ServerId", "ListDescriptorProto", "SyncToken"};
}
