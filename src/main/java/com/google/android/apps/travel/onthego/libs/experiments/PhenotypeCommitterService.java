/*
 * Commits experiment flags for the signed-in account as an IntentService. The injected API client
 * is connected when the service is created and disconnected when it is destroyed. Each intent
 * handled in between, one at a time on a worker thread, runs a FlagCommitTask for the account name
 * in the injected settings. Nothing is done when no account name is stored.
 */
package com.google.android.apps.travel.onthego.libs.experiments;

import android.app.IntentService;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.FlagCommitTask;
import unnamed.ExperimentConfigCommitter;
import unnamed.ExperimentsComponent;
import unnamed.UserManager;
import unnamed.Logger;
import unnamed.PhenotypeTask;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Preconditions;

/**
 * Service that commits the experiment flags for the signed-in account.
 */
public class PhenotypeCommitterService extends IntentService {
  public PhenotypeCommitterService() {
    super("PhenotypeCommitterService");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ((ExperimentsComponent) ((AppComponent) getApplication()).injectorProvider.get())
        .inject(this);
    // Connected once here so every intent handled before onDestroy shares the same client.
    apiClient.connect();
  }

  @Override
  public void onDestroy() {
    apiClient.disconnect();
    super.onDestroy();
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String accountName = settings.accountName;

    // With no stored account name the intent is dropped without any log.
    if (accountName != null) {
      PhenotypeTask commitTask = new FlagCommitTask(this, apiClient);
      Preconditions.checkNotNull(accountName);
      // A false result is logged together with the account name, and nothing is retried here.
      if (commitTask.execute(accountName, 3)) {
        String successMessage =
            "Successfully committed experiment flags for user: " + accountName;
      } else {
        Logger.error("Failed to commit experiment flags for user: " + accountName);
      }
    }
  }

  /**
   * Filled by injection in onCreate, before any intent is handled.
   */
  public UserManager settings;
  public GoogleApiClient apiClient;
  public ExperimentConfigCommitter flagCommitter;
}
