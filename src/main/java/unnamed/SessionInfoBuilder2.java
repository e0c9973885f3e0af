package unnamed;

public final class SessionInfoBuilder2 extends MessageBuilder implements MessageOrBuilder {

	private SessionInfoBuilder2() {
		super(SuggestionSession.DEFAULT_INSTANCE);
	}

	public final SessionInfoBuilder2 setResults(ResultsBuilder results) {
		this.copyOnWrite();
		SuggestionSession sessionInfo = (SuggestionSession) this.instance;
		sessionInfo.results = (Results) (MessageBase) results.build();
		sessionInfo.flags |= 1;
		return this;
	}

	public final SessionInfoBuilder2 setIntentClassName(String intentClassName) {
		this.copyOnWrite();
		SuggestionSession sessionInfo = (SuggestionSession) this.instance;
		if (intentClassName == null) {
			throw new NullPointerException();
		} else {
			sessionInfo.flags |= 2;
			sessionInfo.intentClassName = intentClassName;
			return this;
		}
	}

	public final SessionInfoBuilder2 setFirstInFlow(boolean firstInFlow) {
		this.copyOnWrite();
		SuggestionSession sessionInfo = (SuggestionSession) this.instance;
		sessionInfo.flags |= 4;
		sessionInfo.firstInFlow = firstInFlow;
		return this;
	}

	SessionInfoBuilder2(byte ignored) {
		this();
	}
}
