/*
 * Reads a serialized Envelope config from the fragment arguments and builds the card around it. It
 * makes sure a ShareTargetsFragment and an inner SendKitFragment are attached, and sizes a
 * SendKitCardView from the config's rows and targets. The inner fragment gets a callback that
 * shows or hides the content placeholder. Card show, hide and send events reach listener through
 * CardListenerAdapter. onCreate must run before onCreateView, which reads config throughout.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitCardView;

/**
 * This fragment hosts the share sheet card.
 */
public final class SendKitCardFragment extends Fragment {
    /**
     * Must be set before the card shows, hides or sends, because CardListenerAdapter calls it
     * without a null check.
     */
    public CardListener listener;
    public Envelope config;
    public SendKitCardView cardView;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        // The config arrives as the bytes stored under "config" in the arguments.
        byte[] protoBytes = getArguments().getByteArray("config");
        try {
            config = Envelope.parseFrom(protoBytes, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtoException e) {
            // An unreadable config is ignored.
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup parent, android.os.Bundle savedInstanceState) {
        // A targets fragment already in the container is reused; only when none is found is a new
        // one created with the same config bytes and committed.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        ShareTargetsFragment targetsFragment = (ShareTargetsFragment) supportFragmentManager.findFragmentById(ViewIds.targetsContainer);
        if (targetsFragment == null) {
            targetsFragment = new ShareTargetsFragment();
            Bundle targetsArgs = new Bundle();
            targetsArgs.putByteArray("config", config.toByteArray());
            targetsFragment.setArguments(targetsArgs);
            supportFragmentManager.beginTransaction()
                    .replace(ViewIds.targetsContainer, targetsFragment, null)
                    .commit();
        }

        // Inflate the card view and prepare the intermediate fragment
        cardView = (SendKitCardView) inflater.inflate(Layouts.sendKitCard, parent, false);
        View dismissArea = cardView.findViewById(ViewIds.dismissArea);
        // The card view gets the config and its content placeholder, which starts invisible but
        // still takes layout space.
        cardView.j = config;
        cardView.d = (ViewGroup) cardView.findViewById(ViewIds.contentPlaceholder);
        cardView.d.setVisibility(4);
        // A fixed compact height is used only when the config is not ready and its meta asks for a
        // fixed height.
        boolean fixedHeight = !config.isReady() && config.getMeta().hasFixedHeight();
        Resources resources = cardView.getResources();
        // Example: base 100, row 40, spacing 8 and 2 rows give 100 + (40 + 8) * 2 + 8 = 204.
        double baseHeight = resources.getDimensionPixelSize(Dimens.cardBaseHeight)
                + (resources.getDimensionPixelSize(Dimens.rowHeight) + resources.getDimensionPixelSize(Dimens.rowSpacing)) * config.getRowCount()
                + resources.getDimensionPixelSize(Dimens.rowSpacing);
        double contentHeight;
        if (fixedHeight) {
            contentHeight = CardMetrics.getCompactHeight(cardView.getResources());
        } else {
            double appRowHeight = resources.getDimensionPixelSize(Dimens.appRowHeight);
            double targetCount = config.getTargetCount();
            double columnCount = config.getColumnCount();
            // Example: 7 targets in 4 columns give ceil(1.75) = 2 app rows, so 2 * appRowHeight.
            contentHeight = appRowHeight * Math.ceil(targetCount / columnCount);
        }
        // The total becomes the card's i value and the placeholder height; CardDragCallback
        // measures its range as f minus this value.
        cardView.i = (int) (baseHeight + contentHeight);
        cardView.d.getLayoutParams().height = cardView.i;
        // An inner SendKitFragment already in the container is reused, otherwise one is created
        // from the same config bytes; either way the replace below attaches it.
        cardView.g = (SendKitFragment) supportFragmentManager.findFragmentById(ViewIds.sendKitContainer);
        if (cardView.g == null) {
            SendKitFragment newFragment = new SendKitFragment();
            Bundle sendKitArgs = new Bundle();
            sendKitArgs.putByteArray("config", config.toByteArray());
            newFragment.setArguments(sendKitArgs);
            cardView.g = newFragment;
        }
        View sendKitContainer = cardView.findViewById(ViewIds.sendKitContainer);
        Resources containerResources = cardView.getResources();
        Integer containerHeight;
        // One and two rows get fixed container heights from resources; any other row count keeps
        // the layout's own height.
        if (config.getRowCount() == 1) {
            containerHeight = containerResources.getDimensionPixelSize(Dimens.singleRowContainerHeight);
        } else if (config.getRowCount() == 2) {
            containerHeight = containerResources.getDimensionPixelSize(Dimens.doubleRowContainerHeight);
        } else {
            containerHeight = null;
        }
        if (containerHeight != null) {
            sendKitContainer.getLayoutParams().height = containerHeight;
        }
        // All three listeners share one CardVisibilityCallback; the expanded view and SendKitView
        // are wired only if the inner fragment already has them.
        cardView.g.uiCallbacks = new CardUiCallbacks(cardView, config);
        SendKitFragment innerFragment = cardView.g;
        CardVisibilityCallback visibilityCallback = new CardVisibilityCallback(cardView);
        innerFragment.viewListener = visibilityCallback;
        if (innerFragment.expandedView != null) {
            innerFragment.expandedView.maximizeCallback = visibilityCallback;
        }
        if (innerFragment.sendKitView != null) {
            innerFragment.sendKitView.overflowListener = visibilityCallback;
        }
        cardView.g.contentContainer = (ViewGroup) cardView.findViewById(ViewIds.cardContainer);

        // Stay hidden until shown, unless the view is already maximized.
        if (!cardView.g.maximized) {
            cardView.setVisibility(4);
        }

        // Attach the inner fragment.
        supportFragmentManager.beginTransaction().replace(ViewIds.sendKitContainer, cardView.g, null).commit();
        dismissArea.setOnClickListener(new CardClickListener(cardView));
        // A ready config slides the card container from a translation of e.heightPixels up to 0
        // over 200 ms and makes the view visible; otherwise the card view's a is called with true.
        if (config.isReady()) {
            cardView.d.setVisibility(4);
            View cardContainer = cardView.findViewById(ViewIds.cardContainer);
            cardContainer.setTranslationY(cardView.e.heightPixels);
            cardContainer.animate().translationY(0.0F).setDuration(200L).setInterpolator(SendKitCardView.a).start();
            cardView.setVisibility(0);
        } else {
            cardView.a(true);
        }
        // The targets area background uses the color resource named in the config options.
        cardView.findViewById(ViewIds.targetsContainer).setBackgroundColor(ContextCompat.getColor(cardView.getContext(), config.getOptions().getBackgroundColor()));

        // Track the card's show and hide events
        cardView.c = new CardListenerAdapter(this);

        return cardView;
    }
}
