/*
 * Holds an immutable EntityDetails together with the time it was retrieved, and exposes both
 * through the CachedDetails getters. The constructor rejects a null details object, so equals and
 * hashCode can call it without a guard. Equality goes through the getters, so it holds against any
 * CachedDetails with equal details and an equal timestamp.
 */
package unnamed;

final class CachedEntityDetails extends CachedDetails
{
    public final EntityDetails entityDetails;
    public final long lastRetrievalTimestamp;
    
    CachedEntityDetails(final EntityDetails entityDetails, final long lastRetrievalTimestamp) {
        if (entityDetails == null) {
            throw new NullPointerException("Null entityDetails");
        }
        this.entityDetails = entityDetails;
        this.lastRetrievalTimestamp = lastRetrievalTimestamp;
    }
    
    @Override
    final EntityDetails getDetails() {
        return this.entityDetails;
    }
    
    @Override
    final long getTimestamp() {
        return this.lastRetrievalTimestamp;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.entityDetails);
        final long lastRetrievalTimestamp = this.lastRetrievalTimestamp;
        return new StringBuilder(value.length() + 80).append("CachedEntityDetails{entityDetails=").append(value).append(", lastRetrievalTimestamp=").append(lastRetrievalTimestamp).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof CachedDetails) && this.entityDetails.equals(((CachedDetails)o).getDetails()) && this.lastRetrievalTimestamp == ((CachedDetails)o).getTimestamp();
    }
    
    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into an int by XOR of its upper and lower 32 bits, then mixes
        // that with the details hash.
        return (this.entityDetails.hashCode() ^ 0xF4243) * 1000003 ^ (int)(this.lastRetrievalTimestamp ^ this.lastRetrievalTimestamp >>> 32);
    }
}
