/*
 * Holds one typed field value: a FieldType2 kind stored as a raw number, plus a value slot whose
 * meaning depends on valueCase_. Only the int alternative, case 2, has accessors here. The schema
 * info carries FieldType2's verifier, and dynamicMethod returns FieldGroupCommChannel as the
 * builder. FieldGroup keeps a list of these entries.
 */
package unnamed;

public final class FieldEntry extends MessageBase implements MessageOrBuilder {
    public static final FieldEntry DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Says which alternative value_ holds. The constructor sets 0, so a fresh entry holds none; 2
     * means value_ holds a boxed int.
     */
    public int valueCase_;
    public Object value_;
    public int type_;
    public int bitField0_;
    
    private FieldEntry() {
        this.valueCase_ = 0;
    }
    
    /**
     * A raw number with no FieldType2 constant, for example 9, maps to UNKNOWN_FIELD_TYPE instead
     * of null.
     */
    public final FieldType2 getType() {
        final FieldType2 forNumber = FieldType2.forNumber(this.type_);
        return (forNumber == null) ? FieldType2.UNKNOWN_FIELD_TYPE : forNumber;
    }
    
    public final boolean hasIntValue() {
        return this.valueCase_ == 2;
    }
    
    /**
     * Returns 0 whenever another alternative, or none, is active; for example, valueCase_ 0 gives
     * 0. With case 2 it unboxes value_, which must then be an Integer or the cast throws
     * ClassCastException.
     */
    public final int getIntValue() {
        if (this.valueCase_ == 2) {
            return (int)this.value_;
        }
        return 0;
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
                return MessageBase.newMessageInfo(FieldEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", FieldType2.internalGetVerifier() });
            }
            case 3: {
                return new FieldEntry();
            }
            case 4: {
                return new FieldGroupCommChannel((byte)0);
            }
            case 5: {
                return FieldEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily creates one shared parser, using the volatile field plus a recheck under
                // the lock.
                Parser parser = FieldEntry.PARSER;
                if (parser == null) {
                    synchronized (FieldEntry.class) {
                        parser = FieldEntry.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(FieldEntry.DEFAULT_INSTANCE);
                            FieldEntry.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(FieldEntry.class, DEFAULT_INSTANCE = new FieldEntry());
    }
}
