/*
 * Message with a name, a description, an active flag, a nested Membership and a repeated tags
 * field. Strings start empty and tags starts as the shared empty list, so a fresh instance reads
 * without nulls. getMembership falls back to Membership.DEFAULT_INSTANCE. dynamicMethod serves the
 * registered default, new instances, RecordBuilder builders and a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class Record3 extends MessageBase implements MessageOrBuilder {
    public static final Record3 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public boolean active;
    public String description = "";
    public Membership membership;
    public String name = "";
    public ProtoList tags = ProtoArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new Record3();
        MessageBase.registerDefaultInstance(Record3.class, DEFAULT_INSTANCE);
    }

    private Record3() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final Membership getMembership() {
        Membership instance = this.membership;
        // Because the shared default is returned for an unset field, callers cannot tell unset
        // from empty through this getter.
        return instance == null ? Membership.DEFAULT_INSTANCE : instance;
    }

    public final List getTags() {
        // The live ProtoList is returned, so for a default message it is ProtoArrayList.EMPTY_LIST
        // itself.
        return this.tags;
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
                // The info array references ContactInfo.class alongside its string entries.
                Object[] objects = new Object[]{"", "", "", "", "", ContactInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Record3();
            case 4:
                return new RecordBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                if (tp == null) {
                    // Each message type locks its own class object, so parsers of different types
                    // are created independently.
                    synchronized (Record3.class) {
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
