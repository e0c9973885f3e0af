/*
 * Scrolls the controller's scroll view to a y equal to the chip container's height, which reaches
 * the bottom of the chips.
 */
package unnamed;

final class ScrollToBottomTask
    implements Runnable
  {
    public final ChipInputController controller;

    ScrollToBottomTask(ChipInputController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        controller.scrollView.scrollTo(0, controller.chipContainer.getHeight());
    }
  }
