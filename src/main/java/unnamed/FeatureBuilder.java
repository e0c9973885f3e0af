package unnamed;

public final class FeatureBuilder extends MessageBuilder implements MessageOrBuilder
{
	private FeatureBuilder()
	{
		super(Feature3.DEFAULT_INSTANCE);
	}

	FeatureBuilder(byte b)
	{
		this();
	}
}
