/*
 * Holds a list of blocks, an optional ContactList and a deprecated label. Presence of the contact
 * list is bit 128 of bitField0, and getContactList falls back to ContactList's default instance
 * when the field is null. Converters for owner types and block types are built at class load
 * alongside the default instance. newBuilder starts edits from the default instance, and
 * dynamicMethod serves numbered requests for the initialization byte, schema info, instances,
 * builders and the parser.
 */
package unnamed;

import java.util.List;

public final class ContactSet extends MessageBase implements MessageOrBuilder {
    public static final ValueConverter OWNER_TYPE_CONVERTER;
    public static final ValueConverter BLOCK_TYPE_CONVERTER;
    public static final ValueConverter LEGACY_BLOCK_TYPE_CONVERTER;
    public static final ContactSet DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public ProtoList blocks_ = ProtoArrayList.EMPTY_LIST;
    public int bitField0;
    public ContactList contactList;
    public byte memoizedIsInitialized = 2;
    public String label_ = "";

    private ContactSet() {
    }

    static {
        // Each converter maps a boxed Integer to its enum and substitutes that enum's unknown
        // constant for unmapped numbers.
        OWNER_TYPE_CONVERTER = new OwnerTypeConverter();
        BLOCK_TYPE_CONVERTER = new BlockTypeConverter();
        LEGACY_BLOCK_TYPE_CONVERTER = new LegacyBlockTypeConverter();
        ContactSet contactSet = new ContactSet();
        DEFAULT_INSTANCE = contactSet;
        MessageBase.registerDefaultInstance(ContactSet.class, contactSet);
    }

    public final List getBlocksList() {
        return this.blocks_;
    }

    public final boolean hasContactList() {
        return (this.bitField0 & 128) != 0;
    }

    public final ContactList getContactList() {
        ContactList contactList = this.contactList;
        return contactList == null ? ContactList.DEFAULT_INSTANCE : contactList;
    }

    @Deprecated
    public final String getLabel() {
        return this.label_;
    }

    public static ContactSetBuilder newBuilder() {
        // Casts to ContactSetBuilder, the type dynamicMethod returns for its builder request.
        return (ContactSetBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Attribute.class, ""});
            case 3:
                return new ContactSet();
            case 4:
                return new ContactSetBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps parser creation to one instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactSet.class) {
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
