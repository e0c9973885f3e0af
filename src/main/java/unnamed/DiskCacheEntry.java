/*
 * Immutable record of a cache file: the file, its name and its modification time in milliseconds
 * when the record was made. DiskCache builds one per file through fromFile and stores it in
 * FileLruCache.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import com.google.common.base.Objects;

final class DiskCacheEntry {
    public final String name;
    public final File file;
    public final long lastModified;

    private DiskCacheEntry(File file, String filename, long lastModifiedMillis) {
        this.file = RendererPreconditions.checkNotNull(file, "file");
        this.name = RendererPreconditions.checkNotNull(filename, "filename");
        this.lastModified = lastModifiedMillis;
    }

    public static DiskCacheEntry fromFile(File file) {
        RendererPreconditions.checkNotNull(file, "file");
        // File.lastModified returns 0 when the file does not exist or cannot be read, so such a
        // record sorts older than any real file.
        return new DiskCacheEntry(file, file.getName(), file.lastModified());
    }

    @Override
    public final int hashCode() {
        // Hashes the file alone; entries that are equal share a file, so this stays consistent
        // with equals.
        return Arrays.hashCode(new Object[]{this.file});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof DiskCacheEntry)) { return false; }
        DiskCacheEntry other = (DiskCacheEntry) obj;
        return Objects.equal(this.file, other.file) &&
                Objects.equal(this.name, other.name) &&
                Objects.equal(this.lastModified, other.lastModified);
    }

    @Override
    public final String toString() {
        String formatted = String.format("DiskCacheEntry[%s@%s]", name, this.lastModified);
        return formatted;
    }
}
