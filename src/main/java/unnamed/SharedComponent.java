package unnamed;

/** Part of the application component's injector interface; it adds no members. */
public interface SharedComponent {}
