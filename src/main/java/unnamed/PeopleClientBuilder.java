/*
 * Collects the inputs for a PeopleClient and hands itself to the client's constructor, which reads
 * these public fields directly. applyDefaults fills any missing locale, executor, experiments,
 * client version, random, sampler and clock. buildClient calls it first. Then it either creates a
 * fresh client through the subclass or, with debugEnabled, shares one lazily built client per key
 * in the subclass's concurrent cache.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;

public abstract class PeopleClientBuilder
{
	public boolean loggingEnabled;
	public boolean debugEnabled;
	public Context context;
	public ExecutorService executor;
	public LoggingComponent authenticatorFactory;
	public AccountInfo accountInfo;
	public PeopleClientConfig clientOptions;
	public ContextualSettings clientOptionsBuilder;
	public NameSet experimentOptions;
	public Locale locale;
	public ClientVersion clientConfig;
	public Random random;
	public Sampler clientFactory;
	public Clock taskScheduler;
	public PeopleMetricsLogger clientSupplier;

	/**
	 * Rejects null at once. Context must be set before applyDefaults, which reads it to derive the
	 * locale and client version.
	 */
	public final PeopleClientBuilder setContext(Context context)
	{
		Preconditions.checkNotNull(context);
		this.context = context;
		return this;
	}

	/**
	 * Fills in defaults for options that were not set.
	 */
	protected void applyDefaults() {
		// Only null fields are filled, so values set by the caller are kept even though both
		// buildClient and the client constructor call this method.
		if (this.locale == null)
		{
			this.locale = PeopleClient.defaultLocale(this.context);
		}

		if (this.executor == null)
		{
			this.executor = PeopleClient.createExecutor();
		}

		if (this.experimentOptions == null)
		{
			this.experimentOptions = new NameSetBuilder().build();
		}

		if (this.clientConfig == null)
		{
			// The client version is derived from clientOptions when given; otherwise it comes from
			// the settings object as resolved by the shared factory.
			this.clientConfig = this.clientOptions == null
					? PeopleClient.buildClientConfigFromOptions(this.context, this.clientOptionsBuilder)
					: PeopleClient.buildClientConfig(this.context, this.clientOptions);
		}

		if (this.random == null)
		{
			this.random = new Random();
		}

		if (this.clientFactory == null)
		{
			this.clientFactory = Samplers.DEFAULT;
		}

		if (this.taskScheduler == null)
		{
			this.taskScheduler = Clock.SYSTEM;
		}

		return;
	}

	protected abstract PeopleClient createClient();
	protected abstract ConcurrentMap<String, Supplier<PeopleClient>> getClientCache();

	/**
	 * Builds the client. With debugEnabled set, one client is shared per configuration key.
	 */
	public final PeopleClient buildClient()
	{
		applyDefaults();

		// Without debugEnabled, each call creates a new client.
		if (!this.debugEnabled)
		{
			return createClient();
		}
		else
		{
			Preconditions.checkNotNull(this.accountInfo);
			Preconditions.checkNotNull(this.locale);
			Preconditions.checkNotNull(this.clientConfig);
			Preconditions.checkNotNull(this.experimentOptions);

			ClientFlag clientFlag;
			NameSet experiments;

			// These branches mirror the constructor's choice of config, so the key names the same
			// flag and experiments the client will use.
			if (ExecutorFlags.isEnabled() && this.clientOptions != null)
			{
				clientFlag = this.clientOptions.getClientFlag();
				experiments = this.experimentOptions;
			}
			else if (this.clientOptionsBuilder == null && this.clientOptions != null)
			{
				clientFlag = this.clientOptions.getClientFlag();
				experiments = this.experimentOptions;
			}
			else
			{
				Preconditions.checkNotNull(this.clientOptionsBuilder);
				clientFlag = this.clientOptionsBuilder.source;
				experiments = this.clientOptionsBuilder.experiments;
			}

			// The key joins flag, account name, locale, client version and experiments with
			// semicolons; builders whose five values print the same share one client.
			String key = String.format(
					"%s;%s;%s;%s;%s",
					clientFlag,
					this.accountInfo.getName(),
					this.locale,
					this.clientConfig,
					experiments);

			// putIfAbsent keeps the first supplier when two threads race, and the final get
			// returns whichever was stored, so racing callers get the same supplier and the same
			// client.
			if (this.getClientCache().get(key) == null)
			{
				this.getClientCache().putIfAbsent(key, new LazyClientSupplier(this, key));
			}

			return this.getClientCache().get(key).get();
		}
	}
}
