/*
 * Holds a contact: an optional Person2, a list of kind numbers, a key type number, a display name
 * and a list of fields. Enum-valued fields are stored as raw ints and converted on read, so
 * numbers with no constant are kept rather than dropped, and readers see an UNKNOWN constant
 * instead. The default instance is created and registered at class load; dynamicMethod hands out
 * new instances, builders, schema info, the cached initialization byte and a lazily built shared
 * parser.
 */
package unnamed;

import java.util.List;

public final class ContactRecord extends MessageBase implements MessageOrBuilder {
    public static final ValueConverter KIND_CONVERTER;
    public static final ContactRecord DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public Person2 person;
    public IntProtoList kinds_ = IntProtoArrayList.EMPTY_LIST;
    public int bitField0;
    public String displayName_ = "";
    public ProtoList fields_ = ProtoArrayList.EMPTY_LIST;
    public int keyType_;
    /**
     * Starts at 2, a value request 2 never writes, and request 1 returns this byte unchanged.
     */
    public byte memoizedIsInitialized = 2;

    private ContactRecord() {
    }

    static {
        KIND_CONVERTER = new ContactKindConverter();
        ContactRecord contactRecord = new ContactRecord();
        DEFAULT_INSTANCE = contactRecord;
        MessageBase.registerDefaultInstance(ContactRecord.class, contactRecord);
    }

    public final boolean hasPerson() {
        // Presence of person is tracked by bit 1 of bitField0, separately from whether the field
        // is non-null.
        return (this.bitField0 & 1) != 0;
    }

    public final Person2 getPerson() {
        Person2 person2 = this.person;
        return person2 == null ? Person2.DEFAULT_INSTANCE : person2;
    }

    public final List getKindsList() {
        // Wraps kinds_ with KIND_CONVERTER, which maps each stored number to a ContactRecordKind
        // and unmapped ones to UNKNOWN.
        return new ConvertedList(this.kinds_, KIND_CONVERTER);
    }

    public final ContactRecordKeyType getKeyType() {
        ContactRecordKeyType keyType = ContactRecordKeyType.forNumber(this.keyType_);
        return keyType == null ? ContactRecordKeyType.UNKNOWN_KEY_TYPE : keyType;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final List getFieldsList() {
        return this.fields_;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument caches 0, anything else caches 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContactRecordKind.getVerifier(), "", ContactRecordKeyType.getVerifier(), "", "", ContactRecordField.class});
            case 3:
                return new ContactRecord();
            case 4:
                return new ContactRecordBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactRecord.class) {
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
}
