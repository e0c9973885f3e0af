/*
 * MemoryProbe that reads the process's PSS, in kilobytes, through android.os.Debug.getPss.
 */
package unnamed;

import android.os.Debug;

final class PssMemoryProbe implements MemoryProbe {

  @Override
  public final long getPss() {
    return Debug.getPss();
  }

}
