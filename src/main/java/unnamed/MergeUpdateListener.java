package unnamed;

public interface MergeUpdateListener extends EventListenerExtended {}
