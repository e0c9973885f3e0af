/*
 * Hosts an account switcher view and drives it with its own API client. The fragment is injected
 * in onCreate. onActivityCreated builds the client and wires it and avatar loaders into the view.
 * onStart connects the client and asks to switch to the account saved in the injected store, and
 * onStop shuts the avatar loader down and disconnects. switchAccount loads account owners
 * asynchronously and hands them to a callback. onAccountSelected stores the chosen account and
 * shows a dialog that can only be closed with its button.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.gms.people.accountswitcherview.AccountSwitcherView;

import java.util.Collections;
import java.util.List;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.StringIds;
import unnamed.AppComponent;
import unnamed.OwnersLoadedCallback;
import unnamed.AccountChangedDialogListener;
import unnamed.AccountSwitchCallback;
import unnamed.AccountStore;
import unnamed.ApiDescriptor;
import unnamed.ApiPreconditions;
import unnamed.LoadOwnersOptions;
import unnamed.PeopleServices;
import unnamed.PeopleOptions;
import unnamed.PeopleOptionsBuilder;
import unnamed.AccountSelectionListener;
import unnamed.InsetsListener;
import unnamed.AccountAvatarLoader;
import unnamed.NavigationAvatarLoader;
import unnamed.AccountListAdapter;
import unnamed.InsetForegroundDrawable;
import unnamed.AccountOwner;
import unnamed.BaseFragment;
import android.support.v4.view.ViewCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Preconditions;

/**
 * Shows the account switcher widget.
 */
public class AccountSwitcherFragment extends BaseFragment implements AccountSelectionListener {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((AppComponent) ((OnTheGoApplication) getActivity().getApplication()).componentSupplier.get())
        .inject(this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(Layouts.accountSwitcherFragment, container, false);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Builds an API client for the account switcher.
    GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(getActivity());
    ApiDescriptor switcherApi = PeopleServices.peopleApi;
    PeopleOptionsBuilder accountOptionsBuilder = new PeopleOptionsBuilder();
    // The check below needs this value to be zero or more.
    accountOptionsBuilder.clientApplicationId = 512;
    ApiPreconditions.checkArgument(accountOptionsBuilder.clientApplicationId >= 0,
        "Must provide valid client application ID!");
    PeopleOptions accountOptions = new PeopleOptions(accountOptionsBuilder);
    ApiPreconditions.checkNotNull(switcherApi, "Api must not be null");
    ApiPreconditions.checkNotNull(accountOptions, "Null options are not permitted for this Api");
    // The options are registered under the API descriptor so the built client carries them, and
    // both were null-checked just before.
    apiClientBuilder.apis.put(switcherApi, accountOptions);
    switcherApi.getClientBuilder();
    // An empty list is added to both scope sets, so the client asks for no extra scopes.
    List scopes = Collections.emptyList();
    apiClientBuilder.impliedScopes.addAll(scopes);
    apiClientBuilder.scopes.addAll(scopes);
    // The client is only built here. onStart connects it, onStop disconnects it, and switchAccount
    // relies on it existing.
    apiClient = apiClientBuilder.build();

    // setup the account switcher
    accountSwitcherView = (AccountSwitcherView) rootView.findViewById(ViewIds.accountSwitcher);

    AccountSwitcherView accountSwitcher = accountSwitcherView;
    // Can be null when the activity has no such view, and the branch that stores it checks for
    // that.
    View actionBarContainer = getActivity().findViewById(ViewIds.actionBarContainer);
    if (AccountSwitcherView.a(21)) {
      // Whether the container fits system windows decides both whether a foreground drawable is
      // installed and whether the container gets an insets listener.
      boolean statusBarTranslucent = ViewCompat.getFitsSystemWindows(actionBarContainer);
      if (statusBarTranslucent || accountSwitcher.p) {
        accountSwitcher.setForegroundGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);
        accountSwitcher.n = new InsetForegroundDrawable();
        accountSwitcher.setForeground(accountSwitcher.n);
      }

      // A view already stored on the switcher that fits system windows loses its insets listener
      // and is cleared before a new one may be attached.
      if (accountSwitcher.q != null && ViewCompat.getFitsSystemWindows(accountSwitcher.q)) {
        accountSwitcher.q.setOnApplyWindowInsetsListener(null);
        accountSwitcher.q = null;
      }

      if (statusBarTranslucent && actionBarContainer != null) {
        accountSwitcher.q = actionBarContainer;
        accountSwitcher.q.setOnApplyWindowInsetsListener(new InsetsListener(accountSwitcher));
      }
    }

