package unnamed;

/**
 * Cancels the dialog when a(int) receives 5. Other values are ignored.
 */
final class CancelCallback extends cw {
    public final da cancelable;

    CancelCallback(da bottomSheetDialog) {
        cancelable = bottomSheetDialog;
    }

    @Override
    public final void a(int i) {
        if (i == 5) {
            cancelable.cancel();
        }
    }

    @Override
    public final void a() {
    }
}
