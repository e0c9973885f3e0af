/*
 * Keeps up to 256 colors in a one-row bitmap, mirrors it into a GL texture, and hands out texture
 * coordinates for each color. allocateColor gives each new color the next slot and marks the
 * palette dirty. updateTexture or getTexture then writes the slots into the bitmap and reloads the
 * texture, building a new one when the GL context changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL11;

public final class ColorPalette
{

	public GlTexture texture;
	public final Bitmap bitmap;
	public boolean dirty;
	public final Map<Integer, Integer> colorIndex;

	public ColorPalette()
	{
		this.texture = null;
		this.dirty = true;
		this.bitmap = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
		this.colorIndex = new LinkedHashMap<Integer, Integer>();
	}

	public final synchronized GlTexture getTexture(GlContext glContext)
	{
		updateTexture(glContext);
		return texture;
	}

	public final synchronized void updateTexture(GlContext glContext)
	{
		if (dirty || texture == null)
		{
			uploadPixels();
			// A texture belongs to the GL context that created it, so a texture from another
			// context is released and rebuilt.
			if (texture != null && glContext.gl != texture.getContext().gl)
			{
				this.release();
			}

			if (texture == null) 
			{
				texture = new GlTexture(glContext);
				texture.useMipmaps = false;
			}
			texture.load(this.bitmap);
		}
	}

	public static void setScaleMatrix(GlContext glContext)
	{
		glContext.gl.glMatrixMode(GL11.GL_TEXTURE);
		glContext.gl.glLoadIdentity();
		glContext.gl.glScalex(1, 1, 0);
		glContext.gl.glMatrixMode(GL11.GL_MODELVIEW);
	}

	public static void resetMatrix(GlContext glContext)
	{
		glContext.gl.glMatrixMode(GL11.GL_TEXTURE);
		glContext.gl.glLoadIdentity();
		glContext.gl.glMatrixMode(GL11.GL_MODELVIEW);
	}

	public final synchronized void release()
	{
		if (texture != null)
		{
			texture.release();
			texture = null;
		}
	}

	final synchronized void allocateColor(int color, PaletteCoord coordOut)
	{
		Integer id = colorIndex.get(color);
		if (id == null)
		{
			id = colorIndex.size();
			if (id >= 256)
			{
				if (Log.isLoggable("ColorPalette", 6))
				{
					Log.e("ColorPalette", "Color texture is full");
				}
				// Once 256 colors are stored, the new color is logged and not stored, and coordOut
				// keeps whatever it held.
				return;
			}
			this.colorIndex.put(color, id);
			dirty = true;
		}
		// Slot 3 gives (3·65536 + 32768)/256 = 896, the middle of pixel 3 when 65536 spans the
		// bitmap width; texV stays 32768 while slots are below 256.
		coordOut.texU = ((id % 256 << 16) + 32768) / 256;
		coordOut.texV = ((id / 256 << 16) + 32768);
	}

	private synchronized void uploadPixels()
	{
		dirty = false;
		for (Map.Entry<Integer, Integer> entry : colorIndex.entrySet())
		{
			bitmap.setPixel(entry.getValue() % 256, entry.getValue() / 256,
					entry.getKey());
		}
	}
}
