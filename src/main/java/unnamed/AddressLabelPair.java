/*
 * Mutable pair of two strings, key and value, both set by the constructor.
 */
package unnamed;

public final class AddressLabelPair
{
    public String key;
    public String value;

    public AddressLabelPair(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
