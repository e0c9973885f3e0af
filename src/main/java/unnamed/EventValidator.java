/*
 * Reports a code as in range exactly when AnalyticsEvent.fromCode resolves it, so only 0 to 115
 * pass.
 */
package unnamed;

final class EventValidator implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EventValidator();

    private EventValidator() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AnalyticsEvent.fromCode(i) != null;
    }
}
