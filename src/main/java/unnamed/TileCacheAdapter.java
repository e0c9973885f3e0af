/*
 * Serves map tiles, resources and API option text to the maps library as an ExternalCache, from a
 * cache kept per account and stop. Each lookup goes through Preferences with the stored account
 * name and StopId. A missing entry yields null.
 */
package unnamed;

import android.os.Build;

import com.google.android.m1p.maps.ExternalCache;
import com.google.android.m1p.maps.model.ResourceDescriptor;
import com.google.android.m1p.maps.model.TileDescriptor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import com.google.common.base.Charsets;

public final class TileCacheAdapter implements ExternalCache {
    public final String accountName;
    public final Preferences preferences;
    public final StopId stopId;

    public TileCacheAdapter(String str, StopId stopId, Preferences preferences) {
        this.accountName = str;
        this.preferences = preferences;
        this.stopId = stopId;
    }

    @Override // com.google.android.m1p.maps.ExternalCache
    public final TileDescriptor getTile(int i, int i2, int i3) {
        // The debug messages below are built but never logged.
        StringBuilder sb = new StringBuilder(60);
        sb.append("TileCacheAdapter getTile:");
        sb.append(i);
        sb.append("/");
        sb.append(i2);
        sb.append("/");
        sb.append(i3);
        // The three ints are passed unchanged to Preferences.readTile, together with the account
        // and the stop. A null tile returns null to the library.
        CachedTile tile = this.preferences.readTile(this.accountName, this.stopId, i, i2, i3);
        if (tile == null) {
            StringBuilder sb2 = new StringBuilder(51);
            sb2.append("Null descriptor:");
            sb2.append(i);
            sb2.append("/");
            sb2.append(i2);
            sb2.append("/");
            sb2.append(i3);
            return null;
        }
        StringBuilder sb3 = new StringBuilder(50);
        sb3.append("Has descriptor:");
        sb3.append(i);
        sb3.append("/");
        sb3.append(i2);
        sb3.append("/");
        sb3.append(i3);
        String.format(Locale.US, "protoVersion:%d, tileVersion:%d, attributes:%b, data bytes:%d", Integer.valueOf(tile.zoomLevel), Integer.valueOf(tile.timestamp), Byte.valueOf(tile.format), Integer.valueOf(tile.tileData.length));
        // Wraps the cached bytes together with the zoomLevel, format, timestamp and tileKey taken
        // from the CachedTile.
        return new TileDescriptor(tile.tileData, tile.zoomLevel, tile.format, tile.timestamp, tile.tileKey);
    }

    @Override // com.google.android.m1p.maps.ExternalCache
    public final ResourceDescriptor getResource(String str) {
        // The resource is looked up by name in the cache directory that Preferences gives for this
        // account and stop. No data means null.
        String d = this.preferences.getCacheDir(this.accountName, this.stopId);
        String valueOf = String.valueOf(str);
        Logger.info(valueOf.length() != 0 ? "getImage:".concat(valueOf) : new String("getImage:"));
        byte[] data = Preferences.readResource(d, str);
        if (data == null) {
            return null;
        }
        return new ResourceDescriptor(data);
    }

    @Override // com.google.android.m1p.maps.ExternalCache
    public final String getApiOptions() {
        Preferences preferences = this.preferences;
        String str = this.accountName;
        StopId stopId = this.stopId;
        File file = new File(preferences.getCacheDir(str, stopId));
        // API options are kept in options.txt inside the same cache directory. A missing file or a
        // failed read gives null; otherwise the bytes are decoded as UTF-8.
        File file2 = new File(file, "options.txt");
        if (!file2.exists()) {
            return null;
        }
        byte[] readBytes = FileUtils.readBytes(file2);
        if (readBytes == null) {
            return null;
        }
        // StandardCharsets only exists from API 19, so older devices take the charset from Charsets.UTF_8.
        return new String(readBytes, Build.VERSION.SDK_INT < 19 ? Charsets.UTF_8 : StandardCharsets.UTF_8);
    }
}
