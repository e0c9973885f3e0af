/*
 * Builds Size messages. Each setter writes one field of the builder's current instance and sets
 * its presence bit, bit 1 for width and bit 2 for height, then returns this for chaining.
 */
package unnamed;

public final class SizeBuilder extends MessageBuilder implements MessageOrBuilder
{
	private SizeBuilder()
	{
		super(Size.DEFAULT_INSTANCE);
	}

	public final SizeBuilder setWidth(int width)
	{
		this.copyOnWrite();
		Size diskCacheParamsBuilder = (Size)this.instance;
		diskCacheParamsBuilder.bitField0_ |= 1;
		diskCacheParamsBuilder.width = width;
		return this;
	}

	public final SizeBuilder setHeight(int height)
	{
		this.copyOnWrite();
		Size diskCacheParamsBuilder = (Size)this.instance;
		diskCacheParamsBuilder.bitField0_ |= 2;
		diskCacheParamsBuilder.height = height;
		return this;
	}

	SizeBuilder(byte b)
	{
		this();
	}
}
