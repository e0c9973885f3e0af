package unnamed;

/** Applies the sheet's margins once its footer is in place. */
public interface MarginsCallback {
    void applyMargins();
}
