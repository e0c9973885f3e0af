/*
 * Builder for Toggle, starting from Toggle.defaultInstance; the byte argument is ignored.
 */
package unnamed;

public final class ToggleBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	ToggleBuilder(byte arg0) {
		this();
	}

	private ToggleBuilder() {
		super(Toggle.defaultInstance);
	}

}
