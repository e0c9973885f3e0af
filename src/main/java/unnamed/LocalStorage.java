package unnamed;

import android.content.Context;
import android.util.AtomicFile;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One account's cache files, in a folder of its own under the options' folder of the app's files.
 * A file that can't be read reads as null; a failed write leaves the old file.
 */
public final class LocalStorage {
  public final File directory;

  public LocalStorage(Context context, AccountInfo account, LocalStorageOptions options)
      throws IOException {
    File root = new File(context.getFilesDir(), options.folderName);
    this.directory = new File(root, Integer.toHexString(account.getName().hashCode()));
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("Cannot create " + directory);
    }
  }

  public final byte[] read(String name) {
    try {
      return new AtomicFile(new File(directory, name)).readFully();
    } catch (FileNotFoundException e) {
      return null;
    } catch (IOException e) {
      return null;
    }
  }

  public final void write(String name, byte[] bytes) {
    AtomicFile file = new AtomicFile(new File(directory, name));
    FileOutputStream out = null;
    try {
      out = file.startWrite();
      out.write(bytes);
      file.finishWrite(out);
    } catch (IOException e) {
      if (out != null) {
        file.failWrite(out);
      }
    }
  }

  public final void delete(String name) {
    new AtomicFile(new File(directory, name)).delete();
  }
}
