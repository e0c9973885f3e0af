/*
 * Holds the suggestions one session showed as a message, with bits in flags marking which fields
 * were set. SuggestionSessionBuilder edits a copy of an instance and sets those bits.
 * dynamicMethod answers the base class's numbered requests for instances, builders, the shared
 * default and the parser.
 */
package unnamed;

/** The suggestions a session showed: the listed results, the sharing intent's class and whether they came first in the flow. */
public final class SuggestionSession extends MessageBase implements MessageOrBuilder {

	public static final SuggestionSession DEFAULT_INSTANCE = new SuggestionSession();
	public int flags;
	public Results results;
	public String intentClassName = "";
	public boolean firstInFlow;

	static {
		// Static initializers run in source order, and DEFAULT_INSTANCE is assigned above this
		// block, so the default registered here is never null.
		MessageBase.registerDefaultInstance(SuggestionSession.class, DEFAULT_INSTANCE);
	}

	private SuggestionSession() {
	}

	/**
	 * Only SuggestionSessionBuilder.setResults sets bit 1 of flags.
	 */
	public final boolean hasResults() {
		return (this.flags & 1) != 0;
	}

	public final Results getResults() {
		Results current = this.results;
		// Never returns null: when results was never set, this returns the shared default Results.
		return current == null ? Results.DEFAULT_INSTANCE : current;
	}

	public static SuggestionSessionBuilder newBuilder() {
		return (SuggestionSessionBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		// Requests are numbered from 1. For example, method 4 lands on case 3 and returns a fresh
		// instance, while 0 or 8 fall to default and throw.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] os = {"", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", os);
			case 3:
				return new SuggestionSession();
			case 4:
				return new SuggestionSessionBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// The parser is built lazily once. The volatile field lets the unlocked read see a
				// finished parser, and the second read under the lock stops two racing threads
				// from each building one.
				if (parser == null) {
					synchronized (SuggestionSession.class) {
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
