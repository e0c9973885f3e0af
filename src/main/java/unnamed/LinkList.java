/*
 * LinkList is a message holding a list of Link messages. A new instance starts with the shared
 * ProtoArrayList.EMPTY_LIST, and getLinks hands back whatever list is stored. Parsing and building
 * go through dynamicMethod against the default instance registered at class load.
 */
package unnamed;

import java.util.List;

public final class LinkList extends MessageBase implements MessageOrBuilder {
    public static final LinkList DEFAULT_INSTANCE = new LinkList();
    public static volatile Parser PARSER;
    public ProtoList links;

    private LinkList() {
        // New instances share one empty list instead of each allocating its own.
        this.links = ProtoArrayList.EMPTY_LIST;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getLinks() {
        return this.links;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Link.class sits in the info array next to the field entry, matching the element
                // type stored in links.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Link.class});
            case 3:
                return new LinkList();
            case 4:
                return new LinkListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked lazy creation as the other messages, locked on
                // LinkList.class.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LinkList.class) {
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

    public static LinkList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(LinkList.class, DEFAULT_INSTANCE);
    }
}
