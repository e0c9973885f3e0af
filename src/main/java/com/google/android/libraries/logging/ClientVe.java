package com.google.android.libraries.logging;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.logging.proto.nano.VeRuntimeInfo.VeRuntimeInfoProto;
import com.google.common.logging.nano.ClientVisualElements.ClientVisualElementsProto;
import com.google.common.logging.nano.Eventid.ClientEventIdMessage;
import com.google.common.logging.nano.Eventid.EventIdMessage;
import com.google.common.logging.nano.VisualElementLite.ClientRequestContext;
import com.google.common.logging.nano.VisualElementLite.VisualElementLiteProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Contains utility method for generating {@link ClientVisualElementsProto} from different sources.
 */
public final class ClientVe {

  // Stores the most recently used timestamp, and guarantees all timestamps are unique by imposing
  // an order among calls of getClientVeProto* methods by tracking the last used timestamp.
  private static AtomicLong mLastUsec = new AtomicLong();

  // Used to keep track of the number of generated ClientEventIdMessage.
  private static AtomicInteger mCounter = new AtomicInteger();

  /**
   * Generates a client VE for an impression.
   *
   * @param view A view that contains a VE tree for which the client VE's generated. Runtime
   *        information is stored back in each VE-tagged view of the subtree (using
   *        {@link ViewUtil#setVeRuntimeInfo(android.view.View, VeRuntimeInfoProto)}).
   *
   * @return A client VE proto ready to be logged. The method returns null if the view has no VE.
   */
  public static ClientVisualElementsProto getClientVeProtoForImpression(View view) {
    // Stays null when the view is null or carries no VE; callers must handle a null result.
    ClientVisualElementsProto veProto = null;
    if (view != null && ViewUtil.getVe(view) != null) {
      veProto = createClientVeWithId();
      ArrayList<VisualElementLiteProto> elements = new ArrayList<VisualElementLiteProto>();
      // Passing -1 marks the root as having no parent. Every VE-tagged view in the subtree gets
      // runtime info pointing at this proto's event id.
      traverseVeTree(elements, view, -1, veProto.eventId);
      // The root VE was just checked, so the list normally holds at least that element. If it is
      // empty, visualElements is left as constructed.
      if (elements.size() > 0) {
        veProto.visualElements = elements.toArray(new VisualElementLiteProto[elements.size()]);
      }
    }
    return veProto;
  }

  /**
   * Generates a client VE for a user interaction logging.
   *
   * @param view The view that received the interaction.
   * @param primaryUserAction_ The value for the request context's primary user action field. It
   *        must be tracked by the view's VE, unless it is 0.
   *
   * @return The VE proto that was created and attached to the request's context (based on the VE
   *        from the view). The method returns null if there's no view with runtime information.
   */
  private static ClientVisualElementsProto getClientVeProtoForUserInteraction(
      View view, int primaryUserAction_) {
    ClientVisualElementsProto veProto = null;
    if (view != null) {
      Ve ve = ViewUtil.getVe(view);
      // Action 0 skips the tracked-interaction check. Grafting relies on this to accept any
      // VE-tagged view.
      if (ve != null && (ve.mTrackedUserInteractions.contains(primaryUserAction_)
          || primaryUserAction_ == 0)) {
        VeRuntimeInfoProto runtimeInfo = ViewUtil.getVeRuntimeInfo(view);
        // Runtime info exists only after an impression traversal has tagged the view, so an
        // interaction before any impression yields null.
        if (runtimeInfo != null) {
          veProto = createClientVeWithId();
          // Links this interaction to the impression event under which the view was indexed.
          veProto.parentEventId = runtimeInfo.clientEventId;
          veProto.requestContext = new ClientRequestContext();
          veProto.requestContext.uiType_ = ve.mId;
          // Each bit marks one optional field as set: 1 for uiType, 2 for veIndex and 4 for
          // primaryUserAction.
          veProto.requestContext.bitField0_ |= 1;
          veProto.requestContext.veIndex_ = runtimeInfo.veIndex_;
          veProto.requestContext.bitField0_ |= 2;
          veProto.requestContext.primaryUserAction_ = primaryUserAction_;
          veProto.requestContext.bitField0_ |= 4;
        }
      }
    }
    return veProto;
  }

  /**
   * Generates a client VE for a click.
   *
   * <p>See {@link #getClientVeProtoForUserInteraction(android.view.View, int)}.
   */
  public static ClientVisualElementsProto getClientVeProtoForClick(View view) {
    // Returns null unless the view's VE tracks action 4.
    return getClientVeProtoForUserInteraction(view, 4);
  }

