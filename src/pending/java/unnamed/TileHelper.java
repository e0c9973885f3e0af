/*
 * Static helpers for panorama tiles. One builds a spherical request for a single tile position.
 * One splits a place-details response into per-layer byte payloads keyed by tile coordinates. One
 * decodes tile bytes into a Bitmap, converting compressed tiles first.
 */
package unnamed;

import android.util.Log;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TileHelper
{
	public static final String TAG = TileHelper.class.getSimpleName();

	public static final ImageInfo jpegOptions = (ImageInfo) ImageInfo.newBuilder().setFormat(TileImageFormat.CJPEG).build();
	public static final FilterOptions defaultOptions = (FilterOptions) FilterOptions.newBuilder().setPrimaryFlag(true).setSecondaryFlag(true).build();
	public static final TileHelper INSTANCE = new TileHelper();

	private TileHelper()
	{
	}

	public static PanoTileRequestBuilder createTileRequest(int x, int y, int zoom)
	{
		// Asks for a 512-pixel tile at (x, y) and the given zoom in the shared JPEG format; the
		// wrapper is fixed at level 4, enabled and spherical, and the builder is returned unbuilt
		// so callers can still set fields.
		TileImageRequest imagerequest = (TileImageRequest) TileImageRequest.newBuilder().setPhoto(Photo.newBuilder().setX(x).setY(y)).setZoom(zoom).setImageInfo(jpegOptions).setTileSize(512).build();
		return PanoTileRequest.newBuilder().setImageRequest(imagerequest).setLevel(4).setEnabled(true).setListingType(ListingType.SPHERICAL);
	}

	public static Map parseMetadataMap(PlaceDetails responseProto)
	{
		Preconditions.checkNotNull(responseProto, "responseProto");
		Map hashmap = new HashMap();
		String key = responseProto.getName();
		Frame layers = responseProto.getLayers();
		int totalLayers = layers.getTotal();
		// Each key combines the response name, the layer's width and height, and the layer total;
		// a later layer with the same key overwrites an earlier one, so the map can hold fewer
		// entries than there are layers.
		for(Layer2 layer: (List<Layer2>) layers.getLayersList())
			hashmap.put(new TileCoord2(key, layer.getWidth(), layer.getHeight(), totalLayers), layer.getPayload().toByteArray());

		return hashmap;
	}

	public static Bitmap decodeTile(byte jpegData[], android.graphics.Bitmap.Config bitmapConfig, TileCoord2 keyForDebugging)
	{
		Preconditions.checkNotNull(jpegData, "jpegData");
		Preconditions.checkArgument(jpegData.length > 0, "Empty jpeg array.");
		Preconditions.checkNotNull(bitmapConfig, "bitmapConfig");
		Preconditions.checkNotNull(keyForDebugging, "keyForDebugging");
		// A leading 'C' marks a compressed tile that must be converted before decoding
		if (jpegData[0] == 67)
		{
			if (Log.isLoggable(TAG, 4))
				String.format("JPEG compressed tile received for %s", keyForDebugging);
			// The converted bytes replace the input, so the decode below works on the converted
			// data.
			jpegData = CompactJpegDecoder.decode(jpegData);
		}
		android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
		opts.inPreferredConfig = bitmapConfig;
		opts.inDither = true;
		// decodeByteArray returns null when the bytes cannot be decoded, so callers must handle a
		// null result.
		Bitmap result = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, opts);

		return result;
	}

}
