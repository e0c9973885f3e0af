/*
 * Forwards number lookups to EditThree.forNumber and returns its constant or null.
 */
package unnamed;

final class EditMapThree implements EnumLiteMap {
    EditMapThree() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return EditThree.forNumber(value);
    }
}
