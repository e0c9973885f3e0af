/*
 * Maps a boxed int to its QuotaFilterType, falling back to UNKNOWN_QUOTA_FILTER_TYPE when
 * forNumber finds none.
 */
package unnamed;

final class QuotaFilterTypeConverter implements ValueConverter {
   @Override
   public final Object convert(Object value) {
      QuotaFilterType type = QuotaFilterType.forNumber(((Integer)value).intValue());
      return type == null ? QuotaFilterType.UNKNOWN_QUOTA_FILTER_TYPE : type;
   }
}
