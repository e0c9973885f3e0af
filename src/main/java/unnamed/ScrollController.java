package unnamed;

/**
 * Callback api which can control scrolling behavior on the underlying view
 */
public interface ScrollController {
    void setOffset(int offset);

    int getOffset();

    void setRange(int range);

    int getRange();

    /**
     * When true, ScrollTouchHandler stops intercepting, leaving touches to child views.
     */
    boolean isAtLimit();

    void onTouchStart();

    void onTouchEnd();
}
