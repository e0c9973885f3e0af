/*
 * Holds a container's name and type number, with one default instance registered at class load.
 * The type is kept as an int and mapped to ContainerType on each read, falling back to
 * UNKNOWN_CONTAINER for unmapped numbers. dynamicMethod serves numbered requests: request 1 always
 * answers 1, request 2 does nothing, and requests 3 to 7 give schema info, a new instance, a
 * builder, the default instance and the shared parser; any other number throws.
 */
package unnamed;

public final class ContainerInfo extends MessageBase implements MessageOrBuilder {
    public static final ContainerInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public String name_ = "";
    public int containerType_;

    private ContainerInfo() {
    }

    static {
        ContainerInfo containerInfo = new ContainerInfo();
        DEFAULT_INSTANCE = containerInfo;
        MessageBase.registerDefaultInstance(ContainerInfo.class, containerInfo);
    }

    public final String getName() {
        return this.name_;
    }

    public final ContainerType getContainerType() {
        ContainerType type = ContainerType.forNumber(this.containerType_);
        return type == null ? ContainerType.UNKNOWN_CONTAINER : type;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContainerType.getVerifier()});
            case 3:
                return new ContainerInfo();
            case 4:
                return new ContainerInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so at most one parser is built
                // and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerInfo.class) {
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
