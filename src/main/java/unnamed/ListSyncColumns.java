/*
 * Projection naming all nine ConstellationLists columns, in an order unlike the table definition.
 */
package unnamed;

public final class ListSyncColumns {
  public static final String[] columns = {"UpdateId", "ServerId", "ClientId", "ListDescriptorProto", "Synced", "ListType", "ForDeletion", "LastModificationTimestamp", "SyncToken"};
}
