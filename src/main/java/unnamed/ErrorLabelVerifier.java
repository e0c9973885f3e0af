/*
 * Accepts only numbers that ErrorLabel.forNumber maps to a constant, that is 0 or 1.
 */
package unnamed;

final class ErrorLabelVerifier implements EnumVerifier {
	public static final EnumVerifier INSTANCE = new ErrorLabelVerifier();

	private ErrorLabelVerifier() {
	}

	@Override
	public final boolean isValid(int number) {
		return null != ErrorLabel.forNumber(number);
	}
}
