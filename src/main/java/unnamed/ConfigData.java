/*
 * A lite message with fourteen int layout fields and a presence bit field. dynamicMethod answers
 * the runtime's numbered requests, and the static block registers the shared default instance when
 * the class loads.
 */
package unnamed;

public final class ConfigData extends MessageBase implements MessageOrBuilder {
    public static final ConfigData DEFAULT_INSTANCE = new ConfigData();
    public static volatile Parser PARSER;
    public int bitField;
    public int width;
    public int height;
    public int marginStart;
    public int marginEnd;
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int paddingBottom;
    public int textSize;
    public int textColor;
    public int background;
    public int elevation;
    public int radius;
    public int maxLines;

    ConfigData() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request numbers start at 1, so subtracting one makes the cases 0 to 6; any other number
        // throws.
        switch (method - 1) {
            case 0:
                // Reports initialized as 1 whatever the fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigData();
            case 4:
                return new ConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets threads skip the lock once a
                // parser exists, and the second read under the lock stops two threads from each
                // building one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigData.class) {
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

    static {
        MessageBase.registerDefaultInstance(ConfigData.class, DEFAULT_INSTANCE);
    }
}
