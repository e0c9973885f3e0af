/*
 * Message holding one Place and flags, with the usual cached initialized byte, shared default
 * instance and lazily created parser.
 */
package unnamed;

public final class Waypoint extends MessageBase implements MessageOrBuilder
{
    public static final Waypoint DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    public int flags;
    public Place location;
    /**
     * Stays at 2 until the set case records 0 or 1.
     */
    public byte initialized;

    static {
        DEFAULT_INSTANCE = new Waypoint();
        MessageBase.registerDefaultInstance(Waypoint.class, Waypoint.DEFAULT_INSTANCE);
    }

    private Waypoint() {
        this.initialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                // Stores 0 for a null argument and 1 otherwise; case 0 returns the stored byte.
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(Waypoint.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new Waypoint();
            }
            case 4: {
                return new WaypointBuilder((byte)0);
            }
            case 5: {
                return Waypoint.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: the unlocked read is the fast path, and the locked
                // re-read stops a second parser from replacing the first.
                Parser parser = Waypoint.PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        parser = Waypoint.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Waypoint.DEFAULT_INSTANCE);
                            Waypoint.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
