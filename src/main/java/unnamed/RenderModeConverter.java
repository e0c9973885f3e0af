/*
 * Number-to-constant lookup for RenderMode that delegates to forNumber, so unknown numbers give
 * null.
 */
package unnamed;

final class RenderModeConverter implements EnumLiteMap {
    RenderModeConverter() {
    }
    
    @Override
    public final EnumValue findValueByNumber(int number) {
        return RenderMode.forNumber(number);
    }
}
