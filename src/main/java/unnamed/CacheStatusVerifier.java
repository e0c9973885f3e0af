/*
 * Accepts a number exactly when CacheStatus.forNumber maps it to a constant, so 0 to 4 pass.
 */
package unnamed;

final class CacheStatusVerifier implements EnumVerifier {
	public static final EnumVerifier INSTANCE = new CacheStatusVerifier();

	private CacheStatusVerifier() {
	}

	@Override
	public final boolean isValid(int number) {
		return null != CacheStatus.forNumber(number);
	}
}
