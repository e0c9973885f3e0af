/*
 * An integer x,y pair with value equality, converted to and from a GeoPoint proto (x as width, y
 * as height) and a "0x..:0x.." hex string that parse reads back.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class TileIndex {
    public final int x;
    public final int y;

    public TileIndex(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final GeoPoint toProto() {
        return (GeoPoint) GeoPoint.newBuilder().setWidth(this.x).setHeight(this.y).build();
    }

    @Override
    public final String toString() {
        // Negative values print as eight hex digits of two's complement, e.g. -1 gives ffffffff.
        return String.format("0x%s:0x%s", Integer.toHexString(this.x), Integer.toHexString(this.y));
    }

    public static TileIndex fromProto(GeoPoint proto) {
        if (proto == null) {
            return null;
        }
        return new TileIndex(proto.getWidth(), proto.getHeight());
    }

    public static TileIndex parse(String str) {
        // Unlike ContentId.parse, a null string returns null here.
        if (str == null) {
            return null;
        }
        String[] split = str.split(":");
        if (split.length != 2) {
            return null;
        }
        try {
            // intValue keeps the low 32 bits, so "0xffffffff" parses back to -1 and toString
            // output round-trips; wider values wrap.
            return new TileIndex(new BigInteger(split[0].substring(2), 16).intValue(), new BigInteger(split[1].substring(2), 16).intValue());
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            // A part shorter than two characters or holding non-hex digits is logged and gives
            // null.
            String first = split[0];
            String second = split[1];
            int sLen = String.valueOf(first).length();
            int sLen2 = String.valueOf(second).length();
            Logger.error(new StringBuilder(sLen + 11 + sLen2).append("Exception:").append(first).append(",").append(second).toString(), e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TileIndex)) {
            return false;
        }
        TileIndex tileIndex = (TileIndex) other;
        return this.x == tileIndex.x && this.y == tileIndex.y;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.x), Integer.valueOf(this.y)});
    }
}
