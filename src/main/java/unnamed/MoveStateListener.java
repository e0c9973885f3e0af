package unnamed;

public interface MoveStateListener extends EventListenerExtended {}
