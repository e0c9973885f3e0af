package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL state of one render pass. Flag bits record which GL states are on, so each is switched
 * only when it changes; pushState and popState save and restore them with the modelview matrix.
 */
public final class GlContext {
    public static final int FLAG_TEXTURE = 0x1;
    public static final int FLAG_TEXTURE_COORD_ARRAY = 0x2;
    public static final int FLAG_VERTEX_ARRAY = 0x4;
    public static final int FLAG_BLEND = 0x8;
    public static final int FLAG_DEPTH_TEST = 0x20;
    public static final int FLAG_POLYGON_OFFSET = 0x40;
    public static final int FLAG_COLOR_ARRAY = 0x80;

    public final GL10 gl;
    public int flags;
    /** Frame time in milliseconds. */
    public long time;
    /** Set by a drawer that needs another frame. */
    public boolean animating;
    public boolean depthTest;
    /** The size of the surface drawn on, in pixels. */
    public int width;
    public int height;
    public final MarkerProgram markerProgram = new MarkerProgram();
    public final BitmapProgram bitmapProgram = new BitmapProgram();
    /** The texture bound last. */
    public GlTexture boundTexture;
    /** The unit square standing upright (x across, z up), for images that face the camera. */
    public final VertexBuffer dotRenderer = new VertexBuffer(4);
    /** Texture corners for dotRenderer: the image's top at the square's top. */
    public final TexCoordBuffer edgeBuffer = new TexCoordBuffer(4);
    /** The texture strokes read their edges from; made on first use. */
    public GlTexture strokeTexture;
    private int[] savedFlags = new int[8];
    private int savedCount;

    public GlContext(GL10 gl) {
        this.gl = gl;
        dotRenderer.add(0.0f, 0.0f, 1.0f);
        dotRenderer.add(0.0f, 0.0f, 0.0f);
        dotRenderer.add(1.0f, 0.0f, 1.0f);
        dotRenderer.add(1.0f, 0.0f, 0.0f);
        edgeBuffer.addVertex(0.0f, 0.0f);
        edgeBuffer.addVertex(0.0f, 1.0f);
        edgeBuffer.addVertex(1.0f, 0.0f);
        edgeBuffer.addVertex(1.0f, 1.0f);
    }

    public final void setFlag(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public final void applyVertexState() {
        if ((flags & FLAG_VERTEX_ARRAY) == 0) {
            gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            setFlag(FLAG_VERTEX_ARRAY, true);
        }
    }

    public final void applyTextureState() {
        if ((flags & FLAG_TEXTURE) == 0) {
            gl.glEnable(GL10.GL_TEXTURE_2D);
            setFlag(FLAG_TEXTURE, true);
        }
        if ((flags & FLAG_TEXTURE_COORD_ARRAY) == 0) {
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            setFlag(FLAG_TEXTURE_COORD_ARRAY, true);
        }
    }

    /** Per-vertex colors from the color array. */
    public final void applyColorState() {
        if ((flags & FLAG_COLOR_ARRAY) == 0) {
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
            setFlag(FLAG_COLOR_ARRAY, true);
        }
    }

    /** Blended, textured drawing from vertex arrays. */
    public final void enableTexturing() {
        if ((flags & FLAG_BLEND) == 0) {
            gl.glEnable(GL10.GL_BLEND);
            setFlag(FLAG_BLEND, true);
        }
        applyTextureState();
        applyVertexState();
    }

    /**
     * Binds the stroke texture for blended, textured drawing. Across its width (u) it is opaque in
     * the middle seven eighths and fades to clear at both edges; strokes are built 8/7 as wide as
     * drawn, so the fade softens their edges.
     */
    public final void bindStrokeTexture() {
        if (strokeTexture == null) {
            int size = 16;
            android.graphics.Bitmap edge =
                    android.graphics.Bitmap.createBitmap(size, 1, android.graphics.Bitmap.Config.ARGB_8888);
            for (int x = 0; x < size; x++) {
                float fromMiddle = Math.abs(2.0f * (x + 0.5f) / size - 1.0f);
                float alpha = Math.max(0.0f, Math.min(1.0f, (1.0f - fromMiddle) * 8.0f));
                int a = Math.round(alpha * 255.0f);
                edge.setPixel(x, 0, android.graphics.Color.argb(a, a, a, a));
            }
            strokeTexture = new GlTexture(this);
            strokeTexture.linear = true;
            strokeTexture.useMipmaps = false;
            strokeTexture.load(edge);
        }
        enableTexturing();
        strokeTexture.bind(gl);
    }

    /** Back to the overlay state: no depth test or polygon offset, blended textured drawing. */
    public final void resetState() {
        if ((flags & FLAG_DEPTH_TEST) != 0) {
            gl.glDisable(GL10.GL_DEPTH_TEST);
            setFlag(FLAG_DEPTH_TEST, false);
        }
        if ((flags & FLAG_POLYGON_OFFSET) != 0) {
            gl.glDisable(GL10.GL_POLYGON_OFFSET_FILL);
            setFlag(FLAG_POLYGON_OFFSET, false);
        }
        depthTest = false;
        enableTexturing();
    }

    public final void pushState() {
        if (savedCount == savedFlags.length) {
            int[] grown = new int[savedCount * 2];
            System.arraycopy(savedFlags, 0, grown, 0, savedCount);
            savedFlags = grown;
        }
        savedFlags[savedCount++] = flags;
        gl.glPushMatrix();
    }

    public final void popState() {
        gl.glPopMatrix();
        int saved = savedFlags[--savedCount];
        restore(saved, FLAG_DEPTH_TEST, GL10.GL_DEPTH_TEST, false);
        restore(saved, FLAG_POLYGON_OFFSET, GL10.GL_POLYGON_OFFSET_FILL, false);
        restore(saved, FLAG_BLEND, GL10.GL_BLEND, false);
        restore(saved, FLAG_TEXTURE, GL10.GL_TEXTURE_2D, false);
        restore(saved, FLAG_TEXTURE_COORD_ARRAY, GL10.GL_TEXTURE_COORD_ARRAY, true);
        restore(saved, FLAG_VERTEX_ARRAY, GL10.GL_VERTEX_ARRAY, true);
        restore(saved, FLAG_COLOR_ARRAY, GL10.GL_COLOR_ARRAY, true);
        depthTest = (flags & FLAG_DEPTH_TEST) != 0;
    }

    private void restore(int saved, int flag, int capability, boolean clientState) {
        boolean wanted = (saved & flag) != 0;
        if (wanted == ((flags & flag) != 0)) {
            return;
        }
        if (clientState) {
            if (wanted) {
                gl.glEnableClientState(capability);
            } else {
                gl.glDisableClientState(capability);
            }
        } else if (wanted) {
            gl.glEnable(capability);
        } else {
            gl.glDisable(capability);
        }
        setFlag(flag, wanted);
    }
}
