/*
 * AsyncTask that returns full details and reviews for one landmark, identified by its mid. The
 * locally stored entity is used when it is already at detail level 3. Otherwise the task sends an
 * RPC asking for level 3, stores the returned entity, and builds the result from the response.
 * onPostExecute hands the result to the optional callback, reporting a null result as an error.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.model.EntityDetails;
import com.google.android.apps.travel.onthego.libs.model.Review;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos;

import javax.inject.Inject;

/**
 * AsyncTask to fetch landmark details.
 */
public class FetchLandmarkDetailsTask
    extends AsyncTask<FetchLandmarkDetailsTask.Param, Void, EntityDetails> {

  @Inject
  LandmarkDataHelper landmarkDataHelper;

  @Inject
  RpcService rpcService;

  public Callback<EntityDetails> callback;

  public static final class Param {
    public String userId;
    public String tripId;
    public DestinationId destinationId;
    public String mid;

    public Param(String userId, String tripId, DestinationId destinationId, String mid) {
      this.userId = userId;
      this.tripId = tripId;
      this.destinationId = destinationId;
      this.mid = mid;
    }
  }

  @Override
  public EntityDetails doInBackground(Param... params) {
    // Only params[0] is read, and a null field in it throws NullPointerException on the background
    // thread before any lookup.
    final String userId = Preconditions.checkNotNull(params[0].userId);
    final String tripId = Preconditions.checkNotNull(params[0].tripId);
    final DestinationId destinationId = Preconditions.checkNotNull(params[0].destinationId);
    final String mid = Preconditions.checkNotNull(params[0].mid);

    // Detail level 3 means the full details are already stored locally.
    Entity entity = landmarkDataHelper.getEntityByMid(userId, mid);
    // An entity stored at a lower level, or not stored at all, falls through to the RPC path.
    if (entity != null && entity.snippet.detailLevel == 3) {
      return new EntityDetails(entity, landmarkDataHelper.getReviewsForLandmark(userId, mid));
    }

    String valueOf = String.valueOf(mid);
    String concat =
        valueOf.length() != 0 ? "Send RPC to fetch details for ".concat(valueOf) :
            new String("Send RPC to fetch details for ");
    // The request asks for exactly one landmark, matched by its mid, at detail level 3.
    OnTheGoRequestProtos.OnTheGoRequest onTheGoRequest = new OnTheGoRequestProtos.OnTheGoRequest();
    onTheGoRequest.tripId = tripId;

    OnTheGoRequestProtos.LandmarkSpecifications landmarkSpecifications =
        new OnTheGoRequestProtos.LandmarkSpecifications();
    landmarkSpecifications.landmark =
        new OnTheGoRequestProtos.LandmarkSpecifications.LandmarkSpecification[1];
    landmarkSpecifications.landmark[0] =
        new OnTheGoRequestProtos.LandmarkSpecifications.LandmarkSpecification();
    landmarkSpecifications.landmark[0].freebaseMid = mid;
    landmarkSpecifications.landmark[0].detailLevel = 3;

    onTheGoRequest.setExtension(OnTheGoRequestProtos.LandmarkSpecifications.landmarkSpecification,
        landmarkSpecifications);

    OnTheGoProtos.LandmarkDataResponse response = rpcService.getLandmarkData(onTheGoRequest);
    // A null response, a status other than 1, or an empty entityData array all become a null
    // result, which onPostExecute reports through onError.
    if (response == null || response.status != 1
        || response.entityData.length <= 0) {
      return null;
    }

    // Only the first entity is used, even if the response holds more.
    OnTheGoProtos.EntityData entityData = response.entityData[0];

    long fetchTime = System.currentTimeMillis();
    // Storing the entity at level 3 means the next request for this mid takes the local branch
    // above.
    landmarkDataHelper.insertEntity(userId, destinationId, entityData,
        3, fetchTime);
    // The star status is read from local storage, because the response does not supply it.
    int isStarred = landmarkDataHelper.getStarStatus(userId, mid);

    entity = Entity.from(entityData.entity, 3,
        entityData.ratingHistogram, isStarred);

    return new EntityDetails(entity, Review.from(entityData.review));
  }

  @Override
  public void onPostExecute(EntityDetails result) {
    // Runs on the UI thread. With no callback set, the result is dropped.
    if (callback != null) {
      if (result == null) {
        callback.onError(new Exception("Failed to fetch landmark details"));
      } else {
        callback.onResponse(result);
      }
    }
  }
}
