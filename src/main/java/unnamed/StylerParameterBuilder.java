/*
 * Builds StylerParameter messages. setKey and setValue each reject null with NullPointerException,
 * then set presence bit 1 for the key or bit 2 for the value before storing the string.
 */
package unnamed;

public final class StylerParameterBuilder extends MessageBuilder implements MessageOrBuilder
{
	private StylerParameterBuilder()
	{
		super(StylerParameter.DEFAULT_INSTANCE);
	}

	public final StylerParameterBuilder setKey(String key)
	{
		this.copyOnWrite();
		StylerParameter diskCacheParamsBuilder = (StylerParameter)this.instance;
		// The null test comes after copyOnWrite, so a rejected call has already run it, yet the
		// key and its bit stay unchanged.
		if (key == null)
		{
			throw new NullPointerException();
		}
		else
		{
			diskCacheParamsBuilder.bitField0_ |= 1;
			diskCacheParamsBuilder.key = key;
			return this;
		}
	}

	public final StylerParameterBuilder setValue(String value)
	{
		this.copyOnWrite();
		StylerParameter diskCacheParamsBuilder = (StylerParameter)this.instance;
		if (value == null)
		{
			throw new NullPointerException();
		}
		else
		{
			diskCacheParamsBuilder.bitField0_ |= 2;
			diskCacheParamsBuilder.value = value;
			return this;
		}
	}

	StylerParameterBuilder(byte b)
	{
		this();
	}
}
