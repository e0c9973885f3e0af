/*
 * Abstract pair of a landmark context and its cache timestamp, in milliseconds.
 */
package unnamed;

abstract class CachedValue {
    abstract LandmarkContext getLandmarkContext();

    abstract long getTimestamp();
}
