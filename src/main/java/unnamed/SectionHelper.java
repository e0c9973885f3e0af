package unnamed;

/** Section bookkeeping of the contact list adapter; the adapter holds one. */
final class SectionHelper {
}
