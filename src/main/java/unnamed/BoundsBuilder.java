package unnamed;

public final class BoundsBuilder extends MessageBuilder implements MessageOrBuilder
{
	private BoundsBuilder()
	{
		super(Bounds2.DEFAULT_INSTANCE);
	}

	BoundsBuilder(byte b)
	{
		this();
	}
}
