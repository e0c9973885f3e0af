/*
 * Collects per-vertex palette texture coordinates in a GL buffer and binds them with the palette
 * texture for drawing. addColorRun allocates the color in the shared ColorPalette and appends its
 * coordinates once per vertex of the run. draw refreshes the palette texture, retains it once per
 * context, and binds the texture and the buffer.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL11;

public final class ColorBatch
{

	public GlTexture texture;
	public final ColorPalette palette;
	public final PaletteCoord coord;
	public final EdgeBuffer buffer;

	public ColorBatch(int capacity, ColorPalette palette)
	{
		this.buffer = new GlEdgeBuffer(capacity, 
				GL11.GL_SHORT, 1);
		this.coord = new PaletteCoord();
		this.palette = palette;
	}

	public final void addColorRun(int color, int length)
	{
		if (length > 0)
		{
			this.palette.allocateColor(color, this.coord);
			this.buffer.addTexCoords(this.coord.texU, this.coord.texV, length);
		}
	}

	public final void draw(GlContext glContext)
	{
		// The held texture belongs to an older GL context, so that reference is released before
		// the current context's texture is taken.
		if (texture != null && texture.getContext().gl != glContext.gl)
		{
			this.releaseTexture();
		}

		this.palette.updateTexture(glContext);
		if (this.texture == null)
		{
			this.texture = this.palette.getTexture(glContext);
			this.texture.retain();
		}
		this.texture.bind(glContext.gl);
		this.buffer.bind(glContext);
	}

	public final void invalidate(GlContext glContext)
	{
		this.buffer.invalidate(glContext);
		this.releaseTexture();
	}

	public final void destroy(GlContext glContext)
	{
		this.buffer.destroy(glContext);
		this.releaseTexture();
	}

	public final int getBufferId()
	{
		return this.buffer.bufferId;
	}

	public final int getBufferSize()
	{
		return this.buffer.getByteSize() + 24;
	}

	private final void releaseTexture()
	{
		if (this.texture != null)
		{
			this.texture.release();
			this.texture = null;
		}
	}
}
