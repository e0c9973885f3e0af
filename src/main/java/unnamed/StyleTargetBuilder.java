/*
 * Builds StyleTarget messages; setCondition stores a non-null TileParams and sets bit 16, the
 * fifth bit, of bitField0_.
 */
package unnamed;

public final class StyleTargetBuilder extends MessageBuilder implements MessageOrBuilder
{
	private StyleTargetBuilder()
	{
		super(unnamed.StyleTarget.DEFAULT_INSTANCE);
	}

	public final StyleTargetBuilder setCondition(TileParams condition)
	{
		this.copyOnWrite();
		unnamed.StyleTarget selectorBuilder = (unnamed.StyleTarget)this.instance;
		// A null condition throws NullPointerException after copyOnWrite has already run, and the
		// condition field and its bit stay as they were.
		if (condition == null)
		{
			throw new NullPointerException();
		}
		else
		{
			selectorBuilder.condition = condition;
			selectorBuilder.bitField0_ |= 16;
			return this;
		}
	}

	StyleTargetBuilder(byte b)
	{
		this();
	}
}
