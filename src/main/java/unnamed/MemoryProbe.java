package unnamed;

/** Reads the memory used by this process. */
interface MemoryProbe {
  /**
   * PssMemoryProbe reads this from Debug.getPss, in kilobytes.
   */
  long getPss();
}
