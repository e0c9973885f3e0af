/*
 * Message holding three Place references and flags, each reference left null until set.
 * dynamicMethod follows the same scheme as the other messages here: the cached initialized state,
 * a message info array, new instances and builders, the shared default and a parser created once.
 */
package unnamed;

public final class TripEndpoints extends MessageBase implements MessageOrBuilder {
    public static final TripEndpoints DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int flags;
    public Place firstPlace;
    public Place secondPlace;
    public Place thirdPlace;
    /**
     * Starts at 2, and only the set case changes it, to 0 or 1.
     */
    public byte initialized;

    static {
        DEFAULT_INSTANCE = new TripEndpoints();
        registerDefaultInstance(TripEndpoints.class, TripEndpoints.DEFAULT_INSTANCE);
    }

    private TripEndpoints() {
        this.initialized = 2;
    }

    @Override
    protected final Object dynamicMethod(int n, final Object o) {
        // Operation codes arrive one higher than the case labels.
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                // Stores 0 for a null argument and 1 otherwise; case 0 hands this value back.
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TripEndpoints.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new TripEndpoints();
            }
            case 4: {
                return new TripEndpointsBuilder((byte)0);
            }
            case 5: {
                return TripEndpoints.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TripEndpoints.PARSER;
                if (parser == null) {
                    // Read again under the lock, so concurrent first calls share one parser;
                    // volatile makes the stored parser visible to other threads.
                    synchronized (TripEndpoints.class) {
                        parser = TripEndpoints.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(TripEndpoints.DEFAULT_INSTANCE);
                            TripEndpoints.PARSER = parser;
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
