package unnamed;

public final class SessionInfoBuilder2 extends MessageBuilder implements MessageOrBuilder {

	private SessionInfoBuilder2() {
		super(SessionInfo4.DEFAULT_INSTANCE);
	}

	public final SessionInfoBuilder2 setResults(ResultsBuilder results) {
		this.copyOnWrite();
		SessionInfo4 sessionInfo = (SessionInfo4) this.instance;
		sessionInfo.results = (Results) (MessageBase) results.build();
		sessionInfo.flags |= 1;
		return this;
	}

	public final SessionInfoBuilder2 setIntentClassName(String intentClassName) {
		this.copyOnWrite();
		SessionInfo4 sessionInfo = (SessionInfo4) this.instance;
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
		SessionInfo4 sessionInfo = (SessionInfo4) this.instance;
		sessionInfo.flags |= 4;
		sessionInfo.firstInFlow = firstInFlow;
		return this;
	}

	SessionInfoBuilder2(byte ignored) {
		this();
	}
}
