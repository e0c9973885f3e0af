package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class GlColorUtils
{
	public static int packArgb(float a, float r, float g, float b)
	{
		// Each channel is rounded to nearest and clamped, so r = 0.5 gives 128 and values outside
		// 0..1 saturate.
		return (clampByte((int) (255.0f * a + 0.5f), 0, 255) << 24)
				| (clampByte((int) (255.0f * r + 0.5f), 0, 255) << 16)
				| (clampByte((int) (255.0f * g + 0.5f), 0, 255) << 8)
				| (clampByte((int) (255.0f * b + 0.5f), 0, 255));
	}

	/**
	 * Sets the GL_CURRENT color to a packed 32-bit ARGB value.
	 */
	public static void setGlColor(GL10 glWrapper, int argb)
	{
		glWrapper.glColor4x(
				((argb >> 16) & 255) | ((argb >> 8) & 255 << 8),
				((argb >> 8) & 255) | (argb & 255 << 8),
				(argb & 255) | ((argb << 8) & 255 << 8),
				((argb >> 16) & 255 << 8) | (argb >>> 24));
	}

	/**
	 * Returns the brightness of the color, the same value that would be
	 * returned if converting the ARGB value to greyscale.
	 * @param argbColor The ARGB-packed color
	 * @return The brightness, on a scale of 0 (black) to 255 (white).
	 */
	public static int getBrightness(int argbColor)
	{
		// Weights 3:10:1 out of 14, and alpha is ignored. White gives 255; pure green gives 10 *
		// 255 / 14 = 182.
		return ((3 * ((argbColor >> 16) & 255)) + (10 * ((argbColor >> 8) & 255)) +
				(argbColor & 255)) / 14;
	}
	
	private GlColorUtils()
	{
	}

	private static int clampByte(int value, int min, int max)
	{
		if (value < min)
		{
			return min;
		} 
		else if (value > max)
		{
			return max;
		} else
		{
			return value;
		}
	}
}
