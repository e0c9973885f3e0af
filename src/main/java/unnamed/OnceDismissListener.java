/*
 * Runs its action on the first dismissal seen through the given AtomicBoolean. getAndSet tests and
 * marks the flag in one atomic step, so later dismissals do nothing, even those coming through
 * other listeners that share the flag.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnceDismissListener implements DialogInterface.OnDismissListener {
  public final AtomicBoolean dismissed;
  public final Runnable onDismissAction;

  OnceDismissListener(AtomicBoolean dismissed, Runnable onDismissAction) {
    this.dismissed = dismissed;
    this.onDismissAction = onDismissAction;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    boolean wasDismissed = dismissed.getAndSet(true);
    if (!wasDismissed && onDismissAction != null) {
      onDismissAction.run();
    }
  }
}
