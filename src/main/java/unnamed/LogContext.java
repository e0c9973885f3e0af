package unnamed;

/**
 * What every logged event of a people client session carries: account, application, log sources,
 * the four suggestion event sources, client version, experiments and result grouping.
 */
public abstract class LogContext {
  LogContext() {}

  abstract String getAccountName();

  abstract ClientApplication getApplication();

  abstract AffinityFeature getClearcutLogSource();

  abstract AffinityFeature getMetricLogSource();

  abstract SuggestionSource getSuggestionPersonEventSource();

  abstract SuggestionSource getSuggestionFieldEventSource();

  abstract SuggestionSource getAutocompletePersonEventSource();

  abstract SuggestionSource getAutocompleteFieldEventSource();

  abstract ClientVersion getClientVersion();

  abstract NameSet getExperiments();

  abstract MergeMode getEmptyQueryResultGroupingOption();

  abstract MergeMode getNonEmptyQueryResultGroupingOption();

  public static LogContextBuilderBase builder() {
    return new AutoValue_LogContext_Builder();
  }

  /** The context of an account's (or session's) metrics, taken from the client's config. */
  public static LogContext create(String accountName, PeopleClientConfig config, ClientVersion clientVersion) {
    RankingSignals sources = config.getRankingSignals();
    return builder()
        .setAccountName(accountName)
        .setApplication(config.getApp())
        .setClearcutLogSource(config.getPrimaryFeature())
        .setMetricLogSource(config.getSecondaryFeature())
        .setAutocompletePersonEventSource(sources.getEmailScore())
        .setSuggestionPersonEventSource(sources.getPhoneScore())
        .setAutocompleteFieldEventSource(sources.getProfileScore())
        .setSuggestionFieldEventSource(sources.getGroupScore())
        .setClientVersion(clientVersion)
        .setExperiments(config.getNameSet())
        .setEmptyQueryResultGroupingOption(config.getPrimaryMergeMode())
        .setNonEmptyQueryResultGroupingOption(config.getSecondaryMergeMode())
        .build();
  }
}
