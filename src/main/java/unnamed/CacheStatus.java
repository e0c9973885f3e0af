package unnamed;

/**
 * Closed set of five cache states, each carrying a fixed number from 0 to 4. forNumber turns a
 * number back into its constant and returns null for anything else, such as 5 or -1, and both the
 * value map and the verifier build on that lookup.
 */
public enum CacheStatus implements EnumValue {

	UNKNOWN_CACHE_STATUS(0),
	FULL_PEOPLEKIT_CACHE(1),
	FULL_DATA_SOURCE_CACHE(2),
	PARTIAL_DATA_SOURCE_CACHE(3),
	EMPTY_DATA_SOURCE_CACHE(4);
	public static final EnumLiteMap internalValueMap = new CacheStatusConverter();
	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static CacheStatus forNumber(int number) {
		switch (number) {
			case 1:
				return FULL_PEOPLEKIT_CACHE;
			case 2:
				return FULL_DATA_SOURCE_CACHE;
			case 3:
				return PARTIAL_DATA_SOURCE_CACHE;
			case 4:
				return EMPTY_DATA_SOURCE_CACHE;
			case 0:
				return UNKNOWN_CACHE_STATUS;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return CacheStatusVerifier.INSTANCE;
	}

	CacheStatus(int number) {
		this.number = number;
	}
}
