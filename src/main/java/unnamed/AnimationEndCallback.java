package unnamed;

/** Told when a fade finished. */
public interface AnimationEndCallback {
    void onAnimationFinished();
}
