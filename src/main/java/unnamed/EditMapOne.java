/*
 * Forwards number lookups to EditOne.forNumber and returns its constant or null.
 */
package unnamed;

final class EditMapOne implements EnumLiteMap {
    EditMapOne() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return EditOne.forNumber(value);
    }
}
