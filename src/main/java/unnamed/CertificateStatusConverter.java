/*
 * Number-to-constant lookup for CertificateStatus2; numbers outside 0 to 4 give null.
 */
package unnamed;

final class CertificateStatusConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return CertificateStatus2.forNumber(i);
    }
}
