/*
 * Exposes a Play services Status as an ApiStatus that serves as its own result. Equality and
 * hashing defer to the wrapped Status, so two wrappers of equal statuses are equal.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 *      A wrapper around a {@link Status} which also implements {@link ApiStatus}.
 */
public final class StatusResult implements ApiStatus {

  public final Status status;

  /**
   * Shared stateless converter; it casts every raw result to Status.
   */
  public static final ResultConverter CONVERTER = new StatusConverterImpl();

  public StatusResult(Status status) {
    this.status = status;
  }

  @Override
  public final boolean isSuccess() {
    return status.isSuccess();
  }

  @Override
  public final boolean isInterrupted() {
    return status.getStatusCode() == 14;
  }

  @Override
  public final ApiStatus getStatus() {
    return this;
  }

  @Override
  public final String toString() {
    return status.toString();
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof StatusResult)) {
      return false;
    }

    return status.equals(((StatusResult)object).status);
  }

  @Override
  public final int hashCode() {
    return status.hashCode();
  }
}
