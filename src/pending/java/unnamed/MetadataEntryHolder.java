package unnamed;

final class MetadataEntryHolder {
   public static final MapEntryType DEFAULT_ENTRY;

   private MetadataEntryHolder() {
   }

   static {
      DEFAULT_ENTRY = MapEntryType.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, LocationMessage.DEFAULT_INSTANCE);
   }
}
