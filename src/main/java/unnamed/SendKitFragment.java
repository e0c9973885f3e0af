package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.ContactListView;
import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;
import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Hosts the share sheet's SendKitView. The config arrives as serialized bytes under "config".
 * Device contacts load through the loader manager; the recipients the user settles on go out
 * through onStateSelected to uiCallbacks, and sending also schedules a sync of the people data.
 */
public final class SendKitFragment extends Fragment implements ViewStateCallbacks {
    public Envelope sendKitConfig;
    public SendKitView sendKitView;
    public SendKitMaximizingView expandedView;
    public ViewGroup contentContainer;
    public SendKitUiCallbacks uiCallbacks;
    public MaximizeCallback viewListener;
    public boolean maximized;
    public SelectionState selectionModel;
    public SendKitEventLogger impressionLogger;
    public Latency peopleLoadToken;
    public List selectedTargets;
    public boolean loadStarted;
    public boolean visible;
    public LoaderCallbacks contactsLoaderCallbacks;
    public LoaderFactory cacheLoaderCallbacks;
    public ListeningExecutorService executor;
    public ClientConnector peopleKitClient;
    public ConnectionCallbacks2Base sendListener;
    public ListSource listSource;

    /** The dialog button that only closes the dialog has nothing more to do. */
    static void noop() {
    }

