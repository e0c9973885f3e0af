package unnamed;

/** Where a client keeps its local storage: a folder of the app's files. */
public final class LocalStorageOptions {
  public final String folderName;

  public LocalStorageOptions() {
    this("people_cache");
  }

  public LocalStorageOptions(String folderName) {
    this.folderName = folderName;
  }
}
