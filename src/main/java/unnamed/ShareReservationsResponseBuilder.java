/*
 * Builder for ShareReservationsResponse that starts from its shared default instance; the byte
 * constructor only delegates to the private one.
 */
package unnamed;

public final class ShareReservationsResponseBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	ShareReservationsResponseBuilder(byte arg0) {
		this();
	}

	private ShareReservationsResponseBuilder() {
		super(ShareReservationsResponse.defaultInstance);
	}

}
