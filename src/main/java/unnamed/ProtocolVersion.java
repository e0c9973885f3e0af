package unnamed;

/**
 * Three protocol versions numbered 0, 1 and 2. forNumber maps a number back to its constant and
 * returns null otherwise, as with forNumber(3). VersionInfo's version field starts at 1, which
 * maps to LEGACY.
 */
public enum ProtocolVersion implements EnumValue {

	UNKNOWN_VERSION(0),
	LEGACY(1),
	REWRITE(2);

	public static final EnumLiteMap internalValueMap = new ProtocolVersionConverter();
	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static ProtocolVersion forNumber(int number) {
		switch (number) {
			case 0:
				return UNKNOWN_VERSION;
			case 1:
				return LEGACY;
			case 2:
				return REWRITE;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return ProtocolVersionVerifier.INSTANCE;
	}

	ProtocolVersion(int number) {
		this.number = number;
	}
}
