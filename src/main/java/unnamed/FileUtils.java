/*
 * Offers file helpers that do not throw. The recursive delete and size functions walk directories
 * depth first, and the whole-file write and read log their failures and report them as false or
 * null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

    public static long deleteRecursively(File toDelete) {
        long deletedSize = 0;

        // Children are deleted first because a directory can be deleted only once it is empty.
        if (toDelete.isDirectory()) {
            File[] children = toDelete.listFiles();
            // listFiles returns null on an I/O error, and the directory is then treated as empty.
            if (children != null) {
                for (File f : children) {
                    deletedSize += deleteRecursively(f);
                }
            }
        } else {
            // Only file lengths count; directories add nothing of their own.
            deletedSize += toDelete.length();
        }

        // A failed delete is logged, but its size stays in the returned total.
        if (!toDelete.delete()) {
            String name = toDelete.getName();
            Logger.log(name.length() != 0 ? "Error deleting:".concat(name) : new String("Error deleting:"));
        }

        return deletedSize;
    }

    public static long getSizeRecursively(File toCheck) {
        long size = 0;

        if (toCheck.isDirectory()) {
            File[] children = toCheck.listFiles();
            if (children != null) {
                for (File f : children) {
                    size += getSizeRecursively(f);
                }
            }
        } else {
            size += toCheck.length();
        }

        return size;
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        boolean success = false;

        FileOutputStream out = null;
        try {
            // false means any existing content is truncated rather than appended to.
            out = new FileOutputStream(file, false);
            out.write(bytes);
            success = true;
        } catch (IOException e) {
            Logger.log("Error writing: " + file.getAbsolutePath() + " " + e.toString());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }

        return success;
    }

    public static byte[] readBytes(File file) {
        BufferedInputStream bufferedInputStream = null;

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            long length = file.length();
            // The file's length is only the starting capacity; the loop keeps reading until the
            // end of the stream.
            ByteArrayOutputStream baos = new ByteArrayOutputStream((int)length);
            byte[] buf = new byte[1024];

            // read returns -1 at the end of the stream, which ends the loop.
            for (int read = bufferedInputStream.read(buf); read > 0; read = bufferedInputStream.read(buf)) {
                baos.write(buf, 0, read);
            }

            return baos.toByteArray();
        } catch (IOException e) {
            Logger.log("Error reading: " + file + " " + e.toString());
        } finally {
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException ignored) {
            }
        }

        // Reached only after an IOException.
        return null;
    }

}
