/*
 * Builder for AirlineSearchResponse, starting from its shared default instance; the byte argument
 * is ignored.
 */
package unnamed;

public final class ItemListBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	ItemListBuilder(byte arg0) {
		this();
	}

	private ItemListBuilder() {
		super(AirlineSearchResponse.defaultInstance);
	}

}
