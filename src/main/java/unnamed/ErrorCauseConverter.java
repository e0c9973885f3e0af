/*
 * Value map that delegates each number lookup to ErrorCause.forNumber.
 */
package unnamed;

final class ErrorCauseConverter implements EnumLiteMap {
	ErrorCauseConverter() {
	}

	@Override
	public final EnumValue forNumber(int number) {
		return ErrorCause.forNumber(number);
	}
}
