package unnamed;

public final class SentinelBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	SentinelBuilder(byte arg0) {
		this();
	}

	private SentinelBuilder() {
		super(ShareReservationsResponse.defaultInstance);
	}

}
