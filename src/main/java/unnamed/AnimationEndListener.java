package unnamed;

/** Told when the card's show or hide animation ended. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
