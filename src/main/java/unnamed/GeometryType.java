/*
 * Two-constant enum with POINT as 0 and AREA as 1. valueOf maps numbers back to constants and
 * returns null for any other number, such as 2.
 */
package unnamed;

public enum GeometryType implements EnumValue
{
	POINT(0), AREA(1);

	public static final EnumLiteMap internalValueMap = new GeometryTypeConverter();
	public final int value;

	private GeometryType(int value)
	{
		this.value = value;
	}

	@Override
	public final int getNumber()
	{
		return this.value;
	}

	public static GeometryType valueOf(int number)
	{
		switch (number)
		{
			case 0:
				return POINT;
			case 1:
				return AREA;
			default:
				return null;
		}
	}
}
