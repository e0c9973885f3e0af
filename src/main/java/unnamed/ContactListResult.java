/*
 * Result message carrying a repeated list of ContactItem entries and a string-keyed metadata map
 * whose values are RpcPerson messages, as described by MetadataEntryHolder.DEFAULT_ENTRY. Unlike
 * the plainer messages, it caches its initialization check. Its static block registers the default
 * instance and publishes DESCRIPTOR, an extension of ResponseExtensionHost, so this result can be
 * carried inside that host message.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ContactListResult extends MessageBase implements MessageOrBuilder {
   public static final ContactListResult DEFAULT_INSTANCE = new ContactListResult();
   public MapField metadata;
   public byte memoizedIsInitialized;
   public ProtoList items;
   public static final GeneratedExtension DESCRIPTOR;
   public static volatile Parser PARSER;

   private ContactListResult() {
      this.metadata = MapField.EMPTY_MAP;
      // Starts at 2, a value distinct from the 0 or 1 that the caching selector stores.
      this.memoizedIsInitialized = 2;
      this.items = ProtoArrayList.EMPTY_LIST;
   }

   public final List getItemsList() {
      return this.items;
   }

   public final Map getMetadataMap() {
      // Callers get a read-only view over the stored map, so writes through it throw.
      return Collections.unmodifiableMap(this.metadata);
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         // A null argument caches not initialized (0) and any other argument caches initialized
         // (1). Selector 1 then returns the cached value.
         this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"", ContactItem.class, "", MetadataEntryHolder.DEFAULT_ENTRY};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ContactListResult();
      case 4:
         return new ContactListResultBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ContactListResult.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      MessageBase.registerDefaultInstance(ContactListResult.class, DEFAULT_INSTANCE);
      DESCRIPTOR = MessageBase.newSingularExtension(ResponseExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 164908509, FieldType.MESSAGE, ContactListResult.class);
   }
}
