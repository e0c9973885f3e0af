/*
 * Message pairing a container type number with a container id string; the id starts empty and the
 * type starts at zero. getType converts the stored number into a ContainerType, and dynamicMethod
 * supplies the runtime with the registered default instance, new instances, builders and a lazily
 * shared parser.
 */
package unnamed;

public final class ContainerId extends MessageBase implements MessageOrBuilder {
    public static final ContainerId DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Raw number; getType maps numbers without a ContainerType constant to UNRECOGNIZED.
     */
    public int type;
    public String containerId = "";

    static {
        DEFAULT_INSTANCE = new ContainerId();
        MessageBase.registerDefaultInstance(ContainerId.class, DEFAULT_INSTANCE);
    }

    private ContainerId() {
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final ContainerType getType() {
        ContainerType containerType;
        ContainerType result = containerType = ContainerType.forNumber(this.type);
        // Example: if forNumber returns null for the stored number, result is overwritten with
        // UNRECOGNIZED before returning.
        if (containerType == null) {
            result = ContainerType.UNRECOGNIZED;
        }
        return result;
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
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContainerId();
            case 4:
                return new ContainerIdBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                // The fast path skips the lock once PARSER is set; volatile makes the constructed
                // parser visible to other threads.
                if (tp == null) {
                    synchronized (ContainerId.class) {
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
