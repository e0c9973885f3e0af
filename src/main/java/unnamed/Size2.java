package unnamed;

public final class Size2 extends MessageBase implements MessageOrBuilder {
    public static final Size2 DEFAULT_INSTANCE = new Size2();
    public static volatile Parser PARSER;

    public int width;
    public int height;

    static {
        MessageBase.registerDefaultInstance(Size2.class, DEFAULT_INSTANCE);
    }

    private Size2() {
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public static SizeBuilder2 newBuilder() {
        return (SizeBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new Size2();

            case 4:
                return new SizeBuilder2((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = Size2.PARSER;
                if (parser == null) {
                    synchronized (Size2.class) {
                        parser = Size2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Size2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Size2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
