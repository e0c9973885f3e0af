package unnamed;

public final class SyncResponseProto extends MessageBase implements MessageOrBuilder {
  private SyncResponseProto() {
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    switch(methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[0];
        String info = "\u0000\u0000";
        return MessageBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new SyncResponseProto();
      case 4:
        return new SyncResponseBuilder((byte)0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser defaultParser = parser;
        if (defaultParser == null) {
          synchronized (SyncResponseProto.class) {
            defaultParser = parser;
            if (defaultParser == null) {
              defaultParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = defaultParser;
            }
          }
        }

        return defaultParser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final SyncResponseProto DEFAULT_INSTANCE;
  public static volatile Parser parser;

  static {
    SyncResponseProto syncResponseProto = new SyncResponseProto();
    DEFAULT_INSTANCE = syncResponseProto;
    MessageBase.registerDefaultInstance(SyncResponseProto.class, DEFAULT_INSTANCE);
  }

}
