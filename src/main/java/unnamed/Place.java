/*
 * Message with a label, an address, two int coordinates and flags, plus the cached initialized
 * byte. label and address are typed as Object, and the message info array names the
 * Place_PlaceLabel, Place_PlaceAddress and LatLng2 classes for the runtime. Both coordinates start
 * at 0, and the cached state starts at 2, meaning not yet recorded.
 */
package unnamed;

public final class Place extends MessageBase implements MessageOrBuilder
{
    public static final Place DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    public Object address;
    public int flags;
    public int latitudeE6;
    public Object label;
    public int longitudeE6;
    public byte initialized;

    static {
        DEFAULT_INSTANCE = new Place();
        MessageBase.registerDefaultInstance(Place.class, Place.DEFAULT_INSTANCE);
    }

    private Place() {
        this.latitudeE6 = 0;
        this.longitudeE6 = 0;
        this.initialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                // Records the answer as 0 when the argument is null and 1 otherwise; case 0 then
                // returns this stored value.
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(Place.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", Place_PlaceLabel.class, Place_PlaceAddress.class, LatLng2.class });
            }
            case 3: {
                return new Place();
            }
            case 4: {
                return new PlaceBuilder((byte)0);
            }
            case 5: {
                return Place.DEFAULT_INSTANCE;
            }
            case 6: {
                // Created once under the class lock; the volatile field makes the stored parser
                // visible to other threads.
                Parser parser = Place.PARSER;
                if (parser == null) {
                    synchronized (Place.class) {
                        parser = Place.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Place.DEFAULT_INSTANCE);
                            Place.PARSER = parser;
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
