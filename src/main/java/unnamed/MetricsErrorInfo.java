/*
 * A message holding an error label and an error cause as their enum numbers. Bit 1 of flags marks
 * the label as set and bit 2 the cause; the values come in through MetricsErrorInfoBuilder.
 */
package unnamed;

public final class MetricsErrorInfo extends MessageBase implements MessageOrBuilder {

	public static final MetricsErrorInfo DEFAULT_INSTANCE = new MetricsErrorInfo();

	public int flags;
	public int errorLabel;
	public int errorCause;

	static {
		MessageBase.registerDefaultInstance(MetricsErrorInfo.class, DEFAULT_INSTANCE);
	}

	private MetricsErrorInfo() {
	}

	public static MetricsErrorInfoBuilder newBuilder() {
		return (MetricsErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// The two enum fields come with the verifiers of ErrorLabel and ErrorCause.
				Object[] os = {"", "", ErrorLabel.internalGetVerifier(), "", ErrorCause.internalGetVerifier()};
				return newMessageInfo(DEFAULT_INSTANCE, "", os);
			case 3:
				return new MetricsErrorInfo();
			case 4:
				// Uses the byte constructor, because the builder's no-argument constructor is
				// private to that class.
				return new MetricsErrorInfoBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (MetricsErrorInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	/**
	 * Declared after the static block but has no initializer, so it stays null until the first
	 * parser request fills it in.
	 */
	public static volatile Parser PARSER;
}
