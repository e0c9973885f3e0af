/*
 * Defines a tile description message holding coordinates, zoom, timestamp, flags, three strings, a
 * kind and extra values, whose presence is recorded as separate bits of bitField0. Getters return
 * raw fields, the has methods test the matching bits, and getKind turns the stored int into a
 * TileType. TileInfoBuilder writes the fields, and dynamicMethod handles the framework's operation
 * codes with one lazily created parser.
 */
package unnamed;

public final class TileInfo extends MessageBase implements MessageOrBuilder {
    public MapFeature metadata;
    public int tileX;
    public int tileY;
    public int zoom;
    public long timestamp;
    public int flags;
    public String name;
    public String label;
    public String description;
    public int extra;
    /**
     * Raw TileType number; it is kept as an int so unknown values survive, and getKind maps it.
     */
    public int kind;
    /**
     * Presence bits as set by TileInfoBuilder: tileX 1, tileY 2, zoom 4, timestamp 8, flags 32,
     * name 256, label 2048, description 8192, kind 4194304, extra 8388608.
     */
    public int bitField0;
    public int unusedA;
    public byte memoizedIsInitialized;

    public static volatile Parser PARSER;
    public static final TileInfo DEFAULT_INSTANCE = new TileInfo();

    static {
        MessageBase.registerDefaultInstance(TileInfo.class, DEFAULT_INSTANCE);
    }

    private TileInfo() {
        // 2 is never written by case 1, so it means nothing has been cached yet.
        this.memoizedIsInitialized = 2;
        // The strings start empty rather than null, so getName and getLabel never return null.
        this.name = "";
        this.label = "";
        this.description = "";
    }

    public final int getTileX() {
        // Returns 0 on an instance where tileX was never assigned; no has method exists for it
        // here.
        return this.tileX;
    }

    public final int getTileY() {
        return this.tileY;
    }

    public final int getZoom() {
        return this.zoom;
    }

    public final boolean hasTimestamp() {
        // Tests bit 8, which is set by setTimestamp.
        return (this.bitField0 & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasFlags() {
        // Tests bit 32, the same bit setFlags sets.
        return (this.bitField0 & 32) != 0;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final boolean hasName() {
        // Bit 256 is set only by setName, so an empty name that was set explicitly still reports
        // true.
        return (this.bitField0 & 256) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasLabel() {
        // Bit 2048 matches the bit that setLabel sets.
        return (this.bitField0 & 2048) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final TileType getKind() {
        // For example, a stored number that TileType.forNumber rejects is reported as
        // TileType.UNKNOWN, while the raw int in kind stays unchanged.
        TileType result = TileType.forNumber(this.kind);
        if (result == null) {
            result = TileType.UNKNOWN;
        }
        return result;
    }

    public static TileInfoBuilder newBuilder() {
        return (TileInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int n, Object element) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Stores 0 when the element is null and 1 otherwise, and case 0 returns the stored
                // byte.
                this.memoizedIsInitialized = (byte) (element == null ? 0 : 1);
                return null;
            }
            case 2: {
                // The TileType verifier sits among the string entries and returns false for
                // numbers TileType.forNumber does not know.
                Object[] arrobject = {"", "", TileType.verifier(), "", "", "", "", "", "", "", "", "", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new TileInfo();
            }
            case 4: {
                return new TileInfoBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read into a local, then checked
                // again inside the class lock before one parser is created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any operation code other than 1 to 7 throws.
        throw new UnsupportedOperationException();
    }
}
