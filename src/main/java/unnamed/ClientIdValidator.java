/*
 * Singleton EnumVerifier that accepts a code only when ClientId.fromCode maps it to a constant, so
 * 16 is rejected.
 */
package unnamed;

final class ClientIdValidator implements EnumVerifier
{
    public static final EnumVerifier INSTANCE = new ClientIdValidator();

    private ClientIdValidator()
    {
    }

    @Override
    public final boolean isValid(int code)
    {
        return ClientId.fromCode(code) != null;
    }
}
