package unnamed;

/**
 * The product a people-sharing client belongs to, keyed by a wire code (the request's depth code).
 * Unlisted codes map to null.
 */
public enum ClientProduct implements EnumValue {

	UNKNOWN(0);

	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static ClientProduct fromCode(int code) {
		switch (code) {
			case 0:
				return UNKNOWN;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return new EnumVerifier() {
			@Override
			public boolean isValid(int code) {
				return fromCode(code) != null;
			}
		};
	}

	ClientProduct(int number) {
		this.number = number;
	}
}
