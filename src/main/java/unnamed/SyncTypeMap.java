/*
 * Resolves a number to its SyncType through SyncType.forNumber.
 */
package unnamed;

final class SyncTypeMap
implements EnumLiteMap {

	SyncTypeMap() {
	}

	@Override
	public final EnumValue findValueByNumber(int i) {
		return SyncType.forNumber(i);
	}
}