  /**
   * Generates a client VE for grafting the VE tree of {@code rootView} under the VE of
   * {@code interactionView}.
   *
   * <p>See {@link #getClientVeProtoForUserInteraction(android.view.View, int)}.
   */
  public static ClientVisualElementsProto getClientVeProtoForGrafting(int resourceType,
      View rootView, View interactionView) {
    ClientVisualElementsProto veProto = null;
    if (interactionView != null) {
      // Only the parent event id and the request context of this proto are reused; its own event
      // id is discarded.
      ClientVisualElementsProto mouseOverProto =
          getClientVeProtoForUserInteraction(interactionView, 0);
      if (mouseOverProto != null) {
        ClientVisualElementsProto impressionProto = getClientVeProtoForImpression(rootView);
        // Grafting needs at least one element from rootView; otherwise null is returned.
        if (impressionProto != null && impressionProto.visualElements.length != 0) {
          // The impression proto keeps its own fresh event id, which the grafted views' runtime
          // info already points to.
          veProto = impressionProto; // Selects the replacement proto.
          veProto.parentEventId = mouseOverProto.parentEventId;
          veProto.requestContext = mouseOverProto.requestContext;
          veProto.setGraftType(3);
        }
      }
    }
    return veProto;
  }

  /**
   * Creates an empty {@link ClientVisualElementsProto} with a unique client generated id.
   */
  private static ClientVisualElementsProto createClientVeWithId() {
    ClientVisualElementsProto veProto = new ClientVisualElementsProto();
    veProto.eventId = new ClientEventIdMessage();

    // A counter that is added to the client event id to guarantee uniqueness.
    veProto.eventId.clientCounter_ = mCounter.getAndIncrement();
    veProto.eventId.bitField0_ |= 1;

    // The base contains the timestamp, plus an atomic long to guarantee uniqueness.
    veProto.eventId.base = new EventIdMessage();
    // Millisecond precision scaled to microseconds leaves room for the one-microsecond bumps
    // below.
    long now = System.currentTimeMillis() * 1000;  // Multiply by 1000 to get microseconds.
    long next;
    while (true) {
      long last = mLastUsec.get();
      // This keeps timestamps strictly increasing even within one millisecond or if the clock goes
      // back. For example, last = 5000001 and now = 5000000 give next = 5000002.
      next = Math.max(last + 1, now);

      // If another thread changed mLastUsec after the read, the CAS fails and the loop retries
      // with the new value.
      if (mLastUsec.compareAndSet(last, next)) {
        break;
      }
    }
    veProto.eventId.base.timeUsec = next;
    return veProto;
  }

  /**
   * Traverses all the {@code view} descendants building a tree of VEs. Each descendant VE is added
   * to the {@code elements} list and its index is added to its parent VE's contained elements.
   *
   * <p>The index of each VE in the list is stored back in the corresponding View via its
   * runtime info containing also the corresponding event id.
   *
   * @param elements The list that accumulates all the traversed elements.
   * @param view The current view to process.
   * @param parentVeLiteIndex The index of the current VE's parent.
   * @param parentEventId The client event id of the generated client VE.
   */
  private static void traverseVeTree(ArrayList<VisualElementLiteProto> elements,
      View view, int parentVeLiteIndex, ClientEventIdMessage parentEventId) {
    Ve ve = ViewUtil.getVe(view);
    boolean createdVe = false;
    if (ve != null) {
      createdVe = true;
      VisualElementLiteProto data = new VisualElementLiteProto();
      data.uiType_ = ve.mId;
      data.bitField0_ |= 1;
      if (ve.getVisibility() != View.VISIBLE) {
        data.visible_ = ve.getVisibility();
        data.bitField0_ |= 8;
      }
      if (ve.mResultIndex != -1) {
        data.resultIndex_ = ve.mResultIndex;
        data.bitField0_ |= 4;
      }
      elements.add(data);
      // This is the VE's position in the flattened list; the root is 0.
      int veLiteIndex = elements.size() - 1;

      // Creates the parent-child relationship, if necessary.
      if (parentVeLiteIndex >= 0) {
        VisualElementLiteProto parentData = elements.get(parentVeLiteIndex);
        // The array grows by one per child VE and keeps child indices in traversal order.
        parentData.containsElements =
            Arrays.copyOf(parentData.containsElements, parentData.containsElements.length + 1);
        parentData.containsElements[parentData.containsElements.length - 1] = veLiteIndex;
      }
      // Descendants without a VE receive this index, so deeper VEs link to the nearest VE ancestor
      // across untagged views.
      parentVeLiteIndex = veLiteIndex;
    }

    // Adds runtime info to the view, but only if it has a VE associated with.
    if (createdVe) {
      // No element was added since veLiteIndex above, so this is the same index.
      int veLiteIndex = elements.size() - 1;
      if (view != null && ve != null) {
        VeRuntimeInfoProto runtimeInfo = ViewUtil.getVeRuntimeInfo(view);
        if (runtimeInfo == null) {
          runtimeInfo = new VeRuntimeInfoProto();
        }
        // All VEs of one impression share its event id; veIndex tells them apart.
        runtimeInfo.clientEventId = parentEventId;
        runtimeInfo.veIndex_ = veLiteIndex;
        runtimeInfo.bitField0_ |= 1;
        // getVe returns copies, so the info only persists through this write-back.
        ViewUtil.setVeRuntimeInfo(view, runtimeInfo);
      }
    }

    // Traverses all the descendants.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup)view;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Pre-order traversal, so a parent's index is always lower than its children's.
        traverseVeTree(elements, group.getChildAt(i), parentVeLiteIndex, parentEventId);
      }
    }
  }
}
