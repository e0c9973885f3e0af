/*
 * Builds MapFeature messages from MapFeature.DEFAULT_INSTANCE and ignores its byte constructor
 * argument.
 */
package unnamed;

public final class FeatureBuilder extends MessageBuilder implements MessageOrBuilder
{
	private FeatureBuilder()
	{
		super(MapFeature.DEFAULT_INSTANCE);
	}

	FeatureBuilder(byte b)
	{
		this();
	}
}
