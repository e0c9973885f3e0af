package unnamed;

/** Simple class that wraps each spring activation so we can track the count to help with scheduling. */
final class SpringGroupListener extends SimpleSpringListener {
  public final SpringGroup group;

  SpringGroupListener(SpringGroup group) {
    this.group = group;
  }

  @Override public final void onSpringConfigChanged(Spring spring) {
    // The spring must be in the group's map. Any config change on an inactive spring marks it
    // active, raises the count and schedules a frame.
    if (!(boolean) group.activeSprings.get(spring)) {
      group.activeSprings.put(spring, true);
      group.activeCount++;
      group.scheduleFrame();
    }
  }
}
