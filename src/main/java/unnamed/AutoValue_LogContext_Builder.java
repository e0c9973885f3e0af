/*
 * Mutable builder that collects the twelve LogContext properties one setter at a time and produces
 * an AutoValue_LogContext from build. Each setter rejects null with a NullPointerException that
 * names the property, and returns this so calls can be chained. Calling a setter again overwrites
 * the earlier value. build checks that every property was set and reports all missing ones in a
 * single exception; otherwise it passes the current values to the value class constructor, so the
 * builder can be reused for further instances.
 */
package unnamed;

final class AutoValue_LogContext_Builder
    extends LogContextBuilderBase {
  /**
   * Fields start null, meaning not yet set, and build treats null as missing. Because the fields
   * are public they can be assigned directly, skipping the setter null checks, but build still
   * catches any that are left null.
   */
  public String accountName;
  public ClientApplication application;
  public AffinityFeature clearcutLogSource;
  public AffinityFeature metricLogSource;
  public SuggestionSource suggestionPersonEventSource;
  public SuggestionSource suggestionFieldEventSource;
  public SuggestionSource autocompletePersonEventSource;
  public SuggestionSource autocompleteFieldEventSource;
  public ClientVersion clientVersion;
  public NameSet experiments;
  public MergeMode emptyQueryResultGroupingOption;
  public MergeMode nonEmptyQueryResultGroupingOption;

  @Override
  final LogContextBuilderBase setAccountName(String accountName) {
    // Failing here rather than in build puts the stack trace at the caller that passed the null.
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    // Returning this allows chaining, e.g. builder.setAccountName(a).setApplication(b) before
    // build().
    return this;
  }

  @Override
  final LogContextBuilderBase setApplication(ClientApplication application) {
    if (application == null) {
      throw new NullPointerException("Null application");
    }
    this.application = application;
    return this;
  }

  @Override
  final LogContextBuilderBase setClearcutLogSource(AffinityFeature clearcutLogSource) {
    if (clearcutLogSource == null) {
      throw new NullPointerException("Null clearcutLogSource");
    }
    this.clearcutLogSource = clearcutLogSource;
    return this;
  }

  @Override
  final LogContextBuilderBase setMetricLogSource(AffinityFeature metricLogSource) {
    if (metricLogSource == null) {
      throw new NullPointerException("Null metricLogSource");
    }
    this.metricLogSource = metricLogSource;
    return this;
  }

  @Override
  final LogContextBuilderBase setSuggestionPersonEventSource(SuggestionSource suggestionPersonEventSource) {
    if (suggestionPersonEventSource == null) {
      throw new NullPointerException("Null suggestionPersonEventSource");
    }
    this.suggestionPersonEventSource = suggestionPersonEventSource;
    return this;
  }

  @Override
  final LogContextBuilderBase setSuggestionFieldEventSource(SuggestionSource suggestionFieldEventSource) {
    if (suggestionFieldEventSource == null) {
      throw new NullPointerException("Null suggestionFieldEventSource");
    }
    this.suggestionFieldEventSource = suggestionFieldEventSource;
    return this;
  }

  @Override
  final LogContextBuilderBase setAutocompletePersonEventSource(
      SuggestionSource autocompletePersonEventSource) {
    if (autocompletePersonEventSource == null) {
      throw new NullPointerException("Null autocompletePersonEventSource");
    }
    this.autocompletePersonEventSource = autocompletePersonEventSource;
    return this;
  }

  @Override
  final LogContextBuilderBase setAutocompleteFieldEventSource(
      SuggestionSource autocompleteFieldEventSource) {
    if (autocompleteFieldEventSource == null) {
      throw new NullPointerException("Null autocompleteFieldEventSource");
    }
    this.autocompleteFieldEventSource = autocompleteFieldEventSource;
    return this;
  }

  @Override
  final LogContextBuilderBase setClientVersion(ClientVersion clientVersion) {
    if (clientVersion == null) {
      throw new NullPointerException("Null clientVersion");
    }
    this.clientVersion = clientVersion;
    return this;
  }

  @Override
  final LogContextBuilderBase setExperiments(NameSet experiments) {
    if (experiments == null) {
      throw new NullPointerException("Null experiments");
    }
    this.experiments = experiments;
    return this;
  }

  @Override
  final LogContextBuilderBase setEmptyQueryResultGroupingOption(MergeMode emptyQueryResultGroupingOption) {
    if (emptyQueryResultGroupingOption == null) {
      throw new NullPointerException("Null emptyQueryResultGroupingOption");
    }
    this.emptyQueryResultGroupingOption = emptyQueryResultGroupingOption;
    return this;
  }

  @Override
  final LogContextBuilderBase setNonEmptyQueryResultGroupingOption(
      MergeMode nonEmptyQueryResultGroupingOption) {
    if (nonEmptyQueryResultGroupingOption == null) {
      throw new NullPointerException("Null nonEmptyQueryResultGroupingOption");
    }
    this.nonEmptyQueryResultGroupingOption = nonEmptyQueryResultGroupingOption;
    return this;
  }

  @Override
  public final LogContext build() {
    // Collects the name of every unset property, each prefixed with a space, in declaration order
    // instead of stopping at the first one. For example, if only application and experiments are
    // unset, missing ends as " application experiments" and the message reads "Missing required
    // properties: application experiments".
    String missing = "";
    if (accountName == null) {
      missing = String.valueOf(missing).concat(" accountName");
    }
    if (application == null) {
      missing = String.valueOf(missing).concat(" application");
    }
    if (clearcutLogSource == null) {
      missing = String.valueOf(missing).concat(" clearcutLogSource");
    }
    if (metricLogSource == null) {
      missing = String.valueOf(missing).concat(" metricLogSource");
    }
    if (suggestionPersonEventSource == null) {
      missing = String.valueOf(missing).concat(" suggestionPersonEventSource");
    }
    if (suggestionFieldEventSource == null) {
      missing = String.valueOf(missing).concat(" suggestionFieldEventSource");
    }
    if (autocompletePersonEventSource == null) {
      missing = String.valueOf(missing).concat(" autocompletePersonEventSource");
    }
    if (autocompleteFieldEventSource == null) {
      missing = String.valueOf(missing).concat(" autocompleteFieldEventSource");
    }
    if (clientVersion == null) {
      missing = String.valueOf(missing).concat(" clientVersion");
    }
    if (experiments == null) {
      missing = String.valueOf(missing).concat(" experiments");
    }
    if (emptyQueryResultGroupingOption == null) {
      missing = String.valueOf(missing).concat(" emptyQueryResultGroupingOption");
    }
    if (nonEmptyQueryResultGroupingOption == null) {
      missing = String.valueOf(missing).concat(" nonEmptyQueryResultGroupingOption");
    }
    // An empty string here means every property was set, which is what lets AutoValue_LogContext
    // skip its own null checks.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The builder keeps its references after building, so later setter calls affect only future
    // builds, not the instance returned here.
    return new AutoValue_LogContext(
        this.accountName,
        this.application,
        this.clearcutLogSource,
        this.metricLogSource,
        this.suggestionPersonEventSource,
        this.suggestionFieldEventSource,
        this.autocompletePersonEventSource,
        this.autocompleteFieldEventSource,
        this.clientVersion,
        this.experiments,
        this.emptyQueryResultGroupingOption,
        this.nonEmptyQueryResultGroupingOption);
  }

}
