/*
 * Runs on the client's executor and builds the account's own identities for a session. It waits
 * for the account lookup, then returns an immutable list. The first element is an email field with
 * the account name, tagged with the DEVICE origin. Only for a logged-in account, a second element
 * is added: a profile-id suggestion tagged PAPI_TOPN. The list therefore always holds one or two
 * elements.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableList;

final class ClientStateCallable implements Callable<Object>
{

	public final PeopleClient client;

	ClientStateCallable(PeopleClient client)
	{
		this.client = client;
	}

	@Override
	public Object call() throws InterruptedException, ExecutionException
	{
		ImmutableList.Builder accountStates = ImmutableList.builder();
		// Blocks this worker thread until account resolution finishes; a failed lookup surfaces as
		// the ExecutionException declared by call.
		AccountInfo account = this.client.accountFuture.get();
		EmailFieldBuilder device = EmailField
				.newBuilder()
				.setValue(account.getName());
		if (!device.getMetadata().isPresent())
		{
			device.setContext(
					SharingContext.newBuilder()
							.addFlag(ContactOrigin.DEVICE)
							.build());
		}
		accountStates.add(device.build());
		if (account.getState() == LoginState.SUCCESS_LOGGED_IN)
		{
			PapiSuggestionBuilder suggestion = ProfileIdSuggestion
					.newBuilder()
					.setValue(account.getAccountId());
			if (!suggestion.getMetadata().isPresent())
			{
				suggestion.setContext(
						SharingContext.newBuilder()
								.addFlag(ContactOrigin.PAPI_TOPN)
								.build());
			}
			accountStates.add(suggestion.build());
		}
		return accountStates.build();
	}
}
