package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The offline map data of one destination for one account: tiles, images and the API options file
 * under files/USER_&lt;account&gt;/MAPS/&lt;destination&gt;/. A tile file holds one CachedTile record
 * in the layout CachedTile reads back: int key, unsigned short zoom, int timestamp, byte format,
 * int length, then the data.
 */
public final class Preferences {
    public final Context context;
    /** Comma-separated tags MapsDataTask sends with each maps data request; null sends none. */
    public String urls;

    public Preferences(Context context) {
        this.context = context;
    }

    public final String getCacheDir(String accountName, StopId stopId) {
        Preconditions.checkNotEmpty(accountName, "UserAccount must not be empty");
        return String.format("%s/%s/%s/%s", this.context.getFilesDir(),
                UrlCodec.appendEncodedParam("USER_", accountName), "MAPS",
                UrlCodec.appendEncodedParam("maps_", stopId.toString()));
    }

    /**
     * Makes the tile and image directories, so a chunk can be stored into them.
     */
    public final void initialize(String accountName, StopId stopId) {
        String cacheDir = getCacheDir(accountName, stopId);
        new File(cacheDir, "tiles").mkdirs();
        new File(cacheDir, "images").mkdirs();
    }

    /**
     * True once at least one tile of the destination is stored.
     */
    public final boolean hasMaps(String accountName, StopId stopId) {
        String[] tiles = new File(getCacheDir(accountName, stopId), "tiles").list();
        return tiles != null && tiles.length > 0;
    }

    public final void clearDestination(String accountName, StopId stopId) {
        File cacheDir = new File(getCacheDir(accountName, stopId));
        FileUtils.deleteRecursively(cacheDir);
    }

    public final void storeTile(String accountName, StopId stopId, int x, int y, int zoom, CachedTile tile) throws IOException {
        File tilesDir = new File(getCacheDir(accountName, stopId), "tiles");
        tilesDir.mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(tilesDir, tileName(x, y, zoom))));
        try {
            out.writeInt(tile.tileKey);
            out.writeShort(tile.zoomLevel);
            out.writeInt(tile.timestamp);
            out.writeByte(tile.format);
            out.writeInt(tile.tileData.length);
            out.write(tile.tileData);
        } finally {
            out.close();
        }
    }

    /**
     * Null when the tile is not stored or cannot be read.
     */
    public final CachedTile readTile(String accountName, StopId stopId, int x, int y, int zoom) {
        File file = new File(new File(getCacheDir(accountName, stopId), "tiles"), tileName(x, y, zoom));
        if (!file.exists()) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            try {
                return new CachedTile(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Logger.error("Unable to read tile:" + file, e);
            return null;
        }
    }

    public final void storeImage(String accountName, StopId stopId, String imageId, byte[] data) throws IOException {
        File imagesDir = new File(getCacheDir(accountName, stopId), "images");
        imagesDir.mkdirs();
        if (!FileUtils.writeBytes(new File(imagesDir, UrlCodec.appendEncodedParam("image_", imageId)), data)) {
            throw new IOException("Unable to store image:" + imageId);
        }
    }

    /**
     * The bytes of an image stored under cacheDir, or null when it is not stored.
     */
    public static byte[] readResource(String cacheDir, String imageId) {
        File file = new File(new File(cacheDir, "images"), UrlCodec.appendEncodedParam("image_", imageId));
        return file.exists() ? FileUtils.readBytes(file) : null;
    }

    private static String tileName(int x, int y, int zoom) {
        return String.format(java.util.Locale.US, "%d_%d_%d", Integer.valueOf(zoom), Integer.valueOf(x), Integer.valueOf(y));
    }
}
