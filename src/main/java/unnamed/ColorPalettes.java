/*
 * Named color palettes, each an array of "#RRGGBB" strings.
 */
package unnamed;

public final class ColorPalettes {

    /**
     * Ten distinct hues.
     */
    public static final String[] CATEGORY10 = {
            "#1F77B4",
            "#FF7F0E",
            "#2CA02C",
            "#D62728",
            "#9467BD",
            "#8C564B",
            "#E377C2",
            "#7F7F7F",
            "#BCBD22",
            "#17BECF"
    };

    /**
     * Interleaves each CATEGORY10 color with a lighter companion, so even indexes 0, 2, … 18
     * repeat CATEGORY10 in order.
     */
    public static final String[] CATEGORY20 = {
            "#1F77B4",
            "#AEC7E8",
            "#FF7F0E",
            "#FFBB78",
            "#2CA02C",
            "#98DF8A",
            "#D62728",
            "#FF9896",
            "#9467BD",
            "#C5B0D5",
            "#8C564B",
            "#C49C94",
            "#E377C2",
            "#F7B6D2",
            "#7F7F7F",
            "#C7C7C7",
            "#BCBD22",
            "#DBDB8D",
            "#17BECF",
            "#9EDAE5"
    };

    /**
     * Five groups of four, each group one hue stepping from dark to light.
     */
    public static final String[] CATEGORY20B = {
            "#393B79",
            "#5254A3",
            "#6B6ECF",
            "#9C9EDE",
            "#637939",
            "#8CA252",
            "#B5CF6B",
            "#CEDB9C",
            "#8C6D31",
            "#BD9E39",
            "#E7BA52",
            "#E7CB94",
            "#843C39",
            "#AD494A",
            "#D6616B",
            "#E7969C",
            "#7B4173",
            "#A55194",
            "#CE6DBD",
            "#DE9ED6"
    };

    /**
     * Five groups of four stepping from dark to light, like CATEGORY20B; the last group is greys.
     */
    public static final String[] CATEGORY20C = {
            "#3182BD",
            "#6BAED6",
            "#9ECAE1",
            "#C6DBEF",
            "#E6550D",
            "#FD8D3C",
            "#FDAE6B",
            "#FDD0A2",
            "#31A354",
            "#74C476",
            "#A1D99B",
            "#C7E9C0",
            "#756BB1",
            "#9E9AC8",
            "#BCBDDC",
            "#DADAEB",
            "#636363",
            "#969696",
            "#BDBDBD",
            "#D9D9D9"
    };

    /**
     * Four saturated colors; VIVID8 starts with these.
     */
    public static final String[] VIVID4 = {
            "#4D90FE",
            "#1BC123",
            "#FF9915",
            "#F953BA"
    };

    /**
     * Four more saturated colors, which make up the second half of VIVID8.
     */
    public static final String[] VIVID4_ALT = {
            "#00DAAE",
            "#F1CA3A",
            "#FF1F1F",
            "#B311FF"
    };

    /**
     * VIVID4 followed by VIVID4_ALT, in that order.
     */
    public static final String[] VIVID8 = {
            "#4D90FE",
            "#1BC123",
            "#FF9915",
            "#F953BA",
            "#00DAAE",
            "#F1CA3A",
            "#FF1F1F",
            "#B311FF"
    };

    /**
     * Lighter versions of the VIVID8 colors, matched index by index.
     */
    public static final String[] VIVID8_LIGHT = {
            "#8BB7FE",
            "#6BD770",
            "#FFBD67",
            "#FB8FD2",
            "#59E7CA",
            "#F6DC7F",
            "#FF6D6D",
            "#CE64FF"
    };

    /**
     * Five blues from dark to light: the first equals MATERIAL12[0] and the last equals
     * MATERIAL12_LIGHT[0].
     */
    public static final String[] BLUE_SHADES = {
            "#4285F4",
            "#5E97F6",
            "#7BAAF7",
            "#A1C2FA",
            "#C6DAFC"
    };

    /**
     * Twelve colors; the LIGHT and DARK arrays below follow the same hue order.
     */
    public static final String[] MATERIAL12 = {
            "#4285F4",
            "#DB4437",
            "#F4B400",
            "#0F9D58",
            "#AB47BC",
            "#00ACC1",
            "#FF7043",
            "#9E9D24",
            "#5C6BC0",
            "#F06292",
            "#00796B",
            "#C2185B"
    };

    /**
     * Pale counterparts of MATERIAL12, matched by index.
     */
    public static final String[] MATERIAL12_LIGHT = {
            "#C6DAFC",
            "#F4C7C3",
            "#FCE8B2",
            "#B7E1CD",
            "#E1BEE7",
            "#B2EBF2",
            "#FFCCBC",
            "#F0F4C3",
            "#C5CAE9",
            "#F8BBD0",
            "#B2DFDB",
            "#F48FB1"
    };

    /**
     * Deeper counterparts of MATERIAL12, matched by index.
     */
    public static final String[] MATERIAL12_DARK = {
            "#2A56C6",
            "#A52714",
            "#EE8100",
            "#0B8043",
            "#6A1B9A",
            "#00838F",
            "#E64A19",
            "#827717",
            "#3949AB",
            "#E91E63",
            "#004D40",
            "#880E4F"
    };

}
