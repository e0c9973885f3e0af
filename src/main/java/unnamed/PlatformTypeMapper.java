/*
 * Maps a wire number to the ClientPlatformType constant returned by ClientPlatformType.forNumber.
 */
package unnamed;

final class PlatformTypeMapper implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ClientPlatformType.forNumber(i);
    }
}
