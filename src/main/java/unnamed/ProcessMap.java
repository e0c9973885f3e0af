/*
 * Routes EnumLiteMap lookups to ProcessType.forNumber, so numbers outside 0 to 9 yield null.
 */
package unnamed;

final class ProcessMap implements EnumLiteMap {
    ProcessMap() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return ProcessType.forNumber(i);
    }
}
