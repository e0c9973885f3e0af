/*
 * Builder seeded with LayoutOptions.DEFAULT_INSTANCE; LayoutOptions creates it through the byte
 * constructor.
 */
package unnamed;

public final class LayoutOptionsBuilder extends MessageBuilder implements MessageOrBuilder
{
	private LayoutOptionsBuilder()
	{
		super(LayoutOptions.DEFAULT_INSTANCE);
	}
	
	LayoutOptionsBuilder(byte marker)
	{
		this();
	}
}
