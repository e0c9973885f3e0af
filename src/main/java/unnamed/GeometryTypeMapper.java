/*
 * Converts an Integer to a GeometryType and falls back to POINT for unknown numbers such as 5.
 */
package unnamed;

final class GeometryTypeMapper implements ValueConverter
{
	@Override
	public final Object convert(Object value)
	{
		GeometryType type = GeometryType.valueOf(((Integer) value).intValue());
		return type == null ? GeometryType.POINT : type;
	}
}
