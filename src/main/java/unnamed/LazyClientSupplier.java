/*
 * Defers building a client until the first get, then returns that same instance on every later
 * call. The volatile field and the second null check under the lock mean createClient runs at most
 * once per supplier, even when threads race.
 */
package unnamed;

import com.google.common.base.Supplier;

/**
 * Creates the client once, on first use.
 */
final class LazyClientSupplier implements Supplier<PeopleClient>
{
	public final PeopleClientBuilder builder;
	public final String cacheKey;
	public volatile PeopleClient client;

	LazyClientSupplier(PeopleClientBuilder builder, String cacheKey)
	{
		this.builder = builder;
		this.cacheKey = cacheKey;
	}

	private PeopleClient getOrCreateClient()
	{
		if (this.client == null)
		{
			synchronized (this)
			{
				if (this.client == null)
				{
					this.client = this.builder.createClient();
				}
			}
		}
		return this.client;
	}

	@Override
	public PeopleClient get()
	{
		return this.getOrCreateClient();
	}
}
