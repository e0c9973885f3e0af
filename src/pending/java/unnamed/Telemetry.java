package unnamed;

public final class Telemetry extends mdy implements mfu {
    public static volatile mgf PARSER;
    public static final Telemetry DEFAULT_INSTANCE = new Telemetry();
    public static final mee descriptor;
    public int bitField0_;
    public AddressLabel detail_;
    public String key_ = "";
    public String value_ = "";

    static {
        mdy.a(Telemetry.class, DEFAULT_INSTANCE);
        ProtoFile file = ProtoFile.DEFAULT_INSTANCE;
        Telemetry defaultInstance = DEFAULT_INSTANCE;
        descriptor = mdy.a(file, defaultInstance, defaultInstance, null, 131314583, mia.MESSAGE, Telemetry.class);
    }

    private Telemetry() {
    }

    public static DetailedItemBuilder newBuilder() {
        return (DetailedItemBuilder) DEFAULT_INSTANCE.ar();
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new Telemetry();
            case 4:
                return new DetailedItemBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    mgf parser = PARSER;
                    if (parser == null) {
                        synchronized (Telemetry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new mea(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
