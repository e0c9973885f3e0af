package unnamed;

final class LoaderFactory
        implements LoaderListener {
    public final SendKitFragment fragment;

    LoaderFactory(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final ContentLoader onCreateLoader() {
        return new PreloadLoader(this, fragment.getContext());
    }

    /**
     * Nothing to deliver: PreloadLoader returns null and works only through its side effects.
     */
    public final void onLoadFinished(ContentLoader loader, Object obj) {
    }

    public final void onLoaderReset() {
    }
}