    /** Starts the people load timer on the logger; null without a logger. */
    static Latency newLoggingToken(SendKitEventLogger logger) {
        return SendKitView.getLoggerResult(logger);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            sendKitConfig = Envelope.parseFrom(getArguments().getByteArray("config"),
                    ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtoException e) {
            // An unreadable config leaves the defaults.
            sendKitConfig = Envelope.DEFAULT_INSTANCE;
        }
        Context context = getContext().getApplicationContext();
        SendKitComponents locator = SendKitDependencyLoader.instance.locator;
        impressionLogger = locator.getEventLogger(context);
        if (impressionLogger != null) {
            impressionLogger.setRequest(sendKitConfig);
        }
        executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        selectionModel = new SelectionState();
        selectionModel.addListener(new AccessibilityAnnouncer(this, context));
        selectedTargets = new ArrayList();
        contactsLoaderCallbacks = new LoaderCallbacks(this);
        cacheLoaderCallbacks = new LoaderFactory(this);
        listSource = new ClientIdListSource(this);
        SnapshotStore snapshotStore = locator.getSnapshotWriter(context);
        if (snapshotStore != null) {
            peopleKitClient = locator.getClientBuilder(context).newBuilder(context).build();
            sendListener = new SyncOnSendListener(this, snapshotStore);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sendKitView = new SendKitView(getContext());
        sendKitView.activity = getActivity();
        sendKitView.options = sendKitConfig;
        sendKitView.eventLogger = impressionLogger;
        sendKitView.recipientManager = selectionModel;
        sendKitView.visibilityListener = new RecipientWatcher(this);
        sendKitView.overflowListener = viewListener;
        // The view's pieces: the recipient field, the tile row's container, the contact list with
        // its adapter, and the lookup helper; the field is shown and joined to the list once laid out.
        sendKitView.autocompleteView = (AutocompleteView) sendKitView.findViewById(R.id.sendkit_autocomplete);
        sendKitView.container = (ViewGroup) sendKitView.findViewById(R.id.sendkit_suggestions);
        sendKitView.contactList = (ContactListView) sendKitView.findViewById(R.id.sendkit_contact_list);
        sendKitView.labelView = sendKitView.findViewById(R.id.sendkit_label);
        sendKitView.lookupHelper = new TargetResolver(sendKitConfig.getMeta(), getContext());
        sendKitView.adapter = new ExpandableContactAdapter(getContext(), null, null, sendKitView.emptyContacts,
                sendKitConfig, selectionModel, this, ContactSource.DEVICE_CONTACT);
        sendKitView.contactList.setAdapter(sendKitView.adapter);
        sendKitView.hasAdapter = true;
        sendKitView.autocompleteView.controller = selectionModel;
        // The sheet's config carries no options of the recipient field's own: its defaults apply.
        sendKitView.autocompleteView.viewHolder.state = ConfigMessage.defaultInstance;
        sendKitView.autocompleteView.listener = new ContactListCallbacks(sendKitView, sendKitConfig, selectionModel);
        // The typed text is looked up in the people kit of the sheet's config; its rows drop down
        // from the recipient field.
        sendKitView.chipListener = new SuggestionAdapter(getActivity(), selectionModel,
                PeopleKitManager.getPeopleKit(getContext(), sendKitConfig.getLabel(), sendKitConfig.getName(),
                        sendKitConfig.getWidth(), sendKitConfig.getDescription()),
                0, new ContactStatusCache(), new PermissionHelper(), impressionLogger);
        sendKitView.chipListener.viewConfig = sendKitConfig;
        sendKitView.autocompleteView.viewHolder.inputText.setAdapter(sendKitView.chipListener);
        // A tapped suggestion becomes a recipient in place of the text typed for it; the chips of
        // the others stay.
        sendKitView.itemClickListener = (parent, row, position, id) -> {
            Suggestion picked = (Suggestion) parent.getItemAtPosition(position);
            sendKitView.autocompleteView.viewHolder.inputText.clearPendingText();
            sendKitView.selectSuggestion(picked);
        };
        sendKitView.autocompleteView.viewHolder.inputText.setOnItemClickListener(sendKitView.itemClickListener);
        sendKitView.post(new ShowContactsRunnable(sendKitView));
        if (contentContainer != null) {
            expandedView = new SendKitMaximizingView(getContext());
            expandedView.sendKitView = sendKitView;
            expandedView.themeConfig = sendKitConfig;
            expandedView.selectionState = selectionModel;
            expandedView.callback = this;
            expandedView.maximizeCallback = viewListener;
            // Its header carries the send button, shown while recipients are picked.
            expandedView.window = getActivity().getWindow();
            expandedView.rootContainer = contentContainer;
            expandedView.bindHeader();
            contentContainer.addView(expandedView);
            selectionModel.addListener(new ExpandListener(expandedView, selectionModel));
            sendKitView.dismissListener = new MaximizingSheetCallbacks(expandedView);
        }
        return sendKitView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Contacts load once per view; the cached people load (loader 3) follows when they are in.
        if (!visible && !loadStarted) {
            loadStarted = true;
            peopleLoadToken = newLoggingToken(impressionLogger);
            getLoaderManager().initLoader(2, null, contactsLoaderCallbacks).startLoading();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /**
     * Shows the suggestions: they replace the ones shown unless recipients are already picked; a
     * forced update replaces them in any case.
     */
    final void updateContacts(List contacts, boolean showSuggestions, boolean forced) {
        if (sendKitView == null || (!forced && !selectionModel.isEmpty())) {
            return;
        }
        sendKitView.items = contacts;
        sendKitView.setSuggestionsEnabled(showSuggestions);
        sendKitView.setupRows();
    }

    /** Resolves the avatars of the loaded people, then tells the callback. */
    final void loadContactImages(SelectionCallback callback, Iterable items) {
        Context context = getContext();
        if (context != null) {
            for (Object item : items) {
                if (item instanceof Suggestion) {
                    ((Suggestion) item).resolveAvatar(context);
                }
            }
        }
        callback.notifyChanged();
    }

    @Override
    public final void onStateSelected(ConfigParcelable state) {
        if (sendListener != null) {
            sendListener.onSendRequested();
        }
        if (uiCallbacks != null) {
            uiCallbacks.onSend(state);
        }
    }

    @Override
    public final void onToggled(boolean maximized) {
        this.maximized = maximized;
        if (sendKitView != null) {
            sendKitView.setExpanded(maximized);
        }
    }

    @Override
    public final void onHidden() {
        if (viewListener != null) {
            viewListener.onHide();
        }
    }

    @Override
    public final void onShown() {
        if (viewListener != null) {
            viewListener.onShow();
        }
    }

    @Override
    public final void onRefreshed() {
        if (sendKitView != null) {
            sendKitView.post(new RefreshRunnable(this));
        }
    }

    @Override
    public final void onCleared() {
        selectionModel.clear();
        if (uiCallbacks != null) {
            uiCallbacks.onCleared();
        }
    }

    @Override
    public final void onDismissed() {
        if (sendListener != null) {
            sendListener.onSendCancelled();
        }
        if (viewListener != null) {
            viewListener.onDismiss();
        }
    }
}
