package unnamed;

import android.view.View;

public final class ClickActionDelegate extends vo {
  /**
   * Label given to the click action added in a().
   */
  public final String label;

  public ClickActionDelegate(String label) {
    this.label = label;
  }

  @Override
  public final void a(View host, xg info) {
    // The base info is filled in first, then the labelled action is added.
    super.a(host, info);
    // 16 is the accessibility click action
    info.a(new xj(16, label));
  }
}
