/*
 * Holds one label string that defaults to empty, with no presence accessor, so an unset label and
 * an empty one read the same. dynamicMethod answers generic requests by code and lazily builds a
 * shared parser. FieldGroup uses this class as its header and falls back to DEFAULT_INSTANCE when
 * none is set.
 */
package unnamed;

public final class FieldInfo extends MessageBase implements MessageOrBuilder {
    public static final FieldInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String label_;
    public int bitField0_;
    
    private FieldInfo() {
        // Empty by default, so getLabel returns a non-null string on fresh instances.
        this.label_ = "";
    }
    
    public final String getLabel() {
        return this.label_;
    }
    
    // Generated message operations, selected by code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return MessageBase.newMessageInfo(FieldInfo.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new FieldInfo();
            }
            case 4: {
                return new FieldInfoCommChannel((byte)0);
            }
            case 5: {
                return FieldInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = FieldInfo.PARSER;
                // The parser is created once, checked first without the lock and then again while
                // holding it.
                if (parser == null) {
                    synchronized (FieldInfo.class) {
                        parser = FieldInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(FieldInfo.DEFAULT_INSTANCE);
                            FieldInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(FieldInfo.class, DEFAULT_INSTANCE = new FieldInfo());
    }
}
