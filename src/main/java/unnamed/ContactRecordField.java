/*
 * A protocol-buffer style message for one contact field, holding a type stored as a raw number, a
 * priority and a string value. The static block creates and registers the default instance.
 * dynamicMethod then serves the framework's operations by a 1-based operation number, including a
 * lazily created parser shared by all callers.
 */
package unnamed;

public final class ContactRecordField extends MessageBase implements MessageOrBuilder {
    public static final ContactRecordField DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public int type_;
    public int priority_;
    /**
     * Starts as the empty string, so a fresh instance returns "" rather than null from getValue().
     */
    public String value_ = "";

    private ContactRecordField() {
    }

    static {
        ContactRecordField contactField2 = new ContactRecordField();
        DEFAULT_INSTANCE = contactField2;
        MessageBase.registerDefaultInstance(ContactRecordField.class, contactField2);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Operation numbers start at 1, so subtracting one maps them onto cases 0 to 6. Any other
        // number throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ContactFieldType.getVerifier(), "", ""});
            case 3:
                return new ContactRecordField();
            case 4:
                return new ContactFieldBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked lazy creation. The volatile field is read outside the
                // lock and read again inside it, so concurrent first callers end up sharing one
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactRecordField.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ContactFieldType getType() {
        // Stored numbers with no ContactFieldType constant come back as UNKNOWN_FIELD_TYPE rather
        // than null.
        ContactFieldType forNumber = ContactFieldType.forNumber(this.type_);
        return forNumber == null ? ContactFieldType.UNKNOWN_FIELD_TYPE : forNumber;
    }

    public final boolean hasType() {
        // Presence is tracked by the bit with value 2 in bitField0. getType() does not consult
        // this bit and maps whatever number is stored.
        return (this.bitField0 & 2) != 0;
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final String getValue() {
        return this.value_;
    }
}
