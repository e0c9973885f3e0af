/*
 * Immutable value holding the twelve settings that shape how events are logged: the account,
 * client application, two log sources, four suggestion and autocomplete event sources, client
 * version, experiment names and two result grouping options. Instances come from the builder in
 * this package, which rejects nulls, so every getter here returns a non-null value. Equality and
 * hashing both use all twelve fields in the same order. equals accepts any LogContext by reading
 * the other object's getters rather than its fields.
 */
package unnamed;

final class AutoValue_LogContext
    extends LogContext {
  /**
   * Each field is final and set once in the constructor, so it cannot be reassigned even though it
   * is public.
   */
  public final String accountName;
  public final ClientApplication application;
  public final AffinityFeature clearcutLogSource;
  public final AffinityFeature metricLogSource;
  public final SuggestionSource suggestionPersonEventSource;
  public final SuggestionSource suggestionFieldEventSource;
  public final SuggestionSource autocompletePersonEventSource;
  public final SuggestionSource autocompleteFieldEventSource;
  public final ClientVersion clientVersion;
  public final NameSet experiments;
  public final MergeMode emptyQueryResultGroupingOption;
  public final MergeMode nonEmptyQueryResultGroupingOption;

  /**
   * Stores each argument as given, with no null checks. Callers must pass non-null values, because
   * equals and hashCode call methods on every field.
   */
  AutoValue_LogContext(
    String accountName,
    ClientApplication application,
    AffinityFeature clearcutLogSource,
    AffinityFeature metricLogSource,
    SuggestionSource suggestionPersonEventSource,
    SuggestionSource suggestionFieldEventSource,
    SuggestionSource autocompletePersonEventSource,
    SuggestionSource autocompleteFieldEventSource,
    ClientVersion clientVersion,
    NameSet experiments,
    MergeMode emptyQueryResultGroupingOption,
    MergeMode nonEmptyQueryResultGroupingOption) {
    this.accountName = accountName;
    this.application = application;
    this.clearcutLogSource = clearcutLogSource;
    this.metricLogSource = metricLogSource;
    this.suggestionPersonEventSource = suggestionPersonEventSource;
    this.suggestionFieldEventSource = suggestionFieldEventSource;
    this.autocompletePersonEventSource = autocompletePersonEventSource;
    this.autocompleteFieldEventSource = autocompleteFieldEventSource;
    this.clientVersion = clientVersion;
    this.experiments = experiments;
    this.emptyQueryResultGroupingOption = emptyQueryResultGroupingOption;
    this.nonEmptyQueryResultGroupingOption = nonEmptyQueryResultGroupingOption;
  }

  /**
   * Each getter overrides an accessor of LogContext and returns the stored reference.
   */
  @Override
  final String getAccountName() {
    return accountName;
  }

  @Override
  final ClientApplication getApplication() {
    return application;
  }

  @Override
  final AffinityFeature getClearcutLogSource() {
    return clearcutLogSource;
  }

  @Override
  final AffinityFeature getMetricLogSource() {
    return metricLogSource;
  }

  @Override
  final SuggestionSource getSuggestionPersonEventSource() {
    return suggestionPersonEventSource;
  }

  @Override
  final SuggestionSource getSuggestionFieldEventSource() {
    return suggestionFieldEventSource;
  }

  @Override
  final SuggestionSource getAutocompletePersonEventSource() {
    return autocompletePersonEventSource;
  }

  @Override
  final SuggestionSource getAutocompleteFieldEventSource() {
    return autocompleteFieldEventSource;
  }

  @Override
  final ClientVersion getClientVersion() {
    return clientVersion;
  }

  @Override
  final NameSet getExperiments() {
    return experiments;
  }

  @Override
  final MergeMode getEmptyQueryResultGroupingOption() {
    return emptyQueryResultGroupingOption;
  }

  @Override
  final MergeMode getNonEmptyQueryResultGroupingOption() {
    return nonEmptyQueryResultGroupingOption;
  }

  @Override
  public final String toString() {
    // The starting capacity is a fixed allowance for the label text plus each field's printed
    // length, so the buffer usually needs no growth. StringBuilder still grows if the estimate
    // falls short. A null field would print as "null" through String.valueOf.
    return new StringBuilder(297 +String.valueOf(accountName).length()+String.valueOf(application).length()+String.valueOf(clearcutLogSource).length()+String.valueOf(metricLogSource).length()+String.valueOf(suggestionPersonEventSource).length()+String.valueOf(suggestionFieldEventSource).length()+String.valueOf(autocompletePersonEventSource).length()+String.valueOf(autocompleteFieldEventSource).length()+String.valueOf(clientVersion).length()+String.valueOf(experiments).length()+String.valueOf(emptyQueryResultGroupingOption).length()+String.valueOf(nonEmptyQueryResultGroupingOption).length())
.append("LogContext{accountName=").append(accountName)
.append(", application=").append(String.valueOf(application))
.append(", clearcutLogSource=").append(String.valueOf(clearcutLogSource))
.append(", metricLogSource=").append(String.valueOf(metricLogSource))
.append(", suggestionPersonEventSource=").append(String.valueOf(suggestionPersonEventSource))
.append(", suggestionFieldEventSource=").append(String.valueOf(suggestionFieldEventSource))
.append(", autocompletePersonEventSource=").append(String.valueOf(autocompletePersonEventSource))
.append(", autocompleteFieldEventSource=").append(String.valueOf(autocompleteFieldEventSource))
.append(", clientVersion=").append(String.valueOf(clientVersion))
.append(", experiments=").append(String.valueOf(experiments))
.append(", emptyQueryResultGroupingOption=").append(String.valueOf(emptyQueryResultGroupingOption))
.append(", nonEmptyQueryResultGroupingOption=").append(String.valueOf(nonEmptyQueryResultGroupingOption))
.append("}")
.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LogContext implementation, not only this class, by comparing through the other
    // object's getters. A null argument fails instanceof and falls through to false.
    if (o instanceof LogContext) {
      LogContext that = (LogContext) o;
      // Each field's equals is called directly, so this relies on every field being non-null,
      // which the builder guarantees. Evaluation stops at the first field that differs.
      return accountName.equals(that.getAccountName())
          && application.equals(that.getApplication())
          && clearcutLogSource.equals(that.getClearcutLogSource())
          && metricLogSource.equals(that.getMetricLogSource())
          && suggestionPersonEventSource.equals(that.getSuggestionPersonEventSource())
          && suggestionFieldEventSource.equals(that.getSuggestionFieldEventSource())
          && autocompletePersonEventSource.equals(that.getAutocompletePersonEventSource())
          && autocompleteFieldEventSource.equals(that.getAutocompleteFieldEventSource())
          && clientVersion.equals(that.getClientVersion())
          && experiments.equals(that.getExperiments())
          && emptyQueryResultGroupingOption.equals(that.getEmptyQueryResultGroupingOption())
          && nonEmptyQueryResultGroupingOption.equals(that.getNonEmptyQueryResultGroupingOption());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in declaration order by multiplying by 1000003 and then XOR-ing in the next
    // field's hash, and int overflow wraps silently. For example, h starts at 1, becomes 1000003
    // after the first multiply, and is then XOR-ed with accountName's hash. Because the same
    // twelve fields feed equals, objects that are equal always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= accountName.hashCode();
    h *= 1000003;
    h ^= application.hashCode();
    h *= 1000003;
    h ^= clearcutLogSource.hashCode();
    h *= 1000003;
    h ^= metricLogSource.hashCode();
    h *= 1000003;
    h ^= suggestionPersonEventSource.hashCode();
    h *= 1000003;
    h ^= suggestionFieldEventSource.hashCode();
    h *= 1000003;
    h ^= autocompletePersonEventSource.hashCode();
    h *= 1000003;
    h ^= autocompleteFieldEventSource.hashCode();
    h *= 1000003;
    h ^= clientVersion.hashCode();
    h *= 1000003;
    h ^= experiments.hashCode();
    h *= 1000003;
    h ^= emptyQueryResultGroupingOption.hashCode();
    h *= 1000003;
    h ^= nonEmptyQueryResultGroupingOption.hashCode();
    return h;
  }

}
