/*
 * Value map that delegates each number lookup to CacheStatus.forNumber.
 */
package unnamed;

final class CacheStatusConverter implements EnumLiteMap {

	CacheStatusConverter() {
	}

	@Override
	public final EnumValue forNumber(int number) {
		return CacheStatus.forNumber(number);
	}
}
