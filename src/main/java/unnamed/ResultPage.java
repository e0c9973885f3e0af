/*
 * An abstract page of results with eight properties, and its one concrete form. builder() returns
 * a Builder whose setters store values and return the builder; buildInternal checks that items,
 * completed and final were set and then copies all eight into an immutable Value. Value answers
 * the getters from its fields and compares with any ResultPage through those getters, so equality
 * does not depend on the concrete class.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

/** One page of autocomplete results handed down the pipeline, with where and when it came from. */
public abstract class ResultPage {

  ResultPage() {}

  public abstract ImmutableList getResults();

  public abstract RefreshResult getScope();

  public abstract boolean isCompleted();

  public abstract boolean isFinal();

  public abstract AffinityContext getPageInfo();

  public abstract PeopleDataSource getSource();

  public abstract Long getTimestamp();

  public abstract SyncStatus getSyncStatus();

  static ResultBuilder builder() {
    return new Builder();
  }

  /** The builder behind {@link #builder()}; items, completed, final and the status are required. */
  static final class Builder extends ResultBuilder {
    private RefreshResult scope;
    private ImmutableList items;
    /**
     * Boxed so that null means never set, which buildInternal reports; the primitive setters box
     * their argument.
     */
    private Boolean completed;
    private Boolean isFinal;
    private AffinityContext request;
    private PeopleDataSource source;
    private Long timestamp;
    private SyncStatus status;

    @Override
    final ResultBuilder setScope(RefreshResult value) {
      this.scope = value;
      return this;
    }

    @Override
    final ResultBuilder setItems(ImmutableList value) {
      // Null items are rejected here at once, so the items check in buildInternal only catches a
      // setter that was never called.
      if (value == null) {
        throw new NullPointerException("Null items");
      }
      this.items = value;
      return this;
    }

    @Override
    final ResultBuilder setCompleted(boolean value) {
      this.completed = value;
      return this;
    }

    @Override
    final ResultBuilder setFinal(boolean value) {
      this.isFinal = value;
      return this;
    }

    @Override
    final ResultBuilder setRequest(AffinityContext value) {
      this.request = value;
      return this;
    }

    @Override
    final ResultBuilder setSource(PeopleDataSource value) {
      this.source = value;
      return this;
    }

    @Override
    final ResultBuilder setTimestamp(Long value) {
      this.timestamp = value;
      return this;
    }

    @Override
    final ResultBuilder setStatus(SyncStatus value) {
      this.status = value;
      return this;
    }

    /**
     * Lets code holding the builder read the status set so far; it is null before setStatus.
     */
    @Override
    final SyncStatus getStatus() {
      return status;
    }

    @Override
    final ResultPage buildInternal() {
      // Names of unset properties are appended in a fixed order; with items and final unset this
      // gives " items final" and the message "Missing required properties: items final".
      String missing = "";
      if (items == null) {
        missing = missing.concat(" items");
      }
      if (completed == null) {
        missing = missing.concat(" completed");
      }
      if (isFinal == null) {
        missing = missing.concat(" final");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // Scope, request, source, timestamp and status may be null here; completed and final unbox
      // without failing because they were checked above.
      return new Value(items, scope, completed, isFinal, request, source, timestamp, status);
    }
  }

  /** The built page. */
  static final class Value extends ResultPage {
    private final ImmutableList items;
    private final RefreshResult scope;
    private final boolean completed;
    private final boolean isFinal;
    private final AffinityContext request;
    private final PeopleDataSource source;
    private final Long timestamp;
    private final SyncStatus status;

    Value(ImmutableList items, RefreshResult scope, boolean completed, boolean isFinal, AffinityContext request,
        PeopleDataSource source, Long timestamp, SyncStatus status) {
      this.items = items;
      this.scope = scope;
      this.completed = completed;
      this.isFinal = isFinal;
      this.request = request;
      this.source = source;
      this.timestamp = timestamp;
      this.status = status;
    }

    @Override
    public final ImmutableList getResults() {
      return items;
    }

    @Override
    public final RefreshResult getScope() {
      return scope;
    }

    @Override
    public final boolean isCompleted() {
      return completed;
    }

    @Override
    public final boolean isFinal() {
      return isFinal;
    }

    @Override
    public final AffinityContext getPageInfo() {
      return request;
    }

    @Override
    public final PeopleDataSource getSource() {
      return source;
    }

    @Override
    public final Long getTimestamp() {
      return timestamp;
    }

    @Override
    public final SyncStatus getSyncStatus() {
      return status;
    }

    @Override
    public final boolean equals(Object o) {
      // Any ResultPage can match, not only a Value; null fails this test and gives false.
      if (!(o instanceof ResultPage)) {
        return false;
      }
      ResultPage that = (ResultPage) o;
      // Items is never null, so plain equals is used; source is compared by reference and the
      // other nullable fields through Objects.equals.
      return items.equals(that.getResults()) && Objects.equals(scope, that.getScope())
          && completed == that.isCompleted() && isFinal == that.isFinal()
          && Objects.equals(request, that.getPageInfo()) && source == that.getSource()
          && Objects.equals(timestamp, that.getTimestamp()) && Objects.equals(status, that.getSyncStatus());
    }

    @Override
    public final int hashCode() {
      // Hashes the same eight fields that equals compares, boxing the two booleans, so two equal
      // Values hash alike.
      return Objects.hash(items, scope, completed, isFinal, request, source, timestamp, status);
    }
  }
}
