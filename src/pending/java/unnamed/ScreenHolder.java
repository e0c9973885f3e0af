package unnamed;

public final class ScreenHolder extends alj {
  public final BindableView bindableView;

  public ScreenHolder(BindableView bindableView) {
    // The item view is fetched from bindableView once, here.
    super(bindableView.getView());
    this.bindableView = bindableView;
  }
}
