package unnamed;

/** Told whether a commit of the experiment flags succeeded. */
public interface CommitCallback {
  void onCommitted(boolean success);
}
