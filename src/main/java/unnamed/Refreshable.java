/*
 * Single-method interface; what refresh does is up to each implementer.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
