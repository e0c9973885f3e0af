/*
 * Maps a wire number to its ClientApplication constant by delegating to
 * ClientApplication.forNumber.
 */
package unnamed;

final class DeviceCategoryMapper implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ClientApplication.forNumber(i);
    }
}
