/*
 * Turns a config into a ContactMatcher that collates with the client's locale, built the same way
 * as the matcher initializeSession gives each session's fetcher.
 */
package unnamed;

import com.google.common.base.Function;

final class PeopleConfigFunction implements Function
{

	public final PeopleClient peopleClient;


	@Override
	public final Object apply(Object input)
	{
		PeopleClientConfig peopleConfig = (PeopleClientConfig) input;
		return new ContactMatcher((new LocaleCollatingSearch(peopleClient.locale)), peopleConfig);
	}

	PeopleConfigFunction(PeopleClient peopleClient)
	{
		this.peopleClient = peopleClient;
	}
}
