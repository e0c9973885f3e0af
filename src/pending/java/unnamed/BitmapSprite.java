/*
 * Draws one image from tile data as a textured quad with OpenGL ES 1.x, decoding and uploading the
 * texture lazily inside draw. The first load waits for ctx to grant upload budget and then fades
 * in; when that fade completes, needsLoad turns false and later reloads decode at once without a
 * fade. upload and unload both release the texture so the next draw rebuilds it. draw binds only
 * texture coordinates and the texture, relying on enableBlending to have bound the shared quad
 * vertices.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

public final class BitmapSprite extends RenderableBase {

    /**
     * Maps a Float uvScale to its four-corner texture coordinate buffer; it is static and shared
     * by every sprite, hence the synchronized wrapper.
     */
    public static final Map bitmapCache = Collections.synchronizedMap(new TreeMap());
    public final byte[] imageData;
    /**
     * True until a fade-in finishes; decides whether draw must win an upload reservation and fade
     * in.
     */
    public boolean needsLoad;
    public long startTime;
    public volatile GlTexture texture;
    public EdgeBuffer uvCoords;
    public float alpha;
    public FadeAnimation fade;

    /**
     * Reads only the next feature from the iterator; key indices outside keys are skipped and
     * duplicate keys collapse in the set.
     */
    public static BitmapSprite fromTile(WorldTile tile, String[] keys, FeatureIterator features, GlContext ctx) {
        HashSet strings = new HashSet();

        TileFeature feature = (TileFeature) features.next();

        int[] stringIdx = feature.keyIndices;
        for (int idx : stringIdx) {
            if (idx < 0 || idx >= keys.length) {
                continue;
            }
            strings.add(keys[idx]);
        }

        return new BitmapSprite(feature.imageData, strings);
    }

    BitmapSprite(byte[] bytes, Set keys) {
        super(keys);
        imageData = bytes;
        needsLoad = true;
        startTime = 0;
        alpha = 1f;
    }

    /**
     * Returns null when decoding runs out of memory, so draw skips this frame and tries again on
     * the next one.
     */
    private final Bitmap decodeBitmap(GlContext ctx) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = null;
        try {
            bitmap = ctx.bitmapDecoder.decode(imageData, options);
        } catch (OutOfMemoryError e) {
            // Ignore
        }
        return bitmap;
    }

    @Override
    public final void upload(GlContext ctx) {
        // Setting needsLoad makes the next draw reserve upload budget again and replay the
        // fade-in.
        if (texture != null) {
            texture.release();
            texture = null;
            needsLoad = true;
        }
    }

    @Override
    public final void unload(GlContext ctx) {
        upload(ctx);
    }

    @Override
    public final int getVertexCount() {
        int count = 0;
        GlTexture task = texture;
        if (task != null) {
            count += task.memorySize;
        }
        return count;
    }

    @Override
    public final int getByteSize() {
        // A fixed 96 plus 16 and the encoded length; a 1000-byte image gives 1112.
        int count = 96;
        byte[] bytes = imageData;
        if (bytes != null) {
            count += 16 + bytes.length;
        }
        return count;
    }

    public static void enableBlending(GlContext ctx) {
        GL10 gl = ctx.gl;
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // With MODULATE the color set in draw scales every texel, so equal fixed-point values in
        // all four channels fade the image uniformly.
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        ctx.prepareTextures();
        ctx.quadBuffer.bind(ctx);
    }

    @Override
    public final void draw(GlContext ctx, MapState drawState, RenderParams options) {
        GlTexture texture = this.texture;
        Bitmap bitmap;

        // Decode and upload the texture if needed.
        if (texture == null) {
            bitmap = null;

            if (!needsLoad) {
                // Already faded in once: decode at once, only recording a nominal 20000 bytes in
                // the stats.
                ctx.stats.uploadedBytes += 20000;
                bitmap = decodeBitmap(ctx);
            } else if (ctx.tryReserveUpload(20000)) {
                bitmap = decodeBitmap(ctx);
                fade = new FadeAnimation(startTime, 250, ValueUtils.FADE_EASING);
            }

            if (bitmap != null) {
                texture = new GlTexture(ctx);
                texture.linearFiltering = true;
                texture.load(bitmap);
                this.texture = texture;

                EdgeBuffer buffer;
                float aspectRatio = texture.uvScale;
                if (bitmapCache.containsKey(aspectRatio)) {
                    buffer = (EdgeBuffer) bitmapCache.get(aspectRatio);
                } else {
                    buffer = new EdgeBuffer(8);
                    // 16.16 fixed point: an aspect of 0.5 gives 32768, so the corners span half
                    // the texture in each direction.
                    int ratio = (int) (aspectRatio * (float) 0x10000);
                    buffer.addTexCoord(0, 0);
                    buffer.addTexCoord(0, ratio);
                    buffer.addTexCoord(ratio, 0);
                    buffer.addTexCoord(ratio, ratio);
                    bitmapCache.put(aspectRatio, buffer);
                }
                uvCoords = buffer;

                // The pixels now live in the texture, so the decoded bitmap is freed.
                bitmap.recycle();
            }
        }

        if (texture == null) {
            return;
        }

        GL10 gl = ctx.gl;

        uvCoords.bind(ctx);
        texture.bind(gl);

        int opacity;
        if (fade != null) {
            opacity = fade.currentValue(ctx);
            // 0x10000 is 1.0 in fixed point; the finished fade marks the sprite as loaded.
            if (opacity == 0x10000) {
                fade = null;
                needsLoad = false;
            }
        } else {
            opacity = 0x10000;
        }

        // Full opacity 65536 with alpha 0.5 gives 32768.
        opacity *= alpha;
        gl.glColor4x(opacity, opacity, opacity, opacity);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    }

    public final void setAlpha(float alpha) {
        // 1.5 becomes 1 and -0.2 becomes 0.
        this.alpha = Math.max(0, Math.min(alpha, 1f));
    }
}
