/*
 * Singleton validator: a number passes only when StylerType.valueOf maps it, so 5 passes and 28
 * fails.
 */
package unnamed;

final class StylerTypeVerifier implements EnumVerifier
{
	public static final EnumVerifier INSTANCE = new StylerTypeVerifier();

	private StylerTypeVerifier()
	{
	}

	@Override
	public final boolean isValidValue(int number)
	{
		return StylerType.valueOf(number) != null;
	}
}
