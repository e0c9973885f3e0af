package unnamed;

import com.google.common.base.Function;

/**
 * Builds the client's loader once its top-N cache is ready: lookups by known id go to the people
 * service, profile ids too, and the loader reads the cache's holder.
 */
final class ClientMapper implements Function<TopNDataSource, PeopleLoader> {
  public final PeopleClient client;

  ClientMapper(PeopleClient client) {
    this.client = client;
  }

  @Override
  public final PeopleLoader apply(TopNDataSource source) {
    PeopleListHandler people =
        new PeopleListHandler(
            client.context,
            client.clientConfig,
            client.accountFuture,
            client.locale,
            client.authenticatorFactory,
            client.executor,
            client.eventLogger,
            client.clientOptions);
    return new PeopleLoader(
        ((TopNPeopleCache) source).cacheHolder,
        people,
        new ProfileLookup(people),
        client.clientOptions,
        client.eventLogger,
        new PeopleConfigFunction(client),
        client::getCachedClientOptions);
  }
}
