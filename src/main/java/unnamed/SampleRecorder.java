/*
 * Runnable that takes one PSS sample from its MemorySampler's probe and folds it into the
 * sampler's first, max, total and count under the shared lock.
 */
package unnamed;

final class SampleRecorder implements Runnable {

  public final MemorySampler owner;

  SampleRecorder(MemorySampler owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    MemorySampler instance = owner;
    // Does nothing while disabled; the probe is read before taking the lock.
    if (instance.enabled) {
      long currPssMemory = instance.probe.getPss();
      synchronized (MemorySampler.LOCK) {
        // The first sample seeds all three stats; e.g. samples 100 then 150 give first 100, max
        // 150, total 250 and count 2.
        if (instance.count == 0) {
          instance.first = currPssMemory;
          instance.max = currPssMemory;
          instance.total = currPssMemory;
        } else {
          if (currPssMemory > instance.max) {
            instance.max = currPssMemory;
          }
          instance.total += currPssMemory;
        }
        instance.count++;
      }
    }
  }
}
