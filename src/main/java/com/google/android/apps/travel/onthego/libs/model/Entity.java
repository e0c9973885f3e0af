/*
 * Builds an immutable place-details model from a CompactEntity.Entity proto, plus a nested
 * EntitySnippet holding the summary-level fields. The static from method derives every value. It
 * fills in the description and summary text, and picks list, hero and tile photos by image
 * category through findPhotosByType. It also sets the comma-joined address, the phone number and
 * the first web reference URL. The caller supplies the rating histogram, star status and detail
 * level, and these pass to the snippet unchanged.
 */
package com.google.android.apps.travel.onthego.libs.model;

import android.text.TextUtils;

import com.google.travel.onthego.proto.nano.CompactEntity;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for representing details of a given place.
 */
public final class Entity {

  public final EntitySnippet snippet;
  public final CompactEntity.EntityDescription description;
  public final String address;
  public final String formattedPhoneNumber;
  public final String websiteUrl;
  public final CompactEntity.PhotoData heroImage;
  public final List<CompactEntity.PhotoData> tilePhotos;

  private Entity(EntitySnippet snippet, CompactEntity.EntityDescription entityDescription,
      String address, String formattedPhoneNumber, String websiteUrl,
      CompactEntity.PhotoData heroImage, List<CompactEntity.PhotoData> tilePhotos) {
    this.snippet = snippet;
    this.description = entityDescription;
    this.address = address;
    this.formattedPhoneNumber = formattedPhoneNumber;
    this.websiteUrl = websiteUrl;
    this.heroImage = heroImage;
    this.tilePhotos = tilePhotos;
  }

  /**
   * Creates an {@link Entity} with its snippet from the given proto.
   */
  public static Entity from(CompactEntity.Entity entity, int detailLevel,
      OnTheGoProtos.RatingHistogram histogram, int starStatus) {
    // Build description
    CompactEntity.EntityDescription entityDescription = entity.entityDescription != null
        && entity.entityDescription.text != null ? entity.entityDescription : null;
    // The description is kept only when its text is non-null. The summary is read separately, so a
    // description with a summary but no text still yields snippet text.
    String summaryText = null;
    if (entity.entityDescription != null && entity.entityDescription.summaryText != null) {
      summaryText = entity.entityDescription.summaryText;
      // A truncated summary gets a single ellipsis character appended; for example, "Old town
      // hall" becomes "Old town hall…".
      if (entity.entityDescription.summaryIsTruncated) {
        summaryText = summaryText + '\u2026';
      }
    }

    // Snippet-related properties
    List<CompactEntity.PhotoData> listImages = findPhotosByType(entity.photoData, 2);
    // Photos whose categories include 2 are list images. The first one in proto order becomes the
    // snippet image, or null if there is none.
    CompactEntity.PhotoData listImage = listImages.size() > 0 ? listImages.get(0) : null;
    String timezone = entity.location != null ? entity.location.timezone : null;
    // The snippet prefers a non-empty summary and falls back to the full description text, which
    // may itself be null.
    String snippetText = !TextUtils.isEmpty(summaryText)
        ? summaryText
        : (entityDescription != null ? entityDescription.text : null);
    EntitySnippet snippet = new EntitySnippet(entity.freebaseMid, entity.entityName,
        listImage, snippetText, histogram, entity.structuredOpenHours, timezone,
        Location.from(entity.location), starStatus, detailLevel);

    // Details-related properties
    String address = null;
    String formattedPhoneNumber = null;
    if (entity.location != null) {
      // Address lines are joined with a comma and no space, so ["1 Main St", "Springfield"] gives
      // "1 Main St,Springfield". Without a location, both address and phone stay null.
      address = entity.location.addressLine != null
          ? TextUtils.join(",", entity.location.addressLine)
          : null;
      formattedPhoneNumber = entity.location.formattedPhoneNumber;
    }
    String websiteUrl = null;
    if (entity.webReference.length > 0) {
      websiteUrl = entity.webReference[0].url;
    }
    // Category 1 marks hero images and category 3 marks tile photos. A photo carrying several
    // categories can appear in more than one of the lists.
    List<CompactEntity.PhotoData> heroImages = findPhotosByType(entity.photoData, 1);
    CompactEntity.PhotoData heroImage = heroImages.size() > 0 ? heroImages.get(0) : null;
    List<CompactEntity.PhotoData> tilePhotos = findPhotosByType(entity.photoData, 3);
    // Sometimes, hero image is also encapsulated in the tile photos array.
    if (heroImage != null && tilePhotos.size() > 2 && tilePhotos.contains(heroImage)) {
      // The hero is dropped from the tiles only when there are more than two tiles. With 3 tiles
      // including the hero, 2 remain; with 2 tiles, both stay. List.remove drops just the first
      // matching occurrence.
      tilePhotos.remove(heroImage);
    }

    return new Entity(snippet, entityDescription, address, formattedPhoneNumber, websiteUrl,
        heroImage, tilePhotos);
  }

  /**
   * Returns the photos that have the given image category (e.g. hero photo, tile photo).
   */
  private static List<CompactEntity.PhotoData> findPhotosByType(
      CompactEntity.PhotoData[] photoData, int category) {
    List<CompactEntity.PhotoData> selectedPhotos = new ArrayList<>();
    for (CompactEntity.PhotoData candidate : photoData) {
      // The inner loop stops at the first matching category, so each photo is added at most once
      // and the result keeps the proto order.
      for (int type : candidate.imageCategory) {
        if (type == category) {
          selectedPhotos.add(candidate);
          break;
        }
      }
    }
    return selectedPhotos;
  }

  /**
   * Representation of an entity snippet.
   */
  public static final class EntitySnippet {

    /**
     * location is the snippet's only non-final field, so it alone can be replaced after
     * construction.
     */
    public Location location;

    public final String mid;
    public final String name;
    public final CompactEntity.PhotoData listImage;
    public final String summaryText;
    public final OnTheGoProtos.RatingHistogram ratingHistogram;
    public final CompactTimeSchedule.TimeScheduleProto scheduleProto;
    public final String timezone;
    public final int starStatus;
    public final int detailLevel;

    /**
     * The constructor is package-private, so snippets are created only inside this package, as
     * Entity.from does.
     */
    EntitySnippet(String mid, String name, CompactEntity.PhotoData listImage, String summaryText,
        OnTheGoProtos.RatingHistogram ratingHistogram,
        CompactTimeSchedule.TimeScheduleProto scheduleProto, String timezone,
        Location location, int starStatus, int detailLevel) {
      this.mid = mid;
      this.name = name;
      this.listImage = listImage;
      this.summaryText = summaryText;
      this.ratingHistogram = ratingHistogram;
      this.scheduleProto = scheduleProto;
      this.timezone = timezone;
      this.location = location;
      this.starStatus = starStatus;
      this.detailLevel = detailLevel;
    }
  }
}
