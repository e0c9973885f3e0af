package unnamed;

/** Clears the focus of the recipient input. */
public interface FocusClearCallback {
    void clearFocus();
}
