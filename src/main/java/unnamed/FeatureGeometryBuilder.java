/*
 * Builder for FeatureGeometry that starts from its default instance; the byte constructor only
 * exposes the private one.
 */
package unnamed;

public final class FeatureGeometryBuilder extends MessageBuilder implements MessageOrBuilder
{
	private FeatureGeometryBuilder()
	{
		super(FeatureGeometry.DEFAULT_INSTANCE);
	}

	FeatureGeometryBuilder(byte b)
	{
		this();
	}
}
