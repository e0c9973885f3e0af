/*
 * Fills a TileInfo through chained setters on the builder's working instance. Each one calls
 * copyOnWrite first, stores the value and ORs its own presence bit into bitField0. For example,
 * setTileX(5) then setName("a") on a fresh builder leaves bitField0 at 1 | 256 = 257. String and
 * enum setters reject null with NullPointerException.
 */
package unnamed;

public final class TileInfoBuilder extends MessageBuilder implements MessageOrBuilder {

    private TileInfoBuilder() {
        super(TileInfo.DEFAULT_INSTANCE);
    }

    public final TileInfoBuilder setTileX(int n) {
        // copyOnWrite comes before the cast, so the instance that is changed is the one
        // copyOnWrite leaves in place.
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        message.bitField0 |= 1;
        message.tileX = n;
        return this;
    }

    public final TileInfoBuilder setTileY(int n) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        message.bitField0 |= 2;
        message.tileY = n;
        return this;
    }

    public final TileInfoBuilder setZoom(int n) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        message.bitField0 |= 4;
        message.zoom = n;
        return this;
    }

    public final TileInfoBuilder setTimestamp(long n) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        // Bit 8 is the one hasTimestamp tests.
        message.bitField0 |= 8;
        message.timestamp = n;
        return this;
    }

    public final TileInfoBuilder setFlags(int n) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        // Bit 32 is the one hasFlags tests.
        message.bitField0 |= 32;
        message.flags = n;
        return this;
    }

    public final TileInfoBuilder setName(String value) {
        this.copyOnWrite();
        TileInfo message = (TileInfo)this.instance;
        // The null check follows copyOnWrite, so a null name still runs copyOnWrite before
        // throwing.
        if (value == null) {
            throw new NullPointerException();
        }
        // Sets bit 256, which hasName reports, even for an empty string.
        message.bitField0 |= 256;
        message.name = value;
        return this;
    }

    public final TileInfoBuilder setLabel(String value) {
        this.copyOnWrite();
        TileInfo message = (TileInfo)this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Bit 2048 is the bit hasLabel tests.
        message.bitField0 |= 2048;
        message.label = value;
        return this;
    }

    public final TileInfoBuilder setDescription(String value) {
        this.copyOnWrite();
        TileInfo message = (TileInfo)this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Description is marked with bit 8192, and no has method here reads it.
        message.bitField0 |= 8192;
        message.description = value;
        return this;
    }

    public final TileInfoBuilder clearKind(int unused) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        message.bitField0 |= 262144;
        message.unusedA = 0;
        return this;
    }

    public final TileInfoBuilder setKind(TileType kind) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        if (kind == null) {
            throw new NullPointerException();
        }
        // Sets bit 4194304 (1 << 22) and stores the numeric tileTypeId, which getKind maps back.
        message.bitField0 |= 4194304;
        message.kind = kind.tileTypeId;
        return this;
    }

    public final TileInfoBuilder setExtra(int extra) {
        this.copyOnWrite();
        TileInfo message = (TileInfo) this.instance;
        // Uses bit 8388608 (1 << 23), and any int value is accepted.
        message.bitField0 |= 8388608;
        message.extra = extra;
        return this;
    }

    /**
     * The byte is ignored; TileInfo.dynamicMethod uses this package-private route to the private
     * constructor.
     */
    TileInfoBuilder(byte b2) {
        this();
    }
}
