/*
 * Message with a single boolean, read through getEnabled, plus a bitField0 for presence. Its
 * default instance is registered when the class loads. dynamicMethod returns instances, a
 * FlagMessageBuilder, the field info and a shared parser.
 */
package unnamed;

public final class FlagMessage extends MessageBase implements MessageOrBuilder {
   public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
   /**
    * Keeps the Java default of false, because the constructor sets nothing.
    */
   public boolean enabled;
   public int bitField0;
   public static volatile Parser PARSER;

   private FlagMessage() {
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         // Selector 1 yields 1 on every call, because this message caches no initialization state.
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new FlagMessage();
      case 4:
         return new FlagMessageBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The volatile field is read without locking and checked again under the class lock, so
         // only one parser is published.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FlagMessage.class) {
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
      MessageBase.registerDefaultInstance(FlagMessage.class, DEFAULT_INSTANCE);
   }
}
