/*
 * Immutable CachedValue that holds a landmark context and the millisecond time it was stored, as
 * kept in LandmarkContextRepository's memory cache. Equality and hashing use both fields.
 */
package unnamed;

final class CachedLandmarkContext extends CachedValue {
    public final LandmarkContext landmarkContext;
    public final long timestamp;

    CachedLandmarkContext(LandmarkContext landmarkContext, long timestamp) {
        // Rejecting a null context here lets equals and hashCode dereference it without checks.
        if (landmarkContext == null) {
            throw new NullPointerException("Null landmarkContext");
        } else {
            this.landmarkContext = landmarkContext;
            this.timestamp = timestamp;
            return;
        }
    }

    @Override
    final LandmarkContext getLandmarkContext() {
        return this.landmarkContext;
    }

    @Override
    final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.landmarkContext);
        long timestamp = this.timestamp;
        // Capacity 61 is the 41 fixed characters plus 20, the longest text a long can print.
        return new StringBuilder((valueOf.length() + 61)).append("CachedValue{landmarkContext=").append(valueOf).append(", timestamp=").append(timestamp).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CachedValue subtype is equal if its accessors return an equal context and the same
        // timestamp.
        if (!(obj instanceof CachedValue)) {
            return false;
        }
        CachedValue cachedLandmarkContext = (CachedValue) obj;
        if (this.landmarkContext.equals(cachedLandmarkContext.getLandmarkContext()) && this.timestamp == cachedLandmarkContext.getTimestamp()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // The context hash is mixed with the constant 1000003, and the timestamp's high and low 32
        // bits are XORed together, which is the same folding Long.hashCode uses.
        return ((((this.landmarkContext.hashCode() ^ 1000003) * 1000003) ^ ((int) ((timestamp >>> 32) ^ timestamp))) ^ 0);
    }
}
