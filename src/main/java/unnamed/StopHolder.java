/*
 * Wraps a single RecordMessage created fresh with each holder.
 */
package unnamed;

public final class StopHolder {
    public final RecordMessage stop = new RecordMessage();
}
