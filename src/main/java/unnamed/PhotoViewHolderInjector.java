package unnamed;

/**
 * Supplies PhotoViewBinding's injected dependencies before its constructor inflates any views.
 */
public interface PhotoViewHolderInjector {
  void inject(PhotoViewBinding photoViewHolder);
}
