/*
 * Looks a status up by number through forNumber; unknown numbers give null.
 */
package unnamed;

final class PapiResultStatusMap implements EnumLiteMap {
    PapiResultStatusMap() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return PapiResultStatus.forNumber(i);
    }
}
