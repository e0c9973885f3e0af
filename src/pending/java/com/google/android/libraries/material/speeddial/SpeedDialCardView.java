/*
 * A card view that shows a RecyclerView list and delegates expand and collapse behaviour to a
 * controller. The constructor reads colour and dimension resources, inflates the card's content
 * layout into itself, wires the list, and only then initializes the controller. Other code reaches
 * the list through the host interface.
 */
package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseCardView;
import unnamed.CardAdapter;
import unnamed.CardExpansionController;
import unnamed.CardItemDecoration;
import unnamed.CardLayoutManager;
import unnamed.ExpansionController;
import unnamed.RecyclerViewHost;
import unnamed.ResourceCompat;
import unnamed.SpeedDialColors;
import unnamed.SpeedDialDimens;
import unnamed.SpeedDialIds;
import unnamed.SpeedDialLayouts;

public class SpeedDialCardView extends BaseCardView implements RecyclerViewHost {
    public final RecyclerView recyclerView;
    public final int contentInset;
    public final ExpansionController expansionController;
    public int displayMode;
    public int pendingState;

    public SpeedDialCardView(Context context) {
        this(context, null);
    }

    public SpeedDialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The controller is built first, but initialize() waits until the constructor's last line,
        // so the list and inset fields are already assigned when it runs.
        expansionController = new CardExpansionController(this);

        a(ResourceCompat.getColor(context, SpeedDialColors.cardBackground));
        float cornerRadius = getResources().getDimension(SpeedDialDimens.cornerRadius);
        CardView.a.a(h, cornerRadius);
        float elevation = getResources().getDimension(SpeedDialDimens.elevation);
        CardView.a.b(h, elevation);

        View.inflate(context, SpeedDialLayouts.cardContent, this);
        // The cast assumes the inflated layout contains a RecyclerView with this id; if it does
        // not, findViewById returns null and the next call throws NullPointerException.
        recyclerView = (RecyclerView) findViewById(SpeedDialIds.recyclerView);
        // Layout manager, adapter and decoration for the list inside the card.
        recyclerView.a(new CardLayoutManager(context));
        recyclerView.a(new CardAdapter(this));
        recyclerView.a(new CardItemDecoration(this));
        // Unlike getDimension above, this rounds to whole pixels, so 12.7px becomes 12.
        contentInset = getResources().getDimensionPixelOffset(SpeedDialDimens.contentInset);
        expansionController.initialize();
    }

    @Override
    public final ViewGroup getRecyclerView() {
        return recyclerView;
    }
}
