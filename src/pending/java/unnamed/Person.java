/*
 * Message describing a person with a title, a subtitle, repeated emails and phones, and an
 * optional PersonLocation. Strings start empty and both lists start as the shared empty list.
 * getLocation never passes a null field through, falling back to PersonLocation.DEFAULT_INSTANCE.
 * dynamicMethod serves the registered default, new instances, PersonBuilder builders and a parser
 * created on first request.
 */
package unnamed;

import java.util.List;

public final class Person extends MessageBase implements MessageOrBuilder {
    public static final Person DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public ProtoList emails = ProtoArrayList.EMPTY_LIST;
    public PersonLocation location;
    public ProtoList phones = ProtoArrayList.EMPTY_LIST;
    public String subtitle = "";
    public String title = "";

    static {
        DEFAULT_INSTANCE = new Person();
        MessageBase.registerDefaultInstance(Person.class, DEFAULT_INSTANCE);
    }

    private Person() {
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getEmails() {
        // Returns the live list, not a copy; for an unpopulated message it is
        // ProtoArrayList.EMPTY_LIST.
        return this.emails;
    }

    public final List getPhones() {
        return this.phones;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final PersonLocation getLocation() {
        PersonLocation instance = this.location;
        return instance == null ? PersonLocation.DEFAULT_INSTANCE : instance;
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info array references EmailEntry.class and Record3.class next to its string
                // entries.
                Object[] objects = new Object[]{"", "", EmailEntry.class, "", Record3.class, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Person();
            case 4:
                return new PersonBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                // Parser creation is deferred until first requested and guarded by the class lock.
                if (tp == null) {
                    synchronized (Person.class) {
                        tp = PARSER;
                        if (tp == null) {
                            tp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tp;
                        }
                    }
                }
                return tp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
