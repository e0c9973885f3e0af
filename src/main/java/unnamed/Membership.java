/*
 * Message describing a membership: a name, a ContainerType number, primary and visible flags, and
 * two repeated fields of containers and attributes. The list getters return the stored ProtoList
 * objects directly, and these start as the shared ProtoArrayList.EMPTY_LIST. ContactInfo and
 * Record3 each hold a Membership and read it through getters that substitute this class's
 * DEFAULT_INSTANCE when unset.
 */
package unnamed;

import java.util.List;

public final class Membership extends MessageBase implements MessageOrBuilder {
    public static final Membership DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Both lists begin as the shared empty list, so a fresh message refers to that one object
     * rather than owning a list.
     */
    public ProtoList attributes = ProtoArrayList.EMPTY_LIST;
    public ProtoList containers = ProtoArrayList.EMPTY_LIST;
    public String name = "";
    public boolean primary;
    public int type;
    public boolean visible;

    static {
        DEFAULT_INSTANCE = new Membership();
        MessageBase.registerDefaultInstance(Membership.class, DEFAULT_INSTANCE);
    }

    private Membership() {
    }

    /**
     * Same fallback as ContainerId.getType: a number that forNumber does not know yields
     * UNRECOGNIZED.
     */
    public final ContainerType getType() {
        ContainerType containerType;
        ContainerType result = containerType = ContainerType.forNumber(this.type);
        if (containerType == null) {
            result = ContainerType.UNRECOGNIZED;
        }
        return result;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isPrimary() {
        return this.primary;
    }

    public final List getContainers() {
        // Returns the field itself, not a copy or an unmodifiable wrapper, so whether it can be
        // written depends on the ProtoList in place.
        return this.containers;
    }

    public final List getAttributes() {
        return this.attributes;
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
                // The info array carries the ContainerId and AttributeEntry classes next to its
                // string entries.
                Object[] objects = new Object[]{"", "", "", "", "", ContainerId.class, "", AttributeEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Membership();
            case 4:
                return new MembershipBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                if (tp == null) {
                    synchronized (Membership.class) {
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
