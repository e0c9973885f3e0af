/*
 * Builds StylerRule messages. setType stores the constant's numeric value rather than the enum
 * itself and sets bit 1, and addParameter appends to the parameters list.
 */
package unnamed;

public final class StylerRuleBuilder extends MessageBuilder implements MessageOrBuilder
{
	private StylerRuleBuilder()
	{
		super(StylerRule.DEFAULT_INSTANCE);
	}

	public final StylerRuleBuilder setType(StylerType type)
	{
		this.copyOnWrite();
		StylerRule selectionBuilder = (StylerRule)this.instance;
		if (type == null)
		{
			throw new NullPointerException();
		}
		else
		{
			selectionBuilder.bitField0_ |= 1;
			// Storing type.value means that setType(STYLER_TERRAIN) writes 5 into typeNumber.
			selectionBuilder.typeNumber = type.value;
			return this;
		}
	}

	public final StylerRuleBuilder addParameter(StylerParameter parameter)
	{
		this.copyOnWrite();
		StylerRule selectionBuilder = (StylerRule)this.instance;
		if (parameter == null)
		{
			throw new NullPointerException();
		}
		else
		{
			// When the list reports that it is not modifiable, the result of mutableCopy takes its
			// place before add.
			if (!selectionBuilder.parameters.isModifiable())
			{
				selectionBuilder.parameters = MessageBase.mutableCopy(selectionBuilder.parameters);
			}

			selectionBuilder.parameters.add(parameter);
			return this;
		}
	}

	StylerRuleBuilder(byte b)
	{
		this();
	}
}
