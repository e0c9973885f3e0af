/*
 * Draws one bitmap for a target label as a camera-facing textured quad whose bottom edge sits on
 * the label's anchor. setTarget stores the label and its style bitmap and copies that bitmap into
 * a padded transparent bitmap; draw uploads this to GL on first use. prepareForDraw records the
 * scale and rebuilds the bitmap when the view size changes. Touch callbacks hit-test the unpadded
 * source rectangle above the anchor's screen point and report to the listener. Target, bitmaps and
 * GL texture are shared between drawing and input, so each access runs under the instance lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import javax.microedition.khronos.opengles.GL10;

/** Overlay that draws a bitmap centered above the target's anchor position. */
public final class SpriteOverlay extends Overlay {
	public final RenderType host;
	public final int layer;
	/**
	 * GL copy of texture, made lazily in draw; null after releaseTexture, so the next draw uploads
	 * the current bitmap.
	 */
	public GlTexture textureBinder;
	/**
	 * Unpadded bitmap from the style; its size feeds sourceWidth and sourceHeight, which hitTest
	 * uses.
	 */
	public Bitmap source;
	public Bitmap texture;
	public MapLabel target;
	public LabelBitmap style;
	public OverlayListener listener;
	public int viewWidth;
	public int viewHeight;
	public int sourceWidth;
	public int sourceHeight;
	/**
	 * Scratch output for state.project; only the first two entries are read.
	 */
	public final float[] corners = new float[8];
	public final MarkerPosition position = new MarkerPosition();
	public float scale;
	public final ScreenPoint hitPoint = new ScreenPoint();

	public SpriteOverlay( RenderType host, int layer ) {
		super();
		this.host = host;
		this.layer = layer;
	}

	public synchronized void setListener( OverlayListener listener ) {
		this.listener = listener;
	}

	@Override
	public final RenderType getRenderType() {
		return host;
	}

	@Override
	public synchronized void release( GlContext context ) {
		// Drops both the GL texture and the padded bitmap; draw then returns early until setTarget
		// or onContextReady builds a new one.
		releaseTexture();
	}

	@Override
	public synchronized void onContextReady( GlContext context, RenderLifecycle lifecycle ) {
		if (target != null) {
			texture = createTexture();
		}
	}

	@Override
	public synchronized boolean prepareForDraw( MapState state, GlContext context ) {
		scale = state.getScale(1f, state.zoom);

		// A new overlay starts at 0x0, so the first call only records the size; the bitmap is
		// rebuilt only if one already exists.
		if (state.width != viewWidth || state.height != viewHeight) {
			viewWidth = state.width;
			viewHeight = state.height;
			// Recreate texture
			if (texture != null) {
				releaseTexture();
				texture = createTexture();
			}
		}
		return true;
	}

