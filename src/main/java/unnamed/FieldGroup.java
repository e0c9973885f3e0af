/*
 * Pairs a FieldInfo header with a repeated list of FieldEntry values. A missing header reads as
 * FieldInfo's default instance, and the list starts as the shared empty list. FieldGroupHolder
 * carries one of these in its one-of slot. dynamicMethod hands out a FieldGroupBuilder, the
 * default instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class FieldGroup extends MessageBase implements MessageOrBuilder {
    public static final FieldGroup DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public FieldInfo fieldInfo_;
    public ProtoList entries_;
    public int bitField0_;
    
    private FieldGroup() {
        // Shared empty list until replaced; getEntriesList returns this field itself.
        this.entries_ = ProtoArrayList.EMPTY_LIST;
    }
    
    public final FieldInfo getFieldInfo() {
        // Null means no header was set. Returning DEFAULT_INSTANCE spares callers a null check,
        // but the result cannot tell an unset header from a default one.
        final FieldInfo fieldInfo_ = this.fieldInfo_;
        return (fieldInfo_ == null) ? FieldInfo.DEFAULT_INSTANCE : fieldInfo_;
    }
    
    public final List getEntriesList() {
        return this.entries_;
    }
    
    // Generated message operations, selected by code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Case 1 appears after case 5 in the text; because each case returns, the order does not
        // change behavior.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return MessageBase.newMessageInfo(FieldGroup.DEFAULT_INSTANCE, "", new Object[] { "", "", "", FieldEntry.class });
            }
            case 3: {
                return new FieldGroup();
            }
            case 4: {
                return new FieldGroupBuilder((byte)0);
            }
            case 5: {
                return FieldGroup.DEFAULT_INSTANCE;
            }
            case 1: {
                return null;
            }
            case 6: {
                // The parser is created on first request and cached in the volatile PARSER, and
                // the locked recheck stops two threads from each creating one.
                Parser parser = FieldGroup.PARSER;
                if (parser == null) {
                    synchronized (FieldGroup.class) {
                        parser = FieldGroup.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(FieldGroup.DEFAULT_INSTANCE);
                            FieldGroup.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(FieldGroup.class, DEFAULT_INSTANCE = new FieldGroup());
    }
}
