/*
 * Exposes ResultCode.forNumber through the EnumLiteMap interface; unknown numbers give null.
 */
package unnamed;

final class ResultCodeInternalMap implements EnumLiteMap {
    ResultCodeInternalMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int i) {
        return ResultCode.forNumber(i);
    }
}
