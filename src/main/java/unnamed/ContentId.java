/*
 * Holds an identifier as two longs, high and low, and converts it to and from a TimeRange proto
 * (high as start time, low as end time), a colon-separated hex string that parse reads back, and a
 * "/cid/" path built from the low half alone.
 */
package unnamed;

import java.math.BigInteger;

public final class ContentId {
    public final long high;
    public final long low;

    private ContentId(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final String toString() {
        return String.format("0x%s:0x%s", Long.toHexString(this.high), Long.toHexString(this.low));
    }

    public static ContentId fromProto(TimeRange proto) {
        if (proto == null) {
            return null;
        }
        return new ContentId(proto.getStartTime(), proto.getEndTime());
    }

    public final TimeRange toProto() {
        return (TimeRange) TimeRange.newBuilder().setStartTime(this.high).setEndTime(this.low).build();
    }

    // Formats the low half as an unsigned decimal number
    public final String toCidUrl() {
        long value = this.low;
        // For a negative low, masking off the sign bit and then setting bit 63 adds 2^64, so -1
        // becomes 18446744073709551615.
        String valueOf = String.valueOf(value < 0 ? BigInteger.valueOf(value & Long.MAX_VALUE).setBit(63) : BigInteger.valueOf(value & Long.MAX_VALUE));
        return new StringBuilder(valueOf.length() + 5).append("/cid/").append(valueOf).toString();
    }

    public static ContentId parse(String str) {
        String[] split = str.split(":");
        if (split.length != 2) {
            return null;
        }
        try {
            // substring(2) drops the "0x" prefix, and longValue keeps the low 64 bits, so
            // "0xffffffffffffffff" parses back to -1 and toString output round-trips.
            return new ContentId(new BigInteger(split[0].substring(2), 16).longValue(), new BigInteger(split[1].substring(2), 16).longValue());
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            // A part shorter than two characters or holding non-hex digits lands here; the pair is
            // logged and null returned.
            String first = split[0];
            String second = split[1];
            int sLen = String.valueOf(first).length();
            int sLen2 = String.valueOf(second).length();
            Logger.error(new StringBuilder(sLen + 11 + sLen2).append("Exception:").append(first).append(",").append(second).toString(), e);
            return null;
        }
    }
}
