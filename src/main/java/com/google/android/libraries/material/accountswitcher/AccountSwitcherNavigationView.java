package com.google.android.libraries.material.accountswitcher;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.AccountSwitcherModel;
import unnamed.AccountSwitcherViewBuilder;
import unnamed.ListActionItem;
import unnamed.NavigationAccountsObserver;
import unnamed.NavigationClickListener;
import unnamed.NavigationTransitionListener;
import unnamed.NavigationView;
import unnamed.ScrollCollapseListener;
import unnamed.SelectedAccountHeaderObserver;
import unnamed.OnAccountSelectedListener;

/**
 * A navigation drawer whose top shows the selected account (SelectedAccountHeader). The header's
 * arrow opens the account list under it: the recent accounts, every other account and the action
 * rows (add an account, settings). Picking an account selects it in the model, closes the list
 * and tells onAccountSelectedListener. Field and method names are those its listeners use.
 */
public class AccountSwitcherNavigationView extends NavigationView {
    /** The account header. */
    public final SelectedAccountHeader o;
    /** The account list; a click on it outside its rows closes it. */
    public final LinearLayout z;
    public final RecyclerView recentsList;
    public final RecyclerView accountsList;
    public final LinearLayout actionsList;
    public AccountSwitcherModel model;
    public OnAccountSelectedListener onAccountSelectedListener;
    /** The window insets, and the insets last applied to the header. */
    public Rect b;
    public Rect A;
    /** The list's open or close animation while it runs. */
    public Animator B;
    /** 0 shows the menu only, 1 also the account list. */
    public int mode;

    public AccountSwitcherNavigationView(Context context) {
        this(context, null);
    }

    public AccountSwitcherNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        o = new SelectedAccountHeader(context);
        o.h = this;
        o.a();
        menuPresenter.addHeaderView(o);
        z = new LinearLayout(context);
        z.setOrientation(LinearLayout.VERTICAL);
        z.setOnClickListener(new NavigationClickListener(this));
        recentsList = newList(context);
        accountsList = newList(context);
        accountsList.addOnScrollListener(new ScrollCollapseListener(this));
        actionsList = new LinearLayout(context);
        actionsList.setOrientation(LinearLayout.VERTICAL);
        z.addView(recentsList);
        z.addView(accountsList);
        z.addView(actionsList);
        z.setVisibility(View.GONE);
        menuPresenter.addHeaderView(z);
    }

    private static RecyclerView newList(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }

    /** Adds a row under the account list that runs the item's click listener. */
    public AccountSwitcherNavigationView addActionItem(ListActionItem item) {
        View row = item.factory.createView(getContext(), actionsList, item).itemView;
        row.setOnClickListener(item.clickListener);
        actionsList.addView(row);
        return this;
    }

    /** Shows the model's accounts; returns the builder that sets the lists' adapters. */
    public AccountSwitcherViewBuilder bindModel(AccountSwitcherModel model) {
        this.model = model;
        o.d = model;
        model.addObserver(new NavigationAccountsObserver(this));
        model.addObserver(new SelectedAccountHeaderObserver(o));
        o.b();
        return new AccountSwitcherViewBuilder(this, model);
    }

    /** Shows the header again from the model, as when the list scrolls. */
    public void a() {
        o.b();
    }

    /** Opens (1) or closes (0) the account list, fading it in or out. */
    public void a(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        if (B != null) {
            B.cancel();
        }
        boolean opening = mode == 1;
        if (o.expanded != opening) {
            o.expanded = opening;
            o.i.expander.setExpanded(opening);
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(z, View.ALPHA, opening ? 0.0f : 1.0f, opening ? 1.0f : 0.0f);
        fade.setDuration(200L);
        fade.addListener(new NavigationTransitionListener(this, opening, z, z, opening ? View.VISIBLE : View.GONE));
        B = fade;
        fade.start();
    }

    /** The model's selection changed: closes the list and passes the account on. */
    public void a(Object selectedAccount) {
        a(0);
        if (onAccountSelectedListener != null) {
            onAccountSelectedListener.onChanged(selectedAccount);
        }
    }
}
