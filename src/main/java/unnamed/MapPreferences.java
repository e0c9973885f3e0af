/*
 * Message with no fields of its own, so newMessageInfo gets an empty object array. Apart from the
 * shared default instance and the lazily created parser, its only state is the cached initialized
 * byte, which dynamicMethod reads and writes.
 */
package unnamed;

public final class MapPreferences extends MessageBase implements MessageOrBuilder
{
    public static final MapPreferences DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    /**
     * 2 means nothing is cached yet; the set case replaces it with 0 for a null argument and 1
     * otherwise.
     */
    public byte initialized;

    static {
        DEFAULT_INSTANCE = new MapPreferences();
        MessageBase.registerDefaultInstance(MapPreferences.class, MapPreferences.DEFAULT_INSTANCE);
    }

    private MapPreferences() {
        this.initialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // An empty array, since the message declares no fields.
                return newMessageInfo(MapPreferences.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new MapPreferences();
            }
            case 4: {
                return new MapPreferencesBuilder((byte)0);
            }
            case 5: {
                return MapPreferences.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked: the field is read again under the class lock, so only one parser
                // is ever stored.
                Parser parser = MapPreferences.PARSER;
                if (parser == null) {
                    synchronized (MapPreferences.class) {
                        parser = MapPreferences.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(MapPreferences.DEFAULT_INSTANCE);
                            MapPreferences.PARSER = parser;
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
