/*
 * Edits SuggestionSession fields. Each setter calls copyOnWrite first and then records presence in
 * flags: results set bit 1, the intent class name bit 2 and first-in-flow bit 4, so calling all
 * three leaves flags at 7.
 */
package unnamed;

public final class SuggestionSessionBuilder extends MessageBuilder implements MessageOrBuilder {

	private SuggestionSessionBuilder() {
		super(SuggestionSession.DEFAULT_INSTANCE);
	}

	public final SuggestionSessionBuilder setResults(ResultsBuilder results) {
		this.copyOnWrite();
		SuggestionSession sessionInfo = (SuggestionSession) this.instance;
		sessionInfo.results = (Results) results.build();
		sessionInfo.flags |= 1;
		return this;
	}

	public final SuggestionSessionBuilder setIntentClassName(String intentClassName) {
		this.copyOnWrite();
		SuggestionSession sessionInfo = (SuggestionSession) this.instance;
		// A null name throws before flags or the field change.
		if (intentClassName == null) {
			throw new NullPointerException();
		} else {
			sessionInfo.flags |= 2;
			sessionInfo.intentClassName = intentClassName;
			return this;
		}
	}

	public final SuggestionSessionBuilder setFirstInFlow(boolean firstInFlow) {
		this.copyOnWrite();
		SuggestionSession sessionInfo = (SuggestionSession) this.instance;
		sessionInfo.flags |= 4;
		sessionInfo.firstInFlow = firstInFlow;
		return this;
	}

	/**
	 * The byte parameter only tells this constructor apart from the private one;
	 * SuggestionSession.dynamicMethod calls it to make new builders.
	 */
	SuggestionSessionBuilder(byte ignored) {
		this();
	}
}
