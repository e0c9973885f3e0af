/*
 * Holds an item: an optional Person2, a label, a repeated list of nested messages and an optional
 * Metadata2. Presence of person and metadata is read from bits 1 and 32 of bitField0, while the
 * getters substitute the type's default instance for a null field, so they never return null. The
 * default instance is created and registered at class load, and dynamicMethod serves numbered
 * requests for the cached initialization byte, schema info, new instances, builders, the default
 * instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class Item extends MessageBase implements MessageOrBuilder {
    public static final Item DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public Person2 person;
    public String label_ = "";
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;
    public Metadata2 metadata;
    /**
     * Cached initialization result; it starts at 2, and request 2 overwrites it with 0 for a null
     * argument or 1 otherwise.
     */
    public byte memoizedIsInitialized = 2;

    private Item() {
    }

    static {
        Item item = new Item();
        DEFAULT_INSTANCE = item;
        MessageBase.registerDefaultInstance(Item.class, item);
    }

    public final boolean hasPerson() {
        return (this.bitField0 & 1) != 0;
    }

    public final Person2 getPerson() {
        Person2 person2 = this.person;
        return person2 == null ? Person2.DEFAULT_INSTANCE : person2;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        // Yields 0 while items_ is still the shared empty list it starts as.
        return this.items_.size();
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 32) != 0;
    }

    public final Metadata2 getMetadata() {
        Metadata2 metadata2 = this.metadata;
        return metadata2 == null ? Metadata2.DEFAULT_INSTANCE : metadata2;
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
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ItemDetails.class, ""});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: at most one parser is created and stored in the volatile
                // field.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Item.class) {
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
