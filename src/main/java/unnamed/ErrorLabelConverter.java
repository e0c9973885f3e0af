/*
 * Value map that delegates each number lookup to ErrorLabel.forNumber.
 */
package unnamed;

final class ErrorLabelConverter implements EnumLiteMap {
	ErrorLabelConverter() {
	}

	@Override
	public final EnumValue forNumber(int number) {
		return ErrorLabel.forNumber(number);
	}
}
