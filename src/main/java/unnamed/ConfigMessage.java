/*
 * A message type with a default instance, a lazily built parser and a builder, all served through
 * dynamicMethod. Fields are read through getters, and hasLimit is the only presence check, testing
 * bit value 64 of bitField. Instances come only from defaultInstance, newBuilder and
 * dynamicMethod, since the constructor is private.
 */
package unnamed;

public final class ConfigMessage extends MessageBase implements MessageOrBuilder {
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    public static volatile Parser PARSER;
    public int bitField;
    public int count;
    public boolean enabled;
    public boolean visible;
    public boolean active;
    public int limit;
    public boolean compact;
    public int size;
    public String name = "";
    public int offset;
    public boolean primary;
    public int priority;
    public ConfigData extra;
    public boolean sticky;
    public boolean shown;
    public boolean locked;
    /**
     * Declared above the static block, so it is already assigned when registerDefaultInstance
     * runs, because static initializers run in text order.
     */
    public static final ConfigMessage defaultInstance = new ConfigMessage();

    static {
        MessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    private ConfigMessage() {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasLimit() {
        // Only bit value 64 is tested here, so a limit of 0 with that bit clear reads as unset,
        // while getLimit returns 0 either way.
        return (this.bitField & 64) != 0;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final boolean isCompact() {
        return this.compact;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final boolean isPrimary() {
        return this.primary;
    }

    public final int getPriority() {
        return this.priority;
    }

    /** Returns the extra config, or its default instance when unset. */
    public final ConfigData getExtra() {
        ConfigData peopleKit = this.extra;
        return peopleKit == null ? ConfigData.DEFAULT_INSTANCE : peopleKit;
    }

    public final boolean isSticky() {
        return this.sticky;
    }

    public final boolean isShown() {
        return this.shown;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Creates a new builder.
     */
    public static ConfigMessageBuilder newBuilder() {
        // The cast relies on createBuilder returning a ConfigMessageBuilder.
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one. Method 1 reaches case 0 and returns byte 1, method 5
        // reaches case 4 and returns a new builder, and method 7 reaches case 6 and returns the
        // shared parser. Values with no case, such as 0 or 8, throw UnsupportedOperationException.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[16];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                // Each call here yields a fresh empty instance, unlike case 5, which returns the
                // shared default.
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
