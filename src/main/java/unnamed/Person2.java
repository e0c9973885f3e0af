/*
 * Holds a person's display name, published and archived flags, a container type number, a list of
 * tags and a list of attributes. Only the display name has a presence check, bit 16 of bitField0;
 * the flags and lists are read directly, and the container type is mapped to ContainerType on each
 * read, with UNKNOWN_CONTAINER as the fallback. The default instance is registered at class load,
 * and dynamicMethod serves numbered requests for the cached initialization byte, schema info, new
 * instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class Person2 extends MessageBase implements MessageOrBuilder {
    public static final Person2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public boolean published_;
    public boolean archived_;
    public int containerType_;
    public byte memoizedIsInitialized = 2;
    public String displayName_ = "";
    public ProtoList tags_ = ProtoArrayList.EMPTY_LIST;
    public ProtoList attributes_ = ProtoArrayList.EMPTY_LIST;

    private Person2() {
    }

    static {
        Person2 person2 = new Person2();
        DEFAULT_INSTANCE = person2;
        MessageBase.registerDefaultInstance(Person2.class, person2);
    }

    public final ContainerType getContainerType() {
        ContainerType type = ContainerType.forNumber(this.containerType_);
        return type == null ? ContainerType.UNKNOWN_CONTAINER : type;
    }

    public final boolean hasDisplayName() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final boolean isPublished() {
        return this.published_;
    }

    public final List getTagsList() {
        return this.tags_;
    }

    public final boolean isArchived() {
        return this.archived_;
    }

    public final int getAttributesCount() {
        // Yields 0 while attributes_ is still the shared empty list.
        return this.attributes_.size();
    }

    public final Attribute getAttribute(int i) {
        // Element i of attributes_, cast to Attribute; valid indexes run from 0 to
        // getAttributesCount() - 1.
        return (Attribute) this.attributes_.get(i);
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
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Attribute.class, "", ContainerInfo.class, "", ContainerType.getVerifier()});
            case 3:
                return new Person2();
            case 4:
                return new PersonBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Person2.class) {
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
