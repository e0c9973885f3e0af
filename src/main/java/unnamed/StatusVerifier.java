/*
 * Accepts a number only when BatchResponseStatus.forNumber finds a constant for it; one shared
 * INSTANCE serves all callers.
 */
package unnamed;

final class StatusVerifier
implements EnumVerifier {

	private StatusVerifier() {
	}

	public static final EnumVerifier INSTANCE = new StatusVerifier();

	@Override
	public final boolean isInRange(int response) {
		return BatchResponseStatus.forNumber(response) != null;
	}
}