	@Override
	public final void draw( GlContext context, MapState state, RenderParams pass ) {
		// Only pass 0 draws; other passes do nothing.
		if (pass.getPassIndex() == 0) {
			synchronized (this) {
				if (target == null || texture == null) {
					return;
				}
				MarkerPosition mp = target.getAnchorPosition();
				if (mp == null) {
					return;
				}
				// Works on a copy so the z correction and projection below leave the label's own
				// anchor unchanged.
				position.copyFrom(mp);
				// Do we need to correct latitude
				EntityBounds tileKey = target.getBounds();
				if (tileKey != null) {
					SelectionItem sel = SelectionHolder.current.find(tileKey.key);
					if (sel != null) {
						// When a selection entry matches the target's bounds key, z is replaced by
						// that entry's scale at the latitude of position.y.
						position.z = (int) sel.scale(state,
								AngleUtil.yToLatitude(position.y));
					}
				}
				SequenceMatcher matcher = new Quad(state.getVisibleRegion().corners);
				Bounds sequence = matcher.getRuleSet();
				hitPoint.set(position.x, position.y);

				if (!sequence.contains(hitPoint) || !matcher.contains(hitPoint)) {
					if (!target.isVisibleIn(state)) {
						if (texture != null) {
							int[] markerScreen = state.toScreen(target.getAnchorPosition());
							int halfWidth = texture.getWidth() / 2;
							int height = texture.getHeight();
							// Fallback screen test. Example: texture 128x64, anchor at (10, 500)
							// gives left -54, right 74, top 436, bottom 564. Bottom extends a full
							// height below the anchor, so the margin is twice the texture height.
							int left = markerScreen[0] - halfWidth;
							int right = markerScreen[0] + halfWidth;
							int top = markerScreen[1] - height;
							int bottom = markerScreen[1] + height;
							int vw = state.width;
							int vh = state.height;
							boolean intersects = !(right < 0 || left >= vw || bottom < 0 || top >= vh);
							if (!intersects) {
								return;
							}
						} else {
							return;
						}
					}
				}

				// Project position on a flat map if we're not flat already
				if (!state.flat) {
					// On a non-flat map the point is projected to the screen and mapped back to
					// world coordinates with z 0; a null result means no world point, and nothing
					// is drawn.
					state.project(position, corners);
					ScreenPoint point = state.screenToWorld(Math.round(corners[0]), Math.round(corners[1]));
					if (point == null) {
						return;
					}
					position.setFrom(point, 0);
				}

				GL10 gl = context.gl;
				context.resetState();
				// Blends with the source taken as premultiplied alpha. REPLACE draws texels
				// untinted unless the style is ready.
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
				if (textureBinder == null) {
					textureBinder = new GlTexture(context);
					textureBinder.load(texture);
				}
				gl.glPushMatrix();
				GlUtil.applyTransform(gl, state, position, scale);
				GlUtil.faceCamera(gl, state);

				MarkerPosition cameraCenter = state.center;
				MarkerPosition cameraPos = new MarkerPosition(state.cameraPos);
				MarkerPosition translated = position;

				// Scale by the projection of the position onto the camera axis
				float deltaX = cameraPos.x - cameraCenter.x, deltaY = cameraPos.y - cameraCenter.y, deltaZ = cameraPos.z - cameraCenter.z;
				// Coefficient of position minus center projected onto the center-to-camera vector,
				// divided by that vector's squared length; it sets the quad's size in both axes.
				float invLen = (translated.x - cameraCenter.x) * deltaX + (translated.y - cameraCenter.y) * deltaY + (translated.z - cameraCenter.z) * deltaZ;
				invLen /= deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
				float width = invLen * texture.getWidth();
				float height = invLen * texture.getHeight();
				// glScalef stretches x by width and z by height and leaves y alone. Shifting by
				// half the width first centers the quad horizontally on the position.
				gl.glTranslatef(-.5f * width, 0, 0);
				gl.glScalef(width, 1.0f, height);
				// style.ready is set by onDragEnd on a hit; the texture is then tinted with the
				// color derived from layer.
				if (style.ready) {
					gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
					GlColorUtils.setGlColor(gl, layer);
				}
				drawQuad(gl, context, context.dotRenderer, context.edgeBuffer);
				gl.glPopMatrix();
			}
			if (style.texture != null) {
				style.texture.flush();
			}
		}
	}

