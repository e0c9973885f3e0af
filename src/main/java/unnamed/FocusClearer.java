/*
 * FocusClearCallback that drops focus from the controller's text field when it is invoked.
 */
package unnamed;

final class FocusClearer implements FocusClearCallback {
    public final ChipInputController controller;

    FocusClearer(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final void clearFocus() {
      controller.editText.clearFocus();
    }
  }
