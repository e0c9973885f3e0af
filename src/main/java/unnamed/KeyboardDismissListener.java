package unnamed;

/** Told when the user closes the keyboard with the back key. */
public interface KeyboardDismissListener {
    void onDismiss();
}
