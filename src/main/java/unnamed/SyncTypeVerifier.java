/*
 * Accepts a number only if SyncType.forNumber finds a constant for it; one shared INSTANCE serves
 * all callers.
 */
package unnamed;

final class SyncTypeVerifier
implements EnumVerifier {

	private SyncTypeVerifier() {
	}

	public static final EnumVerifier INSTANCE = new SyncTypeVerifier();

	@Override
	public final boolean isInRange(int i) {
		return SyncType.forNumber(i) != null;
	}
}
