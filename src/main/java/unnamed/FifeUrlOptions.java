package unnamed;

/**
 * Options of a fife url: the option bits set with addOption and whether the requested size is left
 * out of the url. toUrl replaces any options already on the base url with the size asked for.
 */
public final class FifeUrlOptions {
    public int options;
    public boolean ignoreSize;

    public final FifeUrlOptions addOption(int option) {
        options |= option;
        return this;
    }

    public final String toUrl(String baseUrl, int width, int height) {
        int cut = baseUrl.lastIndexOf('=');
        String url = cut > baseUrl.lastIndexOf('/') ? baseUrl.substring(0, cut) : baseUrl;
        if (ignoreSize || width <= 0 || height <= 0) {
            return url;
        }
        return url + "=w" + width + "-h" + height;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FifeUrlOptions && ((FifeUrlOptions) o).options == options
                && ((FifeUrlOptions) o).ignoreSize == ignoreSize;
    }

    @Override
    public final int hashCode() {
        return options * 31 + (ignoreSize ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FifeUrlOptions{options=" + options + ", ignoreSize=" + ignoreSize + '}';
    }
}
