package unnamed;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** A runnable that invokes the header's {@code h} object when it is executed. */
public final class HeaderRefreshRunnable implements Runnable {
  public final SelectedAccountHeader header;

  public HeaderRefreshRunnable(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void run() {
    // h is read when the runnable runs, not when it is created.
    header.h.a();
  }
}
