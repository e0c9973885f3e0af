/*
 * Keeps byte arrays as files in one directory, indexed by a FileLruCache of DiskCacheEntry records
 * keyed by file name. open builds the cache and can index files already on disk; get2, put2 and
 * remove2 then read, write and drop entries. Removing or evicting an entry deletes its file
 * through FileLruCache.entryRemoved, so the index and the directory stay in step. Each instance
 * method holds the object's lock and, like open, lifts StrictMode disk checks for its body and
 * restores the previous policy in finally.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class DiskCache {
    public static final String LOG_TAG = DiskCache.class.getSimpleName();
    public final File directory;
    public final FileLruCache lruCache;
    /**
     * Maximum age in milliseconds, measured from an entry's recorded lastModified to
     * UptimeClock.now(); an entry exactly this old is still returned.
     */
    public final long staleMillis;
    public final UptimeClock clock;
    public final StrictModeUtil strictMode;
    public final FileFactory fileFactory;
    public final IoUtils ioUtils;

    /**
     * Returns null when the directory cannot be created or is not a directory. The mkdirs result
     * is not used, so an existing directory is accepted. A null ingestFilter skips indexing
     * existing files.
     */
    public static DiskCache open(String cacheDirPath, int diskCacheSizeMb, long staleMillis, FileFilter ingestFilter) {
        RendererPreconditions.checkNotNull(cacheDirPath, "cacheDirPath");
        StrictMode.ThreadPolicy oldPolicy = StrictModeUtil.INSTANCE.permitDiskAccess();
        try {
            File directoryFile = new File(cacheDirPath);
            directoryFile.mkdirs();
            if (!directoryFile.exists() || !directoryFile.isDirectory()) {
                if (Log.isLoggable(LOG_TAG, 6)) { String textPlusString = String.valueOf("Could not initialize cache directory "); String stringValueOf = String.valueOf(cacheDirPath);
                Log.e(LOG_TAG, stringValueOf.length() != 0 ? textPlusString.concat(stringValueOf) : new String(textPlusString));
                }
                return null;
            }
            // FileLruCache does not override sizeOf, so each entry counts as 1 and diskCacheSizeMb
            // caps the number of files, not their bytes.
            final DiskCache cache = new DiskCache(
                    directoryFile,
                    new FileLruCache(diskCacheSizeMb),
                    staleMillis,
                    UptimeClock.INSTANCE,
                    StrictModeUtil.INSTANCE,
                    FileFactory.INSTANCE,
                    IoUtils.INSTANCE);
            if (ingestFilter != null) { cache.loadFromDisk2(ingestFilter); }
            return cache;
        } finally {
            StrictModeUtil.restorePolicy(oldPolicy);
        }
    }

    private DiskCache(File directory,
                      FileLruCache lruCache,
                      long staleMillis,
                      UptimeClock clock,
                      StrictModeUtil strictMode,
                      FileFactory fileFactory,
                      IoUtils ioUtils) {
        this.directory = RendererPreconditions.checkNotNull(directory, "cacheDirFile");
        this.lruCache = RendererPreconditions.checkNotNull(lruCache, "lruCache");
        this.staleMillis = staleMillis;
        this.clock = RendererPreconditions.checkNotNull(clock, "clock");
        this.strictMode = RendererPreconditions.checkNotNull(strictMode, "strictModeUtil");
        this.fileFactory = RendererPreconditions.checkNotNull(fileFactory, "fileFactory");
        this.ioUtils = RendererPreconditions.checkNotNull(ioUtils, "ioUtilsHelper");
    }

    /**
     * Indexes the files that pass the filter, oldest first. If there are more files than the cache
     * allows, the oldest are evicted and deleted: with room for 2 and files modified at 10, 20 and
     * 30, the third put evicts and deletes the file from 10.
     */
    private void loadFromDisk2(FileFilter filter) { synchronized (this) {
        RendererPreconditions.checkNotNull(filter, "filter");
        if (Log.isLoggable(LOG_TAG, 4)) { String.format("loadFromDisk(%s)", filter); }
        StrictMode.ThreadPolicy oldPolicy = strictMode.permitDiskAccess();
        try {
            File[] diskFiles = directory.listFiles(filter);
            // listFiles returns null on an I/O error or when the path is not a directory; in
            // either case nothing is indexed.
            if (diskFiles == null || diskFiles.length == 0) { return; }
            if (Log.isLoggable(LOG_TAG, 4)) { int i = diskFiles.length; StringBuilder sb = new StringBuilder(41);
                sb.append("Found ").append(i).append(" cached files to ingest."); }
            DiskCacheEntry[] entries = new DiskCacheEntry[diskFiles.length];
            for (int i = 0; i < diskFiles.length; i++) {
                entries[i] = DiskCacheEntry.fromFile(diskFiles[i]);
            }
            // Oldest entries go in first so the newest ones stay in the LRU order.
            Arrays.sort(entries, EntryComparator.INSTANCE);
            for (DiskCacheEntry entry : entries) {
                lruCache.put(entry.name, entry);
            }
            if (Log.isLoggable(LOG_TAG, 4)) { String.format("Final cache %s => %s/%s", diskFiles.length, lruCache.size(), lruCache.maxSize()); }
        } finally {
            StrictModeUtil.restorePolicy(oldPolicy);
        }
    } }

    /**
     * Returns the stored bytes, or null when there is no entry, the entry is stale, the read
     * yields null, or reading throws. A hit also makes the entry the most recently used.
     */
    public final byte[] get2(String filename) { synchronized (this) {
        RendererPreconditions.checkNotNull(filename, "filename");
        if (Log.isLoggable(LOG_TAG, 2)) { String.format("get(%s)", filename); }
        StrictMode.ThreadPolicy oldPolicy = strictMode.permitDiskAccess();
        byte[] fileBytes = null;
        try {
            DiskCacheEntry entry = lruCache.get(filename);
            if (entry == null) { if (Log.isLoggable(LOG_TAG, 2)) { String textPlusString = String.valueOf("No cache entry for "); String stringValueOf = String.valueOf(filename);
            String.valueOf(stringValueOf.length() != 0 ? textPlusString.concat(stringValueOf) : new String(textPlusString)); } return null; }
            // lastModified was captured when the entry was made, not reread from disk; with
            // staleMillis 60000, lastModified 1000 and now 62000 the age is 61000 and the entry
            // expires.
            long ageInMillis = UptimeClock.now() - entry.lastModified;
            if (ageInMillis > staleMillis) {if (Log.isLoggable(LOG_TAG, 3)) { String textPlusString = String.valueOf("Cache entry expired for "); String stringValueOf = String.valueOf(filename);
                String.valueOf(stringValueOf.length() != 0 ? textPlusString.concat(stringValueOf) : new String(textPlusString)); }
                // Removing the entry also deletes its file through FileLruCache.entryRemoved.
                lruCache.remove(filename);
                return null;
            }
            fileBytes = IoUtils.readBytes(entry.file);
            if (fileBytes == null) { if (Log.isLoggable(LOG_TAG, 6)) { String textPlusString = String.valueOf("Empty disk file contents for "); String stringValueOf = String.valueOf(filename);
                Log.e(LOG_TAG, stringValueOf.length() != 0 ? textPlusString.concat(stringValueOf) : new String(textPlusString)); }
                lruCache.remove(filename);
                return null;
            }
            if (Log.isLoggable(LOG_TAG, 3)) { String.format("get(%s) => #%s", filename, fileBytes.length); }
            return fileBytes;
        } catch (IOException e) {
            if (Log.isLoggable(LOG_TAG, 6)) { String textPlusString = String.valueOf("Error reading from disk for "); String stringValueOf = String.valueOf(filename);
                Log.e(LOG_TAG, stringValueOf.length() != 0 ? textPlusString.concat(stringValueOf) : new String(textPlusString), e); }
            // The failed entry and its file are dropped, and control falls through to return null.
            lruCache.remove(filename);
        } finally {
            StrictModeUtil.restorePolicy(oldPolicy);
        }
        return null;
    } }

    /**
     * Writes fileBytes to a file named filename in the cache directory, replacing earlier
     * contents, and then indexes it.
     */
    public final void put2(String filename, byte[] fileBytes) { synchronized (this) {
        RendererPreconditions.checkNotNull(filename, "filename");
        RendererPreconditions.checkNotNull(fileBytes, "fileBytes");
        if (Log.isLoggable(LOG_TAG, 3)) { String.format("put(%s,#%s)", filename, fileBytes.length); }
        StrictMode.ThreadPolicy strictModeOldPolicy = strictMode.permitDiskAccess();
        FileOutputStream fos = null;
        try {
            File newFile = FileFactory.resolve(directory, filename);
            fos = FileFactory.newOutputStream(newFile);
            fos.write(fileBytes);
            // The entry is built after the write so it records the new modification time.
            // Replacing an existing key passes a non-null new value to entryRemoved, so the file
            // just written is not deleted.
            lruCache.put(filename, DiskCacheEntry.fromFile(newFile));
        } catch (IOException e) {
            if (Log.isLoggable(LOG_TAG, 6)) { String textPlusString = String.valueOf("Error writing to disk for "); String stringValueOf = String.valueOf(filename);
                Log.e(LOG_TAG, stringValueOf.length() != 0 ? textPlusString.concat(stringValueOf) : new String(textPlusString), e); }
            // Any entry for this name is removed when opening or writing fails, which also deletes
            // its file.
            lruCache.remove(filename);
        } finally {
            // fos stays null when opening the file fails, so there is nothing to close.
            if (fos != null) {
                IoUtils.closeQuietly(fos);
            }
            StrictModeUtil.restorePolicy(strictModeOldPolicy);
        }
    } }

    /**
     * Drops the entry for filename if present, and FileLruCache then deletes its file; an unknown
     * name changes nothing.
     */
    public final void remove2(String filename) { synchronized (this) {
        RendererPreconditions.checkNotNull(filename, "filename");
        if (Log.isLoggable(LOG_TAG, 3)) { String.format("remove(%s)", filename); }
        StrictMode.ThreadPolicy strictModeOldPolicy = strictMode.permitDiskAccess();
        try {
            DiskCacheEntry entry = lruCache.remove(filename);
            if (Log.isLoggable(LOG_TAG, 3)) { String.format("remove(%s) => ?%s", filename, entry != null); }
        } finally {
            StrictModeUtil.restorePolicy(strictModeOldPolicy);
        }
    } }
}
