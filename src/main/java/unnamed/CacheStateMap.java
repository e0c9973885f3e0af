/*
 * Number-to-CacheState lookup that returns forNumber's result, null for unknown numbers.
 */
package unnamed;

final class CacheStateMap implements EnumLiteMap {
    CacheStateMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return CacheState.forNumber(number);
    }
}
