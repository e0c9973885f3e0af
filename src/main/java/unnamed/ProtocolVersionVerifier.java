/*
 * Accepts a number only when ProtocolVersion.forNumber maps it to a constant, so 0, 1 or 2.
 */
package unnamed;

final class ProtocolVersionVerifier implements EnumVerifier {
	public static final EnumVerifier INSTANCE = new ProtocolVersionVerifier();

	private ProtocolVersionVerifier() {
	}

	@Override
	public final boolean isValid(int number) {
		return null != ProtocolVersion.forNumber(number);
	}
}
