/*
 * Message with three nested fields (a session, a component kind and a client context) whose
 * presence is tracked in flags bits 1, 2 and 4. ComponentEventBuilder sets them, while hasSession
 * and getSession read the session back. dynamicMethod serves the default instance, builders and a
 * lazily created parser guarded by double-checked locking.
 */
package unnamed;

public final class ComponentEvent extends MessageBase implements MessageOrBuilder {

	public static final ComponentEvent DEFAULT_INSTANCE = new ComponentEvent();
	public int flags;
	public SuggestionSession session;
	public MetricsEvent componentKind;
	public SessionClientContext clientContext;

	static {
		MessageBase.registerDefaultInstance(ComponentEvent.class, DEFAULT_INSTANCE);
	}

	private ComponentEvent() {
	}

	/**
	 * Reports only bit 1, which setSession sets; the session field itself is not consulted.
	 */
	public final boolean hasSession() {
		return (this.flags & 1) != 0;
	}

	public final SuggestionSession getSession() {
		// Reads the field once and returns SuggestionSession.DEFAULT_INSTANCE in place of null.
		SuggestionSession current = this.session;
		return current == null ? SuggestionSession.DEFAULT_INSTANCE : current;
	}

	public static ComponentEventBuilder newBuilder() {
		return (ComponentEventBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] os = {"", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", os);
			case 3:
				return new ComponentEvent();
			case 4:
				return new ComponentEventBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (ComponentEvent.class) {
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

	public static volatile Parser PARSER;
}
