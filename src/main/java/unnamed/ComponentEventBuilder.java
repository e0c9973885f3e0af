package unnamed;

/**
 * Builder whose three setters each call copyOnWrite first, then store one ComponentEvent field and
 * set its flags bit.
 */
public final class ComponentEventBuilder extends MessageBuilder implements MessageOrBuilder {

	private ComponentEventBuilder() {
		super(ComponentEvent.DEFAULT_INSTANCE);
	}

	public final ComponentEventBuilder setSession(SuggestionSessionBuilder session) {
		this.copyOnWrite();
		ComponentEvent componentEvent = (ComponentEvent) this.instance;
		// Stores the result of session.build() rather than the builder itself; a null argument
		// throws NullPointerException on that call, before bit 1 is set.
		componentEvent.session = (SuggestionSession) session.build();
		componentEvent.flags |= 1;
		return this;
	}

	public final ComponentEventBuilder setComponentKind(MetricsEvent componentKind) {
		this.copyOnWrite();
		ComponentEvent componentEvent = (ComponentEvent) this.instance;
		// A null kind throws before the field or bit 2 changes.
		if (componentKind == null) {
			throw new NullPointerException();
		} else {
			componentEvent.componentKind = componentKind;
			componentEvent.flags |= 2;
			return this;
		}
	}

	public final ComponentEventBuilder setClientContext(SessionClientContext clientContext2) {
		this.copyOnWrite();
		ComponentEvent componentEvent = (ComponentEvent) this.instance;
		if (clientContext2 == null) {
			throw new NullPointerException();
		} else {
			componentEvent.clientContext = clientContext2;
			componentEvent.flags |= 4;
			return this;
		}
	}

	ComponentEventBuilder(byte ignored) {
		this();
	}
}
