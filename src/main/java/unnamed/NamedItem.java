/*
 * Message holding a name plus optional nested messages: an RpcPerson location and a TopNGroup
 * device. Their getters return that type's default instance when the field is unset, so they do
 * not hand back null. Like ContactListResult, it caches its initialization check in
 * memoizedIsInitialized. Otherwise it uses the same dynamicMethod dispatch for instances,
 * NamedItemBuilder, field info and a lazily built parser.
 */
package unnamed;

public final class NamedItem extends MessageBase implements MessageOrBuilder {
   public static final NamedItem DEFAULT_INSTANCE = new NamedItem();
   /**
    * Starts at 2. Selector 2 later stores 0 for a null argument or 1 otherwise, and selector 1
    * returns the stored value.
    */
   public byte memoizedIsInitialized;
   public int bitField0;
   public String name;
   /**
    * location and device stay null until set, because the constructor leaves them unassigned.
    */
   public RpcPerson location;
   public TopNGroup device;
   public static volatile Parser PARSER;

   private NamedItem() {
      this.memoizedIsInitialized = 2;
      this.name = "";
   }

   public final String getName() {
      return this.name;
   }

   public final RpcPerson getLocation() {
      RpcPerson location = this.location;
      return location == null ? RpcPerson.DEFAULT_INSTANCE : location;
   }

   public final TopNGroup getDevice() {
      TopNGroup device = this.device;
      return device == null ? TopNGroup.DEFAULT_INSTANCE : device;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new NamedItem();
      case 4:
         return new NamedItemBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(NamedItem.class) {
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
      MessageBase.registerDefaultInstance(NamedItem.class, DEFAULT_INSTANCE);
   }
}
