/*
 * Value map that hands each number to CloseReason.forNumber and returns its result.
 */
package unnamed;

final class CloseReasonConverter implements EnumLiteMap {
	CloseReasonConverter() {
	}

	@Override
	public final EnumValue forNumber(int number) {
		return CloseReason.forNumber(number);
	}
}
