package unnamed;

public final class PayloadPair extends mdy implements mfu {
    public static final PayloadPair DEFAULT_INSTANCE;
    public static volatile mgf PARSER;
    public int bitField;
    public mci primary_ = mci.a;
    public mci secondary_ = mci.a;
    
    private PayloadPair() {
    }
    
    public final boolean hasPrimary() {
        return (this.bitField & 1) != 0;
    }
    
    public final mci getPrimary() {
        return this.primary_;
    }
    
    public final boolean hasSecondary() {
        return (this.bitField & 2) != 0;
    }
    
    public final mci getSecondary() {
        return this.secondary_;
    }
    
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PayloadPair();
            case 4:
                return new PayloadPairBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                mgf parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadPair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new mea(DEFAULT_INSTANCE);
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
        PayloadPair payloadPair = new PayloadPair();
        DEFAULT_INSTANCE = payloadPair;
        mdy.a(PayloadPair.class, payloadPair);
    }
}
