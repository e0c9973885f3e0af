/*
 * Message describing a UI session by user interface type, data source type and a count, each with
 * a presence bit in bitField0. UiSessionInfoBuilder fills it in, and MetricsEvent can hold one.
 * The default instance is made and registered at class load. dynamicMethod serves new instances,
 * builders, the default instance, message info and a lazily built parser.
 */
package unnamed;

public final class UiSessionInfo extends MessageBase implements MessageOrBuilder {
    public static final UiSessionInfo DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 user interface type, 2 data source type, 4 count. Setting only the data
     * source type and the count gives 6.
     */
    public int bitField0;
    public int count;
    public int dataSourceType;
    public static volatile Parser PARSER;
    public int userInterfaceType;

    private UiSessionInfo() {}

    public static UiSessionInfoBuilder newBuilder() {
        return (UiSessionInfoBuilder)UiSessionInfo.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch(method-1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Two enum verifiers appear, for UserInterfaceTypeProto and then
                // DataSourceTypeProto, matching the two enum-valued fields.
                Object[] os = new Object[] {"", "", UserInterfaceTypeProto.getVerifier(), "", DataSourceTypeProto.getVerifier(), ""};
                return newMessageInfo(UiSessionInfo.DEFAULT_INSTANCE, "", os);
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
                // Only one parser is created even under concurrent first calls, because the
                // volatile field is re-checked under the class lock.
                Parser _parser = UiSessionInfo.PARSER;
                if(_parser == null) {
                    synchronized(UiSessionInfo.class) {
                        _parser = UiSessionInfo.PARSER;
                        if(_parser == null) {
                            _parser = new DefaultInstanceParser(UiSessionInfo.DEFAULT_INSTANCE);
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
        MessageBase.registerDefaultInstance(UiSessionInfo.class, defaultInstance);
    }
}
