/*
 * Holds the texture coordinates that ColorPalette.allocateColor writes for one color.
 */
package unnamed;

final class PaletteCoord
{

	public int texU;
	public int texV;
}
