/*
 * Holds one cached tile's metadata and raw bytes, built either directly in memory or by reading a
 * serialized record from a stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class CachedTile {
    public final int timestamp;
    public final int zoomLevel;
    public final byte format;
    public final int tileKey;
    public final byte[] tileData;

    public CachedTile(int zoomLevel, byte format, int timestamp, byte[] tileData) {
        // -1 marks a tile built in memory rather than read from a stream.
        tileKey = -1;
        this.zoomLevel = zoomLevel;
        this.format = format;
        this.timestamp = timestamp;
        this.tileData = tileData;
    }

    public CachedTile(DataInputStream in) throws IOException {
        // Fields are read in a fixed order, and whatever wrote the record must use the same order.
        tileKey = in.readInt();
        zoomLevel = in.readUnsignedShort();
        timestamp = in.readInt();
        format = in.readByte();
        int length = in.readInt();
        tileData = new byte[length];
        // Throws when fewer than length bytes remain in the stream.
        in.readFully(tileData, 0, length);
    }
}
