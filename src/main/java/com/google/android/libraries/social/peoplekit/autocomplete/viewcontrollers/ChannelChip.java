package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.content.Context;
import android.widget.CompoundButton;

import unnamed.ItemSource;
import unnamed.Recipient;

/** A checkable chip of the chip field; v holds the recipient it stands for and the group it came from. */
public final class ChannelChip extends CompoundButton {
  public Channel v;

  public ChannelChip(Context context, Recipient recipient, ItemSource group) {
    super(context);
    v = new Channel(recipient, group);
  }

  /** a is the chip's recipient; b the group it was picked from, or null. */
  public static final class Channel {
    public final Recipient a;
    public final ItemSource b;

    Channel(Recipient a, ItemSource b) {
      this.a = a;
      this.b = b;
    }
  }
}
