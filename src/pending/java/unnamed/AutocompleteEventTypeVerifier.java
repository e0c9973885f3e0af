package unnamed;

final class AutocompleteEventTypeVerifier implements men
{
    private AutocompleteEventTypeVerifier()
    {
    }

    @Override
    public final boolean a(final int number)
    {
        return AutocompleteEventType.forNumber(number) != null;
    }

    public static final men INSTANCE = new AutocompleteEventTypeVerifier();
}
