/*
 * Shows one coupon's detail page, built from protocol buffer extras carried in the launching
 * intent. It fills in the header image, title, subtitle and description, a colored action button,
 * and a list of entries beneath them. onCreate does all the setup in one pass: it parses the
 * extras, wires the scroll and layout listeners, and picks a sublabel color with enough contrast
 * against the button color. It also shows the privacy notice if it was never dismissed, and
 * inflates one row per entry with dividers between rows. Clicks are handed to listener objects
 * that receive this activity or a per-row controller. onResume and onPause resume the controller's
 * title fader and pause the controller.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.libs.ui.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Colors;
import android.support.v4.content.ContextCompat;
import com.google.common.base.Preconditions;
import unnamed.ContrastUtils;
import unnamed.CouponButtonClickListener;
import unnamed.CouponDetailController;
import unnamed.CouponLayoutListener;
import unnamed.CouponList;
import unnamed.CouponScrollController;
import unnamed.Dimens;
import unnamed.EventLogger;
import unnamed.Extra;
import unnamed.ImageLoader;
import unnamed.Layouts;
import unnamed.Logger;
import unnamed.Options;
import unnamed.PagedRequest;
import unnamed.PrivacyNoticeClickListener;
import unnamed.ProtoParsers;
import javax.inject.Provider;
import unnamed.CouponLoadClickListener;
import unnamed.CouponEntry;
import unnamed.SignCouponUrlTask;
import unnamed.ToolbarActivity;
import unnamed.ViewIds;

public class CouponActivity extends ToolbarActivity {
  public String tripId;
  public Extra partner;
  public PagedRequest coupon;
  public CouponList relatedCoupons;
  public CouponScrollController scrollController;
  public ObservableScrollView scrollView;
  public View trackedView;
  public View couponLinkView;
  public View loadingView;
  public EventLogger impressionLogger;
  public ImageLoader imageLoader;
  public SignCouponUrlTask presenter;
  public Provider accountProvider;
  public Provider configProvider;
  public String accountName;

  public CouponActivity() {
    super(Layouts.activity_coupon);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The activity cannot start without an account, because checkNotNull throws
    // NullPointerException if the provider yields null.
    this.accountName = (String) Preconditions.checkNotNull(accountProvider.get());

    final Intent intent = getIntent();
    tripId = intent.getStringExtra("trip_id");
    // Each byte-array extra is parsed against the default instance of its message type, which
    // tells the parser which message to build.
    coupon =
        (PagedRequest)
            ProtoParsers.parse(
                intent.getByteArrayExtra("coupon"), PagedRequest.getDefaultInstance());
    partner =
        (Extra)
            ProtoParsers.parse(intent.getByteArrayExtra("partner"), Extra.getDefaultInstance());
    relatedCoupons =
        (CouponList)
            ProtoParsers.parse(
                intent.getByteArrayExtra("related_coupons"), CouponList.getDefaultInstance());

    trackedView = findViewById(ViewIds.coupon_content);
    loadingView = findViewById(ViewIds.progress);
    scrollController = new CouponScrollController(this);
    scrollView = (ObservableScrollView) findViewById(ViewIds.coupon_scroll_view);
    // From here on, scroll events on the page reach the controller created above, which also
    // receives the title below.
    scrollView.scrollListener = scrollController;

    contentView
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(new CouponLayoutListener(this));

    final View couponButton = findViewById(ViewIds.coupon_button);

    // This falls back to the default button color when the option is empty or does not parse, so
    // bgColor always holds a usable color.
    final int bgColor = parseButtonColor(coupon.getOptions().getButtonColor());
    // A result of -1 is treated throughout as "no alpha reaches a 3.0 contrast ratio against
    // bgColor".
    final int whiteContrast =
        ContrastUtils.findMinAlphaForContrast(Color.WHITE, bgColor, 3.0f);

    int sublabelTextColor;
    // Any alpha found for white is at most 255, so this test passes whenever one exists. For
    // example, 200 / 255 ≈ 0.78 ≤ 1.0, which picks fully opaque white.
    if (whiteContrast != -1
        && whiteContrast / 255f <= 1.0f) { // White text meets the minimum contrast. Use it.
      sublabelTextColor = Color.argb(255, 255, 255, 255);
    } else {
      final int blackContrast =
          ContrastUtils.findMinAlphaForContrast(Color.BLACK, bgColor, 3.0f);
      // Black is accepted when its minimum alpha is at most 221, since 221 / 255 ≈ 0.867 and 222 /
      // 255 ≈ 0.871. For example, 180 passes, and black at alpha 221 is used rather than 180.
      if (blackContrast != -1 && blackContrast / 255f <= 0.87f) {
        // Black text with 87% alpha meets the minimum contrast. Use it.
        sublabelTextColor = Color.argb(221, 0, 0, 0);
      } else { // Otherwise use white if an alpha was found for it, else black.
        // For example, with no white alpha and a black alpha of 240, the text is black at alpha
        // 240. With neither color found, it falls back to opaque black.
        sublabelTextColor =
            whiteContrast != -1 ? Color.argb(whiteContrast, 255, 255, 255) : Color.argb(blackContrast == -1 ? 255 : blackContrast, 0, 0, 0);
      }
    }

    // The drawable is built in code because the color only becomes known at runtime from the
    // coupon options; the corner radius comes from resources.
    final GradientDrawable shape = new GradientDrawable();
    shape.setColor(bgColor);
    shape.setCornerRadius(getResources().getDimensionPixelSize(Dimens.coupon_button_corner_radius));
    couponButton.setBackground(shape);


    scrollController.title = coupon.getOptions().getTitle();
    final View privacyNotice =
        findViewById(ViewIds.privacy_notice);
    // A missing preference reads as 0, so any nonzero stored timestamp counts as seen. The notice
    // is only made visible here, never hidden.
    final boolean seenPrivacy =
        accountState.getPreferences(accountName).getLong(
                "coupon_privacy_notice_seen_timestamp", 0L)
            != 0L;
    if (!seenPrivacy) {
      privacyNotice.setVisibility(View.VISIBLE);
    }
    final View gotit =
        findViewById(ViewIds.privacy_notice_dismiss);
    gotit.setOnClickListener(new PrivacyNoticeClickListener(this, privacyNotice));

    FixedAspectRatioFrameLayout imageContainer =
        (FixedAspectRatioFrameLayout)
            findViewById(ViewIds.coupon_image_container);
    // The frame's aspect ratio is set before the image loads, so the header keeps its size while
    // the image is still in flight.
    imageContainer.setAspectRatio(imageLoader.getDefaultAspectRatio());
    final ImageView pageImage =
        (ImageView)
            imageContainer.findViewById(ViewIds.coupon_image);
    String headerImageUrl = coupon.getOptions().getImageUrl();
    imageLoader.loadUrl(headerImageUrl, pageImage);

    final TextView dealTitle =
        (TextView)
            findViewById(ViewIds.coupon_title);
    dealTitle.setText(coupon.getOptions().getTitle());
    final TextView dealSubtitle =
        (TextView)
            findViewById(ViewIds.coupon_subtitle);
    dealSubtitle.setText(coupon.getOptions().getSubtitle());
    final TextView dealDescription =
        (TextView)
            findViewById(ViewIds.coupon_description);
    dealDescription.setText(coupon.getOptions().getDescription());
    final ImageView partnerImage =
        (ImageView)
            findViewById(ViewIds.partner_image);
    // The partner logo URL is chosen by the image loader from the coupon's token, not from the
    // options.
    imageLoader.loadUrl(imageLoader.selectImageUrl(coupon.getToken()), partnerImage);
    final TextView partnerNameAndHost =
        (TextView)
            findViewById(ViewIds.coupon_button_sublabel);
    // With an empty partner name only the action label is shown. Otherwise the text is joined with
    // a bullet, for example "Acme • Book now".
    partnerNameAndHost.setText(
        coupon.getOptions().getPartnerName().isEmpty()
            ? coupon.getOptions().getActionLabel()
            : String.format(
                "%s \u2022 %s",
                coupon.getOptions().getPartnerName(),
                coupon.getOptions().getActionLabel()));
    partnerNameAndHost.setTextColor(sublabelTextColor);

    couponLinkView = findViewById(ViewIds.coupon_button);
    // The button gets a click listener only when URLUtil accepts the coupon URL; otherwise tapping
    // it does nothing.
    if (URLUtil.isValidUrl(coupon.getOptions().getUrl())) {
      couponLinkView.setOnClickListener(new CouponButtonClickListener(this));
    }

    final LinearLayout listOfRelatedDealsContainer =
        (LinearLayout)
            contentView.findViewById(ViewIds.related_coupons);
    final List deals = new ArrayList();

    // The coupon's own entries are listed when it has any, otherwise the related coupons
    // passed in.
    if (coupon.getEntriesCount() > 0) {
      // The coupon's own entries take the partner id and this coupon's page size, with position 0.
      for (Options option : (List<Options>) coupon.getEntriesList()) {
        deals.add(new CouponEntry(
                partner.getId(),
                coupon.getPageSize(),
                option,
                0));
      }
    } else if (relatedCoupons != null) {
      // Related coupons take their own page number and page size, with position 1. Position 1 is
      // what adds the partner-name prefix to the label below.
      for (PagedRequest relatedCoupon: relatedCoupons.getCouponsList()) {
        deals.add(new CouponEntry(
                relatedCoupon.getPageNumber(),
                relatedCoupon.getPageSize(),
                relatedCoupon.getOptions(),
                1));
      }
    }

    // With no entries at all, both the list and its header are hidden.
    if (deals.isEmpty()) {
      listOfRelatedDealsContainer.setVisibility(View.GONE);
      contentView
          .findViewById(ViewIds.related_coupons_header)
          .setVisibility(View.GONE);
    } else {
      for (int i = 0; i < deals.size(); ++i) {
        final CouponEntry deal = (CouponEntry) deals.get(i);
        // The row is inflated against the container without attaching it, so the container's
        // layout params apply; it is added explicitly further down.
        final View view =
            LayoutInflater.from(this)
                .inflate(
                    Layouts.related_coupon_item,
                    listOfRelatedDealsContainer,
                    false);

        // Each row gets its own controller, which holds the row's title view, image view and image
        // loader.
        final CouponDetailController controller = new CouponDetailController(getApplication(), this, view, tripId);
        final Options options = deal.options;
        // Related coupons are prefixed with their partner's name when it is known.
        final String label =
            deal.position == 1 && !options.getPartnerName().isEmpty()
                ? String.format("%s \u2022 %s", options.getPartnerName(), options.getTitle())
                : options.getTitle();
        controller.titleView.setText(label);
        controller.imageLoader.loadUrl(options.getImageUrl(), controller.imageView);
        // As with the main button, a row is clickable only when its URL is valid.
        if (URLUtil.isValidUrl(options.getUrl())) {
          controller.view.setOnClickListener(
              new CouponLoadClickListener(controller, deal, accountName, options));
        }
        listOfRelatedDealsContainer.addView(view);
        // Dividers go only between rows, so three rows get two dividers and a single row gets
        // none.
        if (i != deals.size() - 1) {
          listOfRelatedDealsContainer.addView(
              LayoutInflater.from(this)
                  .inflate(
                      Layouts.related_coupon_divider,
                      listOfRelatedDealsContainer,
                      false));
        }
      }
    }
    // Impressions are logged only after all content and rows are in place.
    impressionLogger.logViewElements(trackedView, tripId);
  }

  /**
   * GONE, rather than INVISIBLE, frees the indicator's layout space while it is hidden.
   */
  public final void setLoadingVisible(boolean visible) {
    loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * For example, "#FF5722" is returned as that color. An unparsable string makes Color.parseColor
   * throw IllegalArgumentException, which is logged before the default is used. Null or empty
   * input skips both parsing and logging.
   */
  private final int parseButtonColor(String colorString) {
    if (!TextUtils.isEmpty(colorString)) {
      try {
        return Color.parseColor(colorString);
      } catch (IllegalArgumentException e) {
        // colorString is known to be non-empty here, so the message always includes it.
        Logger.error(
            String.valueOf(colorString).length() != 0
                ? "Failed to parse button color: ".concat(colorString)
                : new String("Failed to parse button color: "),
            e);
      }
    }
    return ContextCompat.getColor(
        this, Colors.coupon_button_default);
  }

  @Override
  public void onResume() {
    super.onResume();
    // This restarts the title fader that onPause stopped by pausing the controller.
    scrollController.titleFader.resume();
  }

  @Override
  public void onPause() {
    super.onPause();
    scrollController.pause();
  }
}
