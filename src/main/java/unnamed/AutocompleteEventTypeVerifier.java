/*
 * Answers whether a number names an AutocompleteEventType by testing forNumber for null, so 0
 * through 8 pass and 9 fails. A single shared INSTANCE is used.
 */
package unnamed;

final class AutocompleteEventTypeVerifier implements EnumVerifier
{
    private AutocompleteEventTypeVerifier()
    {
    }

    @Override
    public final boolean isInRange(final int number)
    {
        return AutocompleteEventType.forNumber(number) != null;
    }

    public static final EnumVerifier INSTANCE = new AutocompleteEventTypeVerifier();
}
