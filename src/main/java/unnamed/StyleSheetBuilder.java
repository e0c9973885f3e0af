/*
 * Builds OutputRequest messages, starting from OutputRequest.DEFAULT_INSTANCE; addRule rejects
 * null and appends StylerRule entries to the request's types list.
 */
package unnamed;

public final class StyleSheetBuilder extends MessageBuilder implements MessageOrBuilder
{
	private StyleSheetBuilder()
	{
		super(OutputRequest.DEFAULT_INSTANCE);
	}

	public final StyleSheetBuilder addRule(StylerRule rule)
	{
		this.copyOnWrite();
		OutputRequest requestBuilder = (OutputRequest)this.instance;
		if (rule == null)
		{
			throw new NullPointerException();
		}
		else
		{
			// add is reached only after an unmodifiable types list has been replaced with the
			// result of mutableCopy.
			if (!requestBuilder.types.isModifiable())
			{
				requestBuilder.types = MessageBase.mutableCopy(requestBuilder.types);
			}

			requestBuilder.types.add(rule);
			return this;
		}
	}

	StyleSheetBuilder(byte b)
	{
		this();
	}
}
