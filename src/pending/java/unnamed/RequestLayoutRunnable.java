/*
 * Runnable that asks the holder's view to request a new layout pass.
 */
package unnamed;

final class RequestLayoutRunnable implements Runnable {
  public final ViewHolder2 holder;

  /* package */RequestLayoutRunnable(ViewHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    holder.view.requestLayout();
  }
}
