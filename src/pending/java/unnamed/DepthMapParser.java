package unnamed;

import android.support.v4.util.Pair;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

/**
 * Parses an ElevationModel from the deflated bytes of a DepthMap and a PanoMap.
 */
public class DepthMapParser {

    public static final String tag =
            DepthMapParser.class.getSimpleName();

    public static final DepthMapParser instance = new DepthMapParser();

    private DepthMapParser() {}

    /**
     * Each map is zlib-deflated, so its bytes are inflated before any little-endian field is read.
     */
    private static LittleEndianInputStream createInflaterStream(byte[] data) {
        return new LittleEndianInputStream(new InflaterInputStream(
                new ByteArrayInputStream(data)));
    }

    private static void closeQuietly(LittleEndianInputStream input) {
        if (input == null) {
            return;
        }
        try {
            input.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds an {@link ElevationModel} from the raw bytes of a {@code DepthMap}
     * and a {@code PanoMap}. A map that fails to parse is left out of the model;
     * if neither parses, the empty model is returned.
     */
    public static ElevationModel parseMaps(byte[] depthMapProto, byte[] panoMapProto) {

        // Without both maps, return the empty elevation model.
        if (depthMapProto == null || panoMapProto == null) {
            if (Log.isLoggable(tag, android.util.Log.WARN)) {
                Log.w(tag, String.format("null DepthMap#%s or PanoMap#%s",
                        depthMapProto, panoMapProto));
            }
            // A null map ends the call here, before either parse runs. A parse failure, by
            // contrast, drops only the map that failed.
            return ElevationModel.EMPTY;
        }

        byte[][] indicesMap = null;
        DepthPlane[] planes = null;
        byte[][] panoIndicesMap = null;
        PanoInfo[] panos = null;

        LittleEndianInputStream input = null;
        try {
            input = createInflaterStream(depthMapProto);

            /* Parsing DepthMap. Layout (byte offsets):
                0    | [int8] header size, value="8"
                1    | [int16] numPlanes
                3    | [int16] width of the indices array in pixels
                5    | [int16] height of the indices array in pixels
                7    | [int8] indices offset, value="8"
                8    | [int8]... plane indices, width*height bytes
            */
            int headerSize = input.readUnsignedByte();
            // This is checked first. If the inflated stream is already at its end, the read above
            // throws an EOFException.
            if (headerSize != 8) {
                throw new IOException("DepthMap has unexpected header size: " + headerSize);
            }

            // numPlanes - number of planes, including the unused plane at index 0
            // indicesMapWidth|Height - size of byte[][] indicesMap
            // indicesMapOffset - must be 8
            int numPlanes = input.readUnsignedShort();
            int indicesMapWidth = input.readUnsignedShort();  // Width
            int indicesMapHeight = input.readUnsignedShort(); // Height
            int indicesMapOffset = input.readUnsignedByte();
            if (indicesMapOffset != 8) {
                throw new IOException("DepthMap has unexpected plane indices offset: "
                        + indicesMapOffset);
            }

            // sanity check and proactively fail to parse bogus data
            if (numPlanes <= 1
                    || indicesMapWidth == 0
                    || indicesMapHeight == 0) {
                throw new IOException(String.format(
                        "No plane data! [numPlanes,width,height]=[%s,%s,%s]",
                        numPlanes, indicesMapWidth, indicesMapHeight));
            }

            byte[] rawIndices = new byte[indicesMapWidth * indicesMapHeight];
            input.readFully(rawIndices);
            // The map is indexed [x][y], column by column. Example: with width 3, pixel x=1, y=2
            // reads rawIndices[2*3+1] = rawIndices[7].
            indicesMap = new byte[indicesMapWidth][indicesMapHeight];
            // Unpack flat byte array into a 2d array. rawIndices are stored row by row,
            // so each [x,y] needs to read rawIndices[y*width+x].
            for (int x = 0; x < indicesMapWidth; x++) {
                for (int y = 0; y < indicesMapHeight; y++) {
                    indicesMap[x][y] = rawIndices[y * indicesMapWidth + x];
                }
            }

            // The check above makes numPlanes at least 2, so at least one real plane follows the
            // placeholder at index 0. Plane data follows the indices directly, 16 bytes per plane
            // including plane 0. Example: numPlanes 3 takes 48 bytes.
            planes = new DepthPlane[numPlanes];
            // skip the four floats of plane 0, which is not used
            for (int i = 0; i < 4; i++) {
                input.readFloat();
            }
            // A pixel whose index is 0 therefore resolves to a null plane.
            planes[0] = null;
            for (int i = 1; i < numPlanes; i++) {
                float planeNormalX = input.readFloat();
                float planeNormalY = input.readFloat();
                float planeNormalZ = input.readFloat();
                float d = input.readFloat();
                planes[i] = new DepthPlane(planeNormalX, planeNormalY, planeNormalZ, d);
            }

            Pair<byte[][], DepthPlane[]> result =
                    new Pair<byte[][], DepthPlane[]>(indicesMap, planes);
            indicesMap = result.first;
            planes = result.second;
            // first: indicesMap, pixels to plane index where planes[0] is null.
            // second: planes, DepthPlane(normalX,normalY,normalZ,d)
        } catch (Exception e) {
            // Any exception lands here, from a bad header to truncated data. It drops only the
            // DepthMap; the PanoMap is still parsed below.
            if (Log.isLoggable(tag, android.util.Log.ERROR)) {
                Log.e(tag, "Failed to parse DepthMap#" + depthMapProto.length, e);
            }
            // Both are cleared because a failure after allocation would leave the arrays partly
            // filled.
            planes = null;
            indicesMap = null;
        } finally {
            closeQuietly(input);
        }

        input = null;
        try {
            input = createInflaterStream(panoMapProto);

            // PanoMap uses the DepthMap header layout, with numPanos in place of numPlanes. The
            // indices are followed by numPanos-1 IDs of 22 bytes each, then numPanos-1 pairs of
            // floats.
            int headerSize = input.readUnsignedByte();
            if (headerSize != 8) {
                throw new IOException("PanoMap has unexpected header size: " + headerSize);
            }

            int numPanos = input.readUnsignedShort();
            int indicesMapWidth = input.readUnsignedShort();  // Width
            int indicesMapHeight = input.readUnsignedShort(); // Height
            int indicesMapOffset = input.readUnsignedByte();
            if (indicesMapOffset != 8) {
                throw new IOException("PanoMap has unexpected pano indices offset: "
                        + indicesMapOffset);
            }

            // sanity check and proactively fail to parse bogus data
            if (numPanos <= 1
                    || indicesMapWidth == 0
                    || indicesMapHeight == 0) {
                throw new IOException(String.format(
                        "No pano data! [numPanos,width,height]=[%s,%s,%s]",
                        numPanos, indicesMapWidth, indicesMapHeight));
            }

            byte[] rawIndices = new byte[indicesMapWidth * indicesMapHeight];
            input.readFully(rawIndices);
            String[] panoIDs = new String[numPanos];
            panoIndicesMap = new byte[indicesMapWidth][indicesMapHeight];
            // Unpack flat byte array into a 2d array. rawIndices are stored row by row,
            // so each [x,y] needs to read rawIndices[y*width+x].
            for (int x = 0; x < indicesMapWidth; x++) {
                for (int y = 0; y < indicesMapHeight; y++) {
                    panoIndicesMap[x][y] = rawIndices[y * indicesMapWidth + x];
                }
            }

            // each pano ID takes 22 bytes
            byte[] panoID = new byte[22];
            panoIDs[0] = null;
            // start at 1 to skip the null panoID at 0
            for (int i = 1; i < numPanos; i++) {
                input.readFully(panoID);
                // new String copies the bytes, decoding them with the platform default charset, so
                // reusing panoID does not change earlier IDs.
                panoIDs[i] = new String(panoID);
            }

            panos = new PanoInfo[panoIDs.length];
            panos[0] = null;
            // start at 1 to skip the null panoID at 0
            for (int i = 1; i < panoIDs.length; i++) {
                // All IDs come before all coordinates in the stream, so this loop cannot be merged
                // with the ID loop above. Example: numPanos 3 means 44 ID bytes, then 16
                // coordinate bytes.
                float x = input.readFloat();
                float y = input.readFloat();
                panos[i] = new PanoInfo(panoIDs[i], x, y);
            }

            Pair<byte[][], PanoInfo[]> result =
                    new Pair<byte[][], PanoInfo[]>(panoIndicesMap, panos);
            panoIndicesMap = result.first;
            panos = result.second;
            // first: indicesMap, pixels to pano info index where pano[0] is null.
            // second: panos, PanoInfo(String panoID, float x, float y)
        } catch (Exception e) {
            // This drops only the PanoMap; a DepthMap parsed above is kept.
            if (Log.isLoggable(tag, android.util.Log.ERROR)) {
                Log.e(tag, "Failed to parse PanoMap#" + panoMapProto.length, e);
            }
            // Both are cleared so a partly filled map is not handed to the model.
            panos = null;
            panoIndicesMap = null;
        } finally {
            closeQuietly(input);
        }

        final ElevationModel model;
        // planes and panos are set and cleared together with their index maps, so testing the maps
        // alone decides which parts exist.
        if (indicesMap != null && panoIndicesMap != null) {
            model = new ElevationModel(indicesMap, planes, panoIndicesMap, panos);
        } else if (indicesMap != null) {
            // The two-argument overload is picked by the element type of the second array.
            model = new ElevationModel(indicesMap, planes);
        } else if (panoIndicesMap != null) {
            model = new ElevationModel(panoIndicesMap, panos);
        } else {
            model = ElevationModel.EMPTY;
        }
        if (Log.isLoggable(tag, android.util.Log.INFO)) {
            String.format("DepthMap parsed: planes[%s] and panos[%s]",
                    (indicesMap != null), (panoIndicesMap != null));
        }
        return model;
    }
}
