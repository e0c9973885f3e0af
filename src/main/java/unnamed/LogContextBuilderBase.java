/*
 * Declares the twelve setters that fill a LogContext and the build that makes it; each setter
 * returns the builder so calls chain, as LogContext.create does when it sets all twelve from the
 * client's config. The setters and constructor are package-private, so only code in this package
 * can fill or subclass the builder, while build is public.
 */
package unnamed;

public abstract class LogContextBuilderBase {
  LogContextBuilderBase() {}

  abstract LogContextBuilderBase setAccountName(String accountName);

  abstract LogContextBuilderBase setApplication(ClientApplication application);

  abstract LogContextBuilderBase setClearcutLogSource(AffinityFeature clearcutLogSource);

  abstract LogContextBuilderBase setMetricLogSource(AffinityFeature metricLogSource);

  abstract LogContextBuilderBase setSuggestionPersonEventSource(SuggestionSource source);

  abstract LogContextBuilderBase setSuggestionFieldEventSource(SuggestionSource source);

  abstract LogContextBuilderBase setAutocompletePersonEventSource(SuggestionSource source);

  abstract LogContextBuilderBase setAutocompleteFieldEventSource(SuggestionSource source);

  abstract LogContextBuilderBase setClientVersion(ClientVersion clientVersion);

  abstract LogContextBuilderBase setExperiments(NameSet experiments);

  abstract LogContextBuilderBase setEmptyQueryResultGroupingOption(MergeMode option);

  abstract LogContextBuilderBase setNonEmptyQueryResultGroupingOption(MergeMode option);

  public abstract LogContext build();
}
