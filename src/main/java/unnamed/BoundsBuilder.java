/*
 * Builds SizeBounds messages from SizeBounds.DEFAULT_INSTANCE and ignores its byte constructor
 * argument.
 */
package unnamed;

public final class BoundsBuilder extends MessageBuilder implements MessageOrBuilder
{
	private BoundsBuilder()
	{
		super(SizeBounds.DEFAULT_INSTANCE);
	}

	BoundsBuilder(byte b)
	{
		this();
	}
}
