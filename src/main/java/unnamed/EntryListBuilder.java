/*
 * Builder for AirportSearchResponse, starting from its shared default instance; the byte argument
 * is ignored.
 */
package unnamed;

public final class EntryListBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	EntryListBuilder(byte arg0) {
		this();
	}

	private EntryListBuilder() {
		super(AirportSearchResponse.defaultInstance);
	}

}
