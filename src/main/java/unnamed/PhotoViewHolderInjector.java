package unnamed;

/**
 * Supplies PhotoViewHolder2's injected dependencies before its constructor inflates any views.
 */
public interface PhotoViewHolderInjector {
  void inject(PhotoViewHolder2 photoViewHolder);
}
