/*
 * Part of the backend stand-in (see OnTheGoBackend): its HTTP side on this machine, where the photos
 * and map data that the stand-in names are (BackendStore.imageUrl). Each is made from the request's
 * path: a photo (any path but /maps/) is a placeholder PNG of one colour, the colour taken from the
 * path; a map data chunk (/maps/ZOOM/X/Y, as GetMaps names them) is the app's MapChunkData holding
 * that tile's placeholder image under the tile's key (ZOOM/X/Y).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import unnamed.ByteString;
import unnamed.ImageEntry;
import unnamed.MapChunkData;
import unnamed.ProtoArrayList;

final class ImageServer {
    /** The side of a placeholder image, in pixels. */
    static final int SIZE = 64;
    static final String MAPS = "/maps/";

    private ImageServer() {}

    /** Serves the images on the port (0: a free one) of this machine's loopback address. */
    static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ImageServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (!exchange.getRequestMethod().equals("GET") || path.length() <= 1) {
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("GET") ? 404 : 405, -1);
            exchange.close();
            return;
        }
        if (path.startsWith(MAPS)) {
            String tile = path.substring(MAPS.length());
            if (tile.split("/").length != 3 || !tile.matches("[0-9/]+")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            ImageEntry image = OnTheGoBackend.blank(ImageEntry.getDefaultInstance());
            image.id_ = tile;
            image.image_ = ByteString.copyFrom(png(path));
            MapChunkData chunk = OnTheGoBackend.blank(MapChunkData.getDefaultInstance());
            chunk.images_ = new ProtoArrayList();
            chunk.images_.add(image);
            body = chunk.toByteArray();
            type = "application/octet-stream";
        } else {
            body = png(path);
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG of one colour, taken from the path: SIZE rows of RGB pixels, each row led by filter byte 0. */
    static byte[] png(String path) {
        int rgb = path.hashCode() & 0xffffff;
        byte[] rows = new byte[SIZE * (1 + 3 * SIZE)];
        for (int i = 0; i < rows.length; i++) {
            int column = i % (1 + 3 * SIZE);
            rows[i] = column == 0 ? 0 : (byte) (rgb >> (8 * (2 - (column - 1) % 3)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13).putInt(SIZE).putInt(SIZE).put((byte) 8).put((byte) 2);
            chunk(out, "IHDR", header.array());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(data)) {
                deflater.write(rows);
            }
            chunk(out, "IDAT", data.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
