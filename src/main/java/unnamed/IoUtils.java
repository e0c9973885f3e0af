/*
 * Static file helpers: readBytes reads a whole file through FileBytesReader and closeQuietly
 * closes a stream through CloseUtils.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

final class IoUtils {
    private IoUtils() {}

    public final static IoUtils INSTANCE = new IoUtils();

    /**
     * An IOException from the read propagates; DiskCache.get2 catches it and drops the entry.
     */
    public static byte[] readBytes(File f) throws IOException {
        FileBytesReader loader = new FileBytesReader(f);

        return loader.readAll();
    }

    public static void closeQuietly(Closeable c) {
        CloseUtils.closeQuietly(c);
    }
}
