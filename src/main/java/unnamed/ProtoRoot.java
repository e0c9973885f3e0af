/*
 * Message type with no fields of its own, built on MessageBase and registered as its default
 * instance. dynamicMethod answers the base class's requests with fixed values, new instances, a
 * ProtoRootBuilder and a lazily created shared parser.
 */
package unnamed;

public final  class ProtoRoot extends MessageBase implements MessageOrBuilder {
    private ProtoRoot() { }
    public static final ProtoRoot DEFAULT_INSTANCE = new ProtoRoot();
    public static volatile Parser<ProtoRoot> PARSER;
    static {  MessageBase.registerDefaultInstance(ProtoRoot.class, DEFAULT_INSTANCE); }
    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        Parser localParser;
        switch (method - 1) {
            // With no fields, the instance always reports itself initialized and ignores requests
            // to record that state.
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3: return new ProtoRoot();
            case 4: return new ProtoRootBuilder((byte)0);
            case 5: return DEFAULT_INSTANCE;
            // PARSER is volatile and checked again under the class lock, so only one parser is
            // created.
            case 6: localParser = PARSER;
                if (localParser == null) {
                    synchronized (ProtoRoot.class) {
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
