/*
 * Builder for NullMessage, started from its shared default instance; the byte argument is ignored.
 */
package unnamed;

public final class NullMessageBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	NullMessageBuilder(byte arg0) {
		this();
	}

	private NullMessageBuilder() {
		super(NullMessage.defaultInstance);
	}

}
