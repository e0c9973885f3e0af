/*
 * Wraps a single PayloadMessage created fresh with each holder.
 */
package unnamed;

public final class PayloadHolder {
    public final PayloadMessage payload = new PayloadMessage();
}
