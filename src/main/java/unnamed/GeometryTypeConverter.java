/*
 * Number-to-constant map for GeometryType; unknown numbers yield null from valueOf.
 */
package unnamed;

final class GeometryTypeConverter implements EnumLiteMap
{
	@Override
	public final EnumValue findValueByNumber(int number)
	{
		return GeometryType.valueOf(number);
	}
}
