/*
 * Forwards number lookups to EditTwo.forNumber and returns its constant or null.
 */
package unnamed;

final class EditMapTwo implements EnumLiteMap {
    EditMapTwo() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return EditTwo.forNumber(value);
    }
}
