package com.google.android.libraries.logging;

import android.view.View;

import com.google.android.libraries.logging.proto.nano.VeRuntimeInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The visual element a view stands for in the logs: its id, the user interactions logged against
 * it, its visibility and position in a result list, and the runtime information an impression
 * stored on it.
 */
public class Ve {
    public final int mId;
    public final Set<Integer> mTrackedUserInteractions = new HashSet<>();
    public VeRuntimeInfo.VeRuntimeInfoProto mRuntimeInfo;
    public int mResultIndex = -1;
    public int mVisibility = View.VISIBLE;

    public Ve(int id) {
        this.mId = id;
    }

    public int getVisibility() {
        return mVisibility;
    }

    /** A copy that can be changed without changing this element. */
    public Ve copy() {
        Ve copy = new Ve(mId);
        copy.mTrackedUserInteractions.addAll(mTrackedUserInteractions);
        copy.mRuntimeInfo = mRuntimeInfo;
        copy.mResultIndex = mResultIndex;
        copy.mVisibility = mVisibility;
        return copy;
    }

    /** Reads an element from a view's string tag, which holds the element id; any other tag gives null. */
    public static Ve decodeFrom(String tag) {
        try {
            return new Ve(Integer.parseInt(tag.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
