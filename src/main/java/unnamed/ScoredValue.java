package unnamed;

/**
 * A weight with its certificate status; ScoredEntry adds the parcel form.
 */
public abstract class ScoredValue {
   private final double weight;
   private final CertificateStatus status;

   ScoredValue(double weight, CertificateStatus status) {
      this.weight = weight;
      this.status = status;
   }

   public final double getWeight() {
      return weight;
   }

   public final CertificateStatus getStatus() {
      return status;
   }
}
