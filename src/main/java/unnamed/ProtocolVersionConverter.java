/*
 * Value map that delegates each number lookup to ProtocolVersion.forNumber.
 */
package unnamed;

final class ProtocolVersionConverter implements EnumLiteMap {
	ProtocolVersionConverter() {
	}

	@Override
	public final EnumValue forNumber(int number) {
		return ProtocolVersion.forNumber(number);
	}
}
