/*
 * Single shared check that a number names an EventType; it answers false where forNumber returns
 * null.
 */
package unnamed;

final class EventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new EventTypeVerifier();

    private EventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return EventType.forNumber(number) != null;
    }
}
