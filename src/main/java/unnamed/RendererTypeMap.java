/*
 * Exposes RendererType.forNumber through EnumLiteMap and returns null for unknown numbers.
 */
package unnamed;

final class RendererTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(final int n) {
        return RendererType.forNumber(n);
    }
}
