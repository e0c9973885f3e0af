/*
 * Builds StyleConfig messages from its default instance; it adds no setters and ignores its byte
 * argument.
 */
package unnamed;

public final class StyleConfigBuilder extends MessageBuilder implements MessageOrBuilder
{
	private StyleConfigBuilder()
	{
		super(unnamed.StyleConfig.DEFAULT_INSTANCE);
	}

	StyleConfigBuilder(byte b)
	{
		this();
	}
}
