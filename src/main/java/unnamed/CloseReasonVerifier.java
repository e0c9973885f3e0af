/*
 * Treats a number as valid only if CloseReason.forNumber finds a constant, so 0 or 1.
 */
package unnamed;

final class CloseReasonVerifier implements EnumVerifier {
	public static final EnumVerifier INSTANCE = new CloseReasonVerifier();

	private CloseReasonVerifier() {
	}

	@Override
	public final boolean isValid(int number) {
		return null != CloseReason.forNumber(number);
	}
}
