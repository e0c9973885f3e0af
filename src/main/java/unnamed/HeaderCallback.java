package unnamed;

/** Told when the account header has finished animating a switch. */
public interface HeaderCallback {
    void onAnimationEnd();
}
