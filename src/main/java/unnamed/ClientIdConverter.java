/*
 * Adapts ClientId.fromCode to the EnumLiteMap interface, returning null for unknown codes.
 */
package unnamed;

final class ClientIdConverter implements EnumLiteMap
{
    ClientIdConverter()
    {
    }

    @Override
    public final EnumValue findByNumber(int code)
    {
        return ClientId.fromCode(code);
    }
}
