/*
 * Holds the prototype map entry for ContactListResult's metadata: string keys default to empty,
 * and RpcPerson message values default to RpcPerson's default instance.
 */
package unnamed;

final class MetadataEntryHolder {
   public static final MapEntryLite DEFAULT_ENTRY;

   private MetadataEntryHolder() {
   }

   static {
      DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, RpcPerson.DEFAULT_INSTANCE);
   }
}