    // Set the apiClient to the accountSwitcherView objects.
    accountSwitcherView.g = apiClient;

    // The same client is passed on to a nested object, which gets a NavigationAvatarLoader only
    // when the client is non-null.
    accountSwitcherView.e.c = accountSwitcherView.g;
    if (accountSwitcherView.e.c != null) {
      accountSwitcherView.e.d =
          new NavigationAvatarLoader(accountSwitcherView.e.getContext(), accountSwitcherView.e.c);
    }

    accountSwitcherView.h =
        new AccountAvatarLoader(accountSwitcherView.getContext(), accountSwitcherView.g);

    accountSwitcherView.e.e = accountSwitcherView.h;
    // Account filtering and navigation are both turned off, and the helper is updated too when it
    // exists.
    accountSwitcherView.m = false;
    if (accountSwitcherView.f != null) {
      accountSwitcherView.f.setAccountFilterEnabled(false);
    }
    accountSwitcherView.l = false;
    if (accountSwitcherView.f != null) {
      accountSwitcherView.f.setNavigationEnabled(false);
    }

    // This fragment will respond to the results of an account switch.
    accountSwitcherView.a = this;
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Connects here and disconnects in onStop, so the client is connected only while the fragment
    // is started.
    apiClient.connect();

    // Attempt to switch to the account for the current session if it has been established
    String clientId = accountStore.accountId;
    if (clientId != null) {
      // Only the stored client id is known here, so no gaia id or callback is passed.
      switchAccount(clientId, null, null);
    }
  }

  /**
   * Passing both ids as null throws IllegalArgumentException. Owners load asynchronously, and
   * OwnersLoadedCallback gets this fragment, the optional caller callback and both ids to use when
   * the result arrives.
   */
  public final void switchAccount(String clientId, String gaiaId, AccountSwitchCallback callback) {
    // At least one of the identifiers is required.
    Preconditions.checkArgument(clientId != null || gaiaId != null);
    PeopleServices.owners.loadOwners(apiClient,
        new LoadOwnersOptions()).setResultCallback(
            new OwnersLoadedCallback(this, callback, clientId, gaiaId));
  }

  @Override
  public final void onStop() {
    // The avatar loader is shut down before the client disconnects, and each step is skipped if
    // the helper or loader was never created.
    if (accountSwitcherView.f != null) {
      AccountListAdapter accountSwitcherViewHelper = accountSwitcherView.f;
      if (accountSwitcherViewHelper.avatarLoader != null) {
        accountSwitcherViewHelper.avatarLoader.shutdown();
      }
    }
    apiClient.disconnect();
    super.onStop();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onAccountSelected(AccountOwner result) {
    String selectedAccountMessage = "Selected account:" + result.getAccountName();

    // The choice is saved before the dialog appears, so it is kept even before the user confirms.
    accountStore.setAccount(result.getAccountName(), result.getOwnerId());

    // setCancelable(false) leaves the positive button, whose listener gets this fragment, as the
    // only way to close the dialog.
    new AlertDialog.Builder(getActivity())
        .setMessage(StringIds.accountChangedMessage)
        .setPositiveButton(StringIds.okButton, new AccountChangedDialogListener(this))
        .setCancelable(false)
        .show();
  }

  private GoogleApiClient apiClient;
  public AccountSwitcherView accountSwitcherView;
  /**
   * Injected in onCreate, and its accountId decides whether onStart switches accounts.
   */
  public AccountStore accountStore;
}
