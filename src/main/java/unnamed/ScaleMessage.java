/*
 * Message type holding one float, scale, which defaults to 1.0, built on MessageBase.
 * newBuilder(arg0) seeds a ScaleBuilder from an existing message, and dynamicMethod answers the
 * base class's requests with fixed initialization state, new instances, builders, the default
 * instance and a lazily created parser.
 */
package unnamed;

public final  class ScaleMessage extends MessageBase implements MessageOrBuilder {
    /**
     * An unset scale reads as 1.0, not 0.
     */
    private ScaleMessage() { this.scale = 1.0F; }
    public int bitField0; public float scale;
    public static final ScaleMessage DEFAULT_INSTANCE = new ScaleMessage();
    public static volatile Parser<ScaleMessage> PARSER;
    public final float getScale() { return this.scale; }

    static {  MessageBase.registerDefaultInstance(ScaleMessage.class, DEFAULT_INSTANCE); }

    public static ScaleBuilder newBuilder(ScaleMessage arg0) { return (ScaleBuilder)
            ((ScaleBuilder) DEFAULT_INSTANCE.createBuilder(arg0)); }

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        Parser localParser;
        switch (method - 1) {
            // The message always reports itself initialized and ignores requests to store that
            // state.
            case 0: return (byte) 1;
            case 1: return null;
            case 2: { Object[] arrayOfObject = { "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject); }
            case 3: return new ScaleMessage();
            case 4: return new ScaleBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            // PARSER is volatile and rechecked under the class lock, so one parser is shared.
            case 6: localParser = PARSER;
                if (localParser == null) {
                    synchronized (ScaleMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = localParser = new DefaultInstanceParser(this.DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
        }
        throw new UnsupportedOperationException();
    }
}
