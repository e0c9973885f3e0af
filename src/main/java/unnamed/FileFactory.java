/*
 * Static wrappers for creating File objects and output streams, used by DiskCache.put2.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

final class FileFactory {
    private FileFactory() {}

    public final static FileFactory INSTANCE = new FileFactory();

    public static File resolve(File parent, String filename) {
        return new File(parent, filename);
    }

    public static FileOutputStream newOutputStream(File file) throws FileNotFoundException {
        // Creates the file or truncates an existing one; a file that cannot be opened raises
        // FileNotFoundException, an IOException that put2 catches.
        return new FileOutputStream(file);
    }
}
