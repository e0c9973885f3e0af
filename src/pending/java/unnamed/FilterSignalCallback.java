package unnamed;

/**
 * Emits null into filterSignals, and observers treat any emission as "filters changed".
 */
final class FilterSignalCallback implements Observer {
    public final FilterController owner;

    @Override
    public void accept(Object event) {

        owner.filterSignals.setValue((Object) null);
    }

    FilterSignalCallback(FilterController owner) {
        this.owner = owner;
    }
}
