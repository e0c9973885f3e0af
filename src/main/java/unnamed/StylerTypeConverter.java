/*
 * Number-to-constant map for StylerType that delegates to valueOf and gives null for unknown
 * numbers.
 */
package unnamed;

final class StylerTypeConverter implements EnumLiteMap
{
	@Override
	public final EnumValue findValueByNumber(int number)
	{
		return StylerType.valueOf(number);
	}
}
