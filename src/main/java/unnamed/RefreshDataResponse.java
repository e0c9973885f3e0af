/*
 * ResultEvent carrying a non-null LoadStatus, with value semantics over that status.
 */
package unnamed;

final class RefreshDataResponse extends ResultEvent {
    public final LoadStatus status;
    RefreshDataResponse(final LoadStatus status) {
        if(status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
        }
    }

    @Override
    public final LoadStatus getResult() {
        return this.status;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.status);
        // The 28 added to the capacity is exactly the length of the fixed text around the status.
        return new StringBuilder(string.length() + 28).append("RefreshDataResponse{status=").append(string).append("}").toString();
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal to any ResultEvent whose result equals this status, not only to other
        // RefreshDataResponse instances.
        if(o == this) {
            return true;
        } else if(o instanceof ResultEvent) {
            final ResultEvent resultEvent = (ResultEvent)o;
            return this.status.equals(resultEvent.getResult());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The status hash XORed with 1000003, consistent with equals over the status alone.
        return this.status.hashCode() ^1000003;
    }
}
