package unnamed;

public final class GeometryBuilder2 extends MessageBuilder implements MessageOrBuilder
{
	private GeometryBuilder2()
	{
		super(FeatureGeometry.DEFAULT_INSTANCE);
	}

	GeometryBuilder2(byte b)
	{
		this();
	}
}
