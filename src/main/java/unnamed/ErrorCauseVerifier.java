/*
 * Accepts only numbers that ErrorCause.forNumber maps to a constant, that is 0 or 1.
 */
package unnamed;

final class ErrorCauseVerifier implements EnumVerifier {
	public static final EnumVerifier INSTANCE = new ErrorCauseVerifier();

	private ErrorCauseVerifier() {
	}

	@Override
	public final boolean isValid(int number) {
		return null != ErrorCause.forNumber(number);
	}
}
