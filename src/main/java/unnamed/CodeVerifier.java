/*
 * Accepts a number only when Priority.forNumber maps it to a constant; one shared INSTANCE serves
 * all callers.
 */
package unnamed;

final class CodeVerifier
implements EnumVerifier {

	private CodeVerifier() {}

	public static final EnumVerifier INSTANCE = new CodeVerifier();

	@Override
	public final boolean isInRange(int code) {
		return Priority.forNumber(code) != null;
	}
}
