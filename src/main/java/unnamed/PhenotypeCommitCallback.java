/*
 * Logs the outcome of the per-account Phenotype commit started in the client constructor. Success
 * and failure are each logged against the latency handle started just before the call; the
 * failure's Throwable is not recorded.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class PhenotypeCommitCallback implements FutureCallback<Void>
{
	public final PeopleClient client;
	public final Latency jobHandle;

	PhenotypeCommitCallback(PeopleClient client, Latency jobHandle)
	{
		this.client = client;
		this.jobHandle = jobHandle;
	}

	@Override
	public void onSuccess(Void result)
	{
		this.client.eventLogger.log(
				PipelineStep.PHENOTYPE_COMMIT_SUCCESS,
				jobHandle);
	}

	@Override
	public void onFailure(Throwable t)
	{
		this.client.eventLogger.log(
				PipelineStep.PHENOTYPE_COMMIT_FAILURE,
				jobHandle);
	}
}
