package unnamed;

/** Forwards the selected page to the position holder of the tabbed pager. */
public final class TabbedPageChangeListener implements PageChangeListener {
    public final TabbedPagerLayout holder;

    public TabbedPageChangeListener(TabbedPagerLayout holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection is forwarded; scrolling and stopping need no position update.
        holder.controller.setPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float offset) {}

    @Override
    public void onScrollStopped() {}
}
