/*
 * Holds a repeated list of contacts, which starts as the shared empty list, with a default
 * instance registered at class load. dynamicMethod answers numbered requests: request 1 always
 * reports 1 and request 2 does nothing, since no initialization byte is kept, while requests 3 to
 * 7 give schema info, a new instance, a builder, the default instance and the shared parser.
 */
package unnamed;

import java.util.List;

public final class ContactList extends MessageBase implements MessageOrBuilder {
    public static final ContactList DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public ProtoList contacts_ = ProtoArrayList.EMPTY_LIST;

    private ContactList() {
    }

    static {
        ContactList contactList = new ContactList();
        DEFAULT_INSTANCE = contactList;
        MessageBase.registerDefaultInstance(ContactList.class, contactList);
    }

    public final List getContactsList() {
        return this.contacts_;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Contact.class});
            case 3:
                return new ContactList();
            case 4:
                return new ContactListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once PARSER is set, callers return it without taking the
                // class lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactList.class) {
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
