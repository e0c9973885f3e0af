/*
 * Builder for Setting, starting from Setting.defaultInstance; the byte argument is ignored.
 */
package unnamed;

public final class SettingBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	SettingBuilder(byte arg0) {
		this();
	}

	private SettingBuilder() {
		super(Setting.defaultInstance);
	}

}
