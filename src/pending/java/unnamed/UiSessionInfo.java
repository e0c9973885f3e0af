package unnamed;

public final class UiSessionInfo extends mdy implements mfu {
    public static final UiSessionInfo DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public int dataSourceType;
    public static volatile mgf PARSER;
    public int userInterfaceType;

    private UiSessionInfo() {}

    public static UiSessionInfoBuilder newBuilder() {
        return (UiSessionInfoBuilder)UiSessionInfo.DEFAULT_INSTANCE.ar();
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch(method-1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] os = new Object[] {"", "", UserInterfaceType2.getVerifier(), "", DataSourceType2.getVerifier(), ""};
                return a(UiSessionInfo.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new UiSessionInfo();
            }
            case 4: {
                return new UiSessionInfoBuilder(((byte)0));
            }
            case 5: {
                return UiSessionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                mgf _parser = UiSessionInfo.PARSER;
                if(_parser == null) {
                    synchronized(UiSessionInfo.class) {
                        _parser = UiSessionInfo.PARSER;
                        if(_parser == null) {
                            _parser = new mea(UiSessionInfo.DEFAULT_INSTANCE);
                            UiSessionInfo.PARSER = _parser;
                        }
                    }
                }

                return _parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        UiSessionInfo defaultInstance = new UiSessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        mdy.a(UiSessionInfo.class, defaultInstance);
    }
}