	private final void drawQuad( GL10 gl, GlContext context, VertexBuffer vertices, TexCoordBuffer texCoords ) {
		vertices.bind(context);
		texCoords.bind(context);
		// Requires textureBinder to be non-null, which draw ensures before calling.
		textureBinder.bind(gl);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	private final boolean hitTest( float x, float y, MapState state ) {
		if (target != null && target.getPosition() != null) {
			int[] marker = state.toScreen(target.getAnchorPosition());
			// Hit box is x in [ax - w/2, ax - w/2 + w] and y in [ay - h, ay]. Example: source
			// 40x20 at anchor (100, 200) accepts x 80..120 and y 180..200.
			if (!(x < marker[0] - sourceWidth / 2 || x > marker[0] - sourceWidth / 2 + sourceWidth || y < marker[1] - sourceHeight || y > marker[1])) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onDragStart( float x, float y, ScreenPoint point, MapState state ) {
		synchronized (this) {
			// A hit reports the current target. A miss while a target is set clears it and reports
			// null. Only a hit consumes the event.
			if (hitTest(x, y, state)) {
				notifyUpdate();
				return true;
			}
			if (target != null) {
				clearTarget();
				notifyUpdate();
			}
			return false;
		}
	}

	@Override
	public final boolean onTap( float x, float y, MapState state ) {
		synchronized (this) {
			if (hitTest(x, y, state)) {
				if (listener != null) {
					listener.onCleared();
				}
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean onDragMove( float x, float y, ScreenPoint point, MapState state ) {
		synchronized (this) {
			if (hitTest(x, y, state)) {
				if (listener != null) {
					// The listener is told before reset clears style.ready.
					listener.onItemRemoved(target);
				}
				reset();
				return true;
			}
			return false;
		}
	}

	@Override
	public synchronized boolean onDragEnd( float x, float y, MapState state ) {
		if (hitTest(x, y, state)) {
			style.ready = true;
			return true;
		}
		return false;
	}

	@Override
	public synchronized void reset() {
		if (style != null) style.ready = false;
	}

	/** Sets overlay's content, acquires resources. */
	public synchronized void setTarget(MapLabel content, LabelBitmap background ) {
		// background must be non-null because its bitmap is compared first. The same label with
		// the same bitmap only reactivates and rebuilds. Otherwise the old label is deactivated
		// and content, which must be non-null, is activated.
		style = background;
		if (target == content && source == background.bitmap) {
			if (target != null) {
				target.activate();
			}
			if (source != null) {
				releaseTexture();
				texture = createTexture();
			}
		} else {
			if (target != null && target!=content) {
				target.deactivate();
			}
			target = content;
			target.activate();
			if (background != null) {
				source = background.bitmap;
			}
			if (source != null) {
				releaseTexture();
				texture = createTexture();
			}
		}
	}

	/** Removes overlay's content, deactivates resources. */
	public synchronized void clearTarget() {
		if (target != null) {
			target.deactivate();
		}
		target = null;
	}

	/** Releases the GL texture and the prepared bitmap. */
	private void releaseTexture() {
		if (textureBinder != null) {
			textureBinder.release();
			textureBinder = null;
		}
		if (texture != null) {
			texture.recycle();
			texture = null;
		}
	}

	/** Notifies the listener about the current target. */
	@Override
	protected final boolean notifyUpdate() {
		// Result is true whenever a listener exists, whatever the superclass returned.
		boolean result = super.notifyUpdate();
		if (listener != null) {
			listener.onItemAdded(target);
			result = true;
		}
		return result;
	}

	private final Bitmap createTexture() {
		sourceWidth = source.getWidth();
		sourceHeight = source.getHeight();
		// Padding uses GlTexture.align with 64 for width and 32 for height. The translate centers
		// the source horizontally and aligns it to the bottom, so the anchor stays on the image's
		// bottom edge.
		int width = GlTexture.align(sourceWidth, 64);
		int height = GlTexture.align(sourceHeight, 32);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate((width - sourceWidth) / 2, height - sourceHeight);
		canvas.drawBitmap(source, 0, 0, new Paint());
		return bitmap;
	}

	/**
	 * Converts pixel offsets x and y to map units at the current zoom, then rotates them by tilt
	 * and bearing. Note that y comes before x. Example: tilt 0 and bearing 0 give out = (to.x +
	 * scaled y, to.y + scaled x, to.z).
	 */
	public static void computeScreenPosition( MapState state, MarkerPosition to, int y, int x, MarkerPosition out ) {
		float shadeDx = state.getScale(x, state.zoom);
		float shadeDy = state.getScale(y, state.zoom);
		double cosAng = Math.cos(Math.toRadians(state.position.tilt));
		double sinAng = Math.sin(Math.toRadians(state.position.tilt));
		double cosYAng = Math.cos(Math.toRadians(state.position.bearing));
		double sinYAng = Math.sin(Math.toRadians(state.position.bearing));
		double xAdj = cosAng * shadeDx;
		out.set(to.x + (int) (xAdj * sinYAng + shadeDy * cosYAng),
		to.y + (int) (xAdj * cosYAng - shadeDy * sinYAng),
		to.z + (int) (shadeDx * sinAng));
	}
}
