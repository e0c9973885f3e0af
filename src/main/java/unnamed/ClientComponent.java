package unnamed;

/**
 * Six client component kinds, numbered 0 through 5 in declaration order. forNumber returns the
 * matching constant or null for any other number; for example, forNumber(6) is null, which
 * ComponentVerifier reports as invalid and ComponentConverter passes through.
 */
public enum ClientComponent implements EnumValue {

	UNKNOWN_COMPONENT(0),
	FULL_FLOW_COMPONENT(1),
	MAXIMIZED_VIEW_COMPONENT(2),
	AVATAR_COMPONENT(3),
	AUTOCOMPLETE_COMPONENT(4),
	THIRD_PARTY_COMPONENT(5);

	public static final EnumLiteMap internalValueMap = new ComponentConverter();
	public final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static ClientComponent forNumber(int number) {
		switch (number) {
			case 0:
				return UNKNOWN_COMPONENT;
			case 1:
				return FULL_FLOW_COMPONENT;
			case 2:
				return MAXIMIZED_VIEW_COMPONENT;
			case 3:
				return AVATAR_COMPONENT;
			case 4:
				return AUTOCOMPLETE_COMPONENT;
			case 5:
				return THIRD_PARTY_COMPONENT;
			default:
				return null;
		}
	}

	public static EnumVerifier internalGetVerifier() {
		return ComponentVerifier.INSTANCE;
	}

	ClientComponent(int number) {
		this.number = number;
	}
}
