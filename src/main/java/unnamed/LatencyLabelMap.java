/*
 * Maps a number to its LatencyLabelProto constant by delegating to LatencyLabelProto.forNumber.
 */
package unnamed;

final class LatencyLabelMap implements EnumLiteMap {

    @Override
    public final EnumValue findValueByNumber(int number) {
        return LatencyLabelProto.forNumber(number);
    }
}
