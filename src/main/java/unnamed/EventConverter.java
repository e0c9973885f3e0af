/*
 * Adapts AnalyticsEvent.fromCode to EnumLiteMap, returning null for unknown codes.
 */
package unnamed;

final class EventConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return AnalyticsEvent.fromCode(i);
    }
}
