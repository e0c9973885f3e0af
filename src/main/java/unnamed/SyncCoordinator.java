package unnamed;

/**
 * Injected into DownloadService, which names the type but calls no member on it.
 */
public final class SyncCoordinator {
}
