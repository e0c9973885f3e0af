package unnamed;

/**
 * Mutable key/value holder whose public fields may be reassigned.
 */
public final class StringPair2
{
    public String key;
    public String value;

    public StringPair2(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
