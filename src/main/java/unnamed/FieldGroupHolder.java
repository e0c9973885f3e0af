/*
 * Wraps an optional FieldGroup kept in a one-of slot, where groupCase_ says whether group_ holds a
 * group. getGroup reads the slot only when groupCase_ is 2 and otherwise returns FieldGroup's
 * default instance, so callers use hasGroup to tell absence apart. dynamicMethod supplies a
 * builder, the default instance and a shared, lazily created parser.
 */
package unnamed;

public final class FieldGroupHolder extends MessageBase implements MessageOrBuilder {
    public static final FieldGroupHolder DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * 2 marks group_ as holding a FieldGroup. The constructor sets 0, so a fresh holder holds
     * nothing.
     */
    public int groupCase_;
    public Object group_;
    public int bitField0_;
    
    private FieldGroupHolder() {
        this.groupCase_ = 0;
    }
    
    public final boolean hasGroup() {
        return this.groupCase_ == 2;
    }
    
    public final FieldGroup getGroup() {
        // With groupCase_ 2 the slot is cast to FieldGroup. With any other value, including 0, the
        // default instance comes back.
        if (this.groupCase_ == 2) {
            return (FieldGroup)this.group_;
        }
        return FieldGroup.DEFAULT_INSTANCE;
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
                return MessageBase.newMessageInfo(FieldGroupHolder.DEFAULT_INSTANCE, "", new Object[] { "", "", "", FieldGroup.class });
            }
            case 3: {
                return new FieldGroupHolder();
            }
            case 4: {
                return new FieldGroupHolderCommChannel((byte)0);
            }
            case 5: {
                return FieldGroupHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = FieldGroupHolder.PARSER;
                // Double-checked creation of the shared parser; the volatile field makes the
                // result visible once it is published.
                if (parser == null) {
                    synchronized (FieldGroupHolder.class) {
                        parser = FieldGroupHolder.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(FieldGroupHolder.DEFAULT_INSTANCE);
                            FieldGroupHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(FieldGroupHolder.class, DEFAULT_INSTANCE = new FieldGroupHolder());
    }
}
