/*
 * Maps a number to its BatchResponseStatus through forNumber.
 */
package unnamed;

final class StatusMap
implements EnumLiteMap {

	StatusMap() {
	}

	@Override
	public final EnumValue findValueByNumber(int i) {
		return BatchResponseStatus.forNumber(i);
	}
}
