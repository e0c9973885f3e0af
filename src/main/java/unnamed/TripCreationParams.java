package unnamed;

import android.util.Pair;

/**
 * What TripCreationTask resolves to a destination: the account key and one of a destination id,
 * an address (a place mid) or a tile range, plus whether the trip to open is ephemeral.
 */
public final class TripCreationParams {
    public final String key;
    public final String destinationId;
    public final String address;
    public final Pair<TileIndex, TileIndex> tileRange;
    public final boolean ephemeral;

    public TripCreationParams(String key, String destinationId, String address,
            Pair tileRange, boolean ephemeral) {
        this.key = key;
        this.destinationId = destinationId;
        this.address = address;
        this.tileRange = tileRange;
        this.ephemeral = ephemeral;
    }
}
