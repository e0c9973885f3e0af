/*
 * Callbacks for page scroll position, settled page index and drag start.
 */
package unnamed;

public interface PageEventListener {
    void onPositionChanged(int pageOffset);
    void onPageSettled(int pageIndex);
    void onDragStart();
}
