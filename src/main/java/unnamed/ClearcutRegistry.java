package unnamed;

/** Marks that ClearcutRegistrar has run once in this process. */
public final class ClearcutRegistry {
}
