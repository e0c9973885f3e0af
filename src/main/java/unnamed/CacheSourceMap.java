/*
 * Adapts CacheSource.forNumber to the EnumLiteMap interface and passes any null result straight
 * through.
 */
package unnamed;

final class CacheSourceMap implements EnumLiteMap {
    CacheSourceMap() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return CacheSource.forNumber(i);
    }
}
