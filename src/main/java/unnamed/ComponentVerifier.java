/*
 * A number is valid when ClientComponent.forNumber gives a constant, so only 0 through 5 pass.
 */
package unnamed;

final class ComponentVerifier implements EnumVerifier {
	public static final EnumVerifier INSTANCE = new ComponentVerifier();

	private ComponentVerifier() {
	}

	@Override
	public final boolean isValid(int number) {
		return null != ClientComponent.forNumber(number);
	}
}
