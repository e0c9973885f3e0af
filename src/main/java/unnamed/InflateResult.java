/*
 * Pairs an output buffer with the count of its valid leading bytes.
 */
package unnamed;

public final class InflateResult {
    public final byte[] data;
    public final int length;

    public InflateResult(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
