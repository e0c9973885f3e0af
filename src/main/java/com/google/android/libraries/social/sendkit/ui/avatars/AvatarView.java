/*
 * Shows a group's avatar as one full-size circle or as a cluster of up to four half-size
 * SingleImageAvatar circles. bindAvatars uses the first field icon if there is one, otherwise the
 * people containers and the profile count, then sizes the slots and shifts them with translations.
 * The primary slot is found in each constructor; the other three come from ViewStubs inflated on
 * first need and kept in their fields for reuse, staying null until then, which the helpers below
 * allow for. color is remembered so slots inflated later get the same border.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import java.util.List;

import unnamed.GroupSearchResult;
import unnamed.Autocompletion;
import unnamed.ObjectType;
import unnamed.SuggestionSet;
import unnamed.Action;
import unnamed.PhotoReference;
import unnamed.DimensionResources;
import unnamed.AvatarSlotIds;
import unnamed.AvatarStrings;
import unnamed.AvatarLayoutIds;
import com.google.common.collect.ImmutableList;

public final class AvatarView extends RelativeLayout {
    public SingleImageAvatar secondAvatar;
    public SingleImageAvatar thirdAvatar;
    public final SingleImageAvatar primaryAvatar;
    public SingleImageAvatar fourthAvatar;
    /**
     * Pixel size of a single full-size avatar; clusters use half of it.
     */
    public int avatarSize;
    /**
     * A color resource id, as SingleImageAvatar.setBorderColor resolves it; -1 until
     * setAvatarColor runs.
     */
    public int color;

    public AvatarView(Context context) {
        super(context);
        this.color = -1;
        inflate(getContext(), AvatarLayoutIds.AVATAR_VIEW, this);
        this.primaryAvatar = (SingleImageAvatar) findViewById(AvatarSlotIds.ID_PRIMARY);
        this.avatarSize = getResources().getDimensionPixelSize(DimensionResources.AVATAR_SIZE);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.color = -1;
        inflate(getContext(), AvatarLayoutIds.AVATAR_VIEW, this);
        this.primaryAvatar = (SingleImageAvatar) findViewById(AvatarSlotIds.ID_PRIMARY);
        this.avatarSize = getResources().getDimensionPixelSize(DimensionResources.AVATAR_SIZE);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.color = -1;
        inflate(getContext(), AvatarLayoutIds.AVATAR_VIEW, this);
        this.primaryAvatar = (SingleImageAvatar) findViewById(AvatarSlotIds.ID_PRIMARY);
        this.avatarSize = getResources().getDimensionPixelSize(DimensionResources.AVATAR_SIZE);
    }

    public final void setAvatarImage(PhotoReference image) {
        // resetLayout hides any cluster slots and returns the primary to full size before the
        // image is set.
        resetLayout();
        this.primaryAvatar.setImage(image);
    }

    public final void setMonogram(String monogram, String colorKey, String colorNamespace, String defaultColorKey) {
        resetLayout();
        this.primaryAvatar.setMonogram(monogram, colorKey, null, null);
    }

    public final void setAvatarColor(int color) {
        this.color = color;
        this.primaryAvatar.setBorderColor(color);
        // Slots still null get this color later, when inflateAvatarStub creates them.
        if (this.secondAvatar != null) {
            this.secondAvatar.setBorderColor(color);
        }
        if (this.thirdAvatar != null) {
            this.thirdAvatar.setBorderColor(color);
        }
        if (this.fourthAvatar != null) {
            this.fourthAvatar.setBorderColor(color);
        }
    }

    private final void resetLayout() {
        setViewsVisibility(8, this.secondAvatar, this.thirdAvatar, this.fourthAvatar);
        setViewsSize(this.avatarSize, this.primaryAvatar);
        // Translations are zeroed because a cluster layout may have shifted the primary slot.
        this.primaryAvatar.setTranslationX(0.0f);
        this.primaryAvatar.setTranslationY(0.0f);
        setViewsVisibility(0, this.primaryAvatar);
    }

    public final void bindAvatars(GroupSearchResult searchResponse) {
        // totalCount first serves as a flag for an icon being found, then holds the people count
        // from the profile.
        int totalCount = 0;
        ImmutableList fields = (ImmutableList) searchResponse.getFields();
        int size = fields.size();
        for (int i = 0; i < size; i++) {
            Action field = (Action) fields.get(i);
            // The first field with a non-null icon wins and the people list is ignored; the icon's
            // token is loaded as an image URL.
            if (field.getIcon() != null) {
                setAvatarImage(PhotoReference.fromUrl(field.getIcon().getToken()));
                totalCount = 1;
                break;
            }
        }
        if (totalCount == 0) {
            List containers = searchResponse.getContainers();
            totalCount = searchResponse.getProfile().getCount();
            // No people, or no containers to show them with, hides every slot, the primary
            // included.
            if (totalCount == 0 || containers.size() == 0) {
                setViewsVisibility(8, this.primaryAvatar, this.secondAvatar, this.thirdAvatar, this.fourthAvatar);
                return;
            }
            if (containers.size() > 0) {
                bindPersonAvatar(this.primaryAvatar, (Autocompletion) containers.get(0));
            }
            if (containers.size() > 1) {
                this.secondAvatar = inflateAvatarStub(this.secondAvatar, AvatarSlotIds.ID_SECOND_STUB, AvatarSlotIds.ID_SECOND);
                bindPersonAvatar(this.secondAvatar, (Autocompletion) containers.get(1));
            }
            if (containers.size() > 2) {
                this.thirdAvatar = inflateAvatarStub(this.thirdAvatar, AvatarSlotIds.ID_THIRD_STUB, AvatarSlotIds.ID_THIRD);
                bindPersonAvatar(this.thirdAvatar, (Autocompletion) containers.get(2));
            }
            // The fourth slot shows the fourth person only when exactly four people exist;
            // otherwise a count of 7 gives "4", and any count above 102 gives the STRING_ERROR
            // text. SingleImageAvatar.setMonogram rejects more than three characters, so that text
            // must stay within three.
            if (containers.size() > 3) {
                this.fourthAvatar = inflateAvatarStub(this.fourthAvatar, AvatarSlotIds.ID_FOURTH_STUB, AvatarSlotIds.ID_FOURTH);
                if (totalCount == 4) {
                    bindPersonAvatar(this.fourthAvatar, (Autocompletion) containers.get(3));
                } else {
                    // The fourth slot shows how many more people there are.
                    int remaining = totalCount - 3;
                    String monogram;
                    if (remaining > 99) {
                        monogram = getResources().getString(AvatarStrings.STRING_ERROR);
                    } else {
                        monogram = String.valueOf(remaining);
                    }
                    this.fourthAvatar.setMonogram(monogram, monogram, null, null);
                }
            }
            // The layout is picked by totalCount, not containers.size(). With avatarSize 48,
            // stroke is 24 and offset 12: two people sit side by side, pushed down 12 so the pair
            // is centred vertically; three put the primary at x 12 on top and two below at y 24;
            // four or more fill a 2x2 grid of 24-pixel squares.
            if (containers.size() > 1) {
                // Several avatars share the space at half size.
                float stroke = ((float) this.avatarSize) / 2.0f;
                float offset = stroke / 2.0f;
                setViewsSize((int) stroke, this.primaryAvatar, this.secondAvatar, this.thirdAvatar, this.fourthAvatar);
                if (totalCount == 2) {
                    this.primaryAvatar.setTranslationX(0.0f);
                    this.primaryAvatar.setTranslationY(offset);
                    this.secondAvatar.setTranslationX(stroke);
                    this.secondAvatar.setTranslationY(offset);
                    setViewsVisibility(0, this.primaryAvatar, this.secondAvatar);
                    setViewsVisibility(8, this.thirdAvatar, this.fourthAvatar);
                } else if (totalCount == 3) {
                    this.primaryAvatar.setTranslationX(offset);
                    this.primaryAvatar.setTranslationY(0.0f);
                    this.secondAvatar.setTranslationX(0.0f);
                    this.secondAvatar.setTranslationY(stroke);
                    this.thirdAvatar.setTranslationX(stroke);
                    this.thirdAvatar.setTranslationY(stroke);
                    setViewsVisibility(0, this.primaryAvatar, this.secondAvatar, this.thirdAvatar);
                    setViewsVisibility(8, this.fourthAvatar);
                } else {
                    this.primaryAvatar.setTranslationX(0.0f);
                    this.primaryAvatar.setTranslationY(0.0f);
                    this.secondAvatar.setTranslationX(stroke);
                    this.secondAvatar.setTranslationY(0.0f);
                    this.thirdAvatar.setTranslationX(0.0f);
                    this.thirdAvatar.setTranslationY(stroke);
                    this.fourthAvatar.setTranslationX(stroke);
                    this.fourthAvatar.setTranslationY(stroke);
                    setViewsVisibility(0, this.primaryAvatar, this.secondAvatar, this.thirdAvatar, this.fourthAvatar);
                }
            } else {
                // A single container falls back to the full-size single layout.
                resetLayout();
            }
        }
    }

    /**
     * Inflates only while view is null; after inflation the stub is gone from the hierarchy, so a
     * second lookup would find nothing, and the existing view is returned instead. The remembered
     * border color is applied only when above 0, which skips the initial -1.
     */
    private final SingleImageAvatar inflateAvatarStub(SingleImageAvatar view, int stubId, int viewId) {
        if (view == null) {
            ViewStub stub = (ViewStub) findViewById(stubId);
            stub.setLayoutResource(AvatarLayoutIds.AVATAR_VIEW_STUB);
            stub.inflate();
            view = (SingleImageAvatar) findViewById(viewId);
            if (this.color > 0) {
                view.setBorderColor(this.color);
            }
        }
        return view;
    }

    /**
     * Null entries are skipped, which covers cluster slots not yet inflated.
     */
    private static void setViewsVisibility(int visibilityFlag, View... views) {
        for (int index = 0; index < views.length; index++) {
            if (views[index] != null) {
                views[index].setVisibility(visibilityFlag);
            }
        }
    }

    /**
     * Sets width and height to the same value in the existing layout params.
     */
    private static void setViewsSize(int height, View... views) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].getLayoutParams().height = height;
                views[i].getLayoutParams().width = height;
            }
        }
    }

    /**
     * Only PERSON completions change the slot; any other type leaves it showing what it had. A
     * photo token on the first page item wins; otherwise the first character of the first person's
     * title becomes the monogram, and the title also serves as the color key, so "Xyz" gives "X".
     * No people means a null title and an empty monogram, which draws the placeholder.
     */
    private static void bindPersonAvatar(SingleImageAvatar imageView, Autocompletion autocompletion) {
        if (autocompletion.getObjectType() == ObjectType.PERSON) {
            String title;
            SuggestionSet person = autocompletion.getPerson();
            if (person.getPageItems().length > 0 && person.getPageItems()[0].getToken() != null) {
                imageView.setImage(PhotoReference.fromUrl(person.getPageItems()[0].getToken()));
                return;
            }
            if (person.getPeople().length > 0) {
                title = person.getPeople()[0].getTitle().toString();
            } else {
                title = null;
            }
            String firstLetter = TextUtils.isEmpty(title) ? "" : title.substring(0, 1);
            imageView.setMonogram(firstLetter, title, null, null);
        }
    }
}
