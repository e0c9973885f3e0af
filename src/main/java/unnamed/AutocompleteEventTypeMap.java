/*
 * Adapts AutocompleteEventType.forNumber to EnumLiteMap, so an unknown number yields null.
 */
package unnamed;

final class AutocompleteEventTypeMap implements EnumLiteMap
{
    @Override
    public final EnumValue findValueByNumber(final int number)
    {
        return AutocompleteEventType.forNumber(number);
    }
}
