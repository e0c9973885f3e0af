/*
 * Holds a single int offset with its presence mask bitField0, plus the same default-instance,
 * builder and lazily created parser handling as Envelope. Values are set through LocationBuilder2,
 * which writes both the offset and its mask bit.
 */
package unnamed;

public final class Location2 extends MessageBase
        implements MessageOrBuilder {

    private Location2() {
    }

    /**
     * Bit 0x10 is set together with offset by LocationBuilder2.setStartLine, so it marks an
     * explicitly set offset, including 0.
     */
    public int bitField0;
    public int offset;

    public final int getOffset() {
        return this.offset;
    }

    public static LocationBuilder2 newBuilder() {
        return (LocationBuilder2) DEFAULT_INSTANCE.createBuilder();

    }

    /**
     * Declared before the static block so registration sees a non-null instance.
     */
    public static final Location2 DEFAULT_INSTANCE = new Location2();

    static {
        registerDefaultInstance(Location2.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        switch (action - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Location2();
            }
            case 4: {
                return new LocationBuilder2((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Same double-checked lazy creation as in Envelope: one parser is published for
                // the class.
                Parser PARSERcopy = PARSER;
                if (PARSERcopy == null) {
                    synchronized (Location2.class) {
                        PARSERcopy = PARSER;
                        if (PARSERcopy == null) {
                            PARSERcopy = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = PARSERcopy;
                        }
                    }
                }
                return PARSERcopy;
            }
        }
        throw new UnsupportedOperationException();
    }

}
