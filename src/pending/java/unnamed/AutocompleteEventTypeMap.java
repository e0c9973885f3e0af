package unnamed;

final class AutocompleteEventTypeMap implements mek
{
    @Override
    public final mel a(final int number)
    {
        return AutocompleteEventType.forNumber(number);
    }
}
