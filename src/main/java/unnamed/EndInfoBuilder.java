package unnamed;

/** Builder of UserToken (TripHeader merges a repeated token through it). */
public final class EndInfoBuilder extends MessageBuilder implements MessageOrBuilder {
	EndInfoBuilder() {
		super(UserToken.defaultInstance);
	}

	public final EndInfoBuilder setValue(String value) {
		copyOnWrite();
		if (value == null) {
			throw new NullPointerException();
		}
		((UserToken) this.instance).value = value;
		return this;
	}
}
