/*
 * Holds the camera's current update and position, and turns gesture and programmatic requests into
 * either immediate positions or animations. Each request goes through applyUpdate, which clamps it
 * with the shared MapCameraClamp settings, swaps it in under this object's lock and asks the
 * Redrawer for a frame. Each computePriority call advances any running animation, writes the
 * clamped position into the MapState, fires the move listener once the update settles and steps
 * the MotionTracker anchor. The static helpers translate, rotateAbout and zoomAround do the
 * screen-space camera math that the animations reuse.
 */
package unnamed;

import com.google.android.m1p.maps.model.LatLngBounds;

public final class CameraController implements LabelScorer {
    /**
     * Multiplying a natural log by this gives a base-2 log; animateTo uses it in the overshoot
     * exponent.
     */
    public static final float INV_LN2 = (float) (1 / Math.log(2));
    /**
     * Passed as the expected position for updates that have no separate end position, so
     * getLabelState then returns null.
     */
    public static final WorldCameraPosition nullPosition = null;

    /**
     * Flag bit that animations report while they still need steps; while this bit is set,
     * computePriority leaves the MotionTracker alone.
     */
    public static final int REDRAW = 0x2;
    /**
     * Shared with every animation created here, so all of them clamp against the same limits; the
     * zoom and bounds setters below change it in place.
     */
    public final MapCameraClamp settings;
    public Redrawer redrawer;
    public CameraMoveListener moveListener;
    public LabelResultListener changeObserver;
    public StepListener stepListener;
    public IdleListener idleListener;
    public ChangeListener changeListener;
    public MotionTracker motionTracker;
    /**
     * Upper zoom bound used by the static helpers and by ScrollAnimation's clamping, separate from
     * settings.maxZoom.
     */
    public static float maxZoom = 21;

    /**
     * Zoom-scaled squared pan distance at or below which animateTo treats a move as a plain pan.
     */
    public int zoomThreshold = 6;
    /**
     * Multiplier applied to the computed default zoom duration after its 2500 ms cap.
     */
    public float flingScale = 1.0f;
    /**
     * Set by each applyUpdate and cleared by computePriority once the update reports no flags, so
     * the move listener fires once per settled update.
     */
    public boolean pending;
    /**
     * Last clamped position; the request methods read it without the lock as the starting point
     * for their changes.
     */
    public volatile WorldCameraPosition currentPosition = MapState.DEFAULT_POSITION;

    /**
     * Either a fixed position or an animation that computePriority advances and then replaces with
     * the result of that step.
     */
    public volatile CameraTarget currentUpdate = MapState.DEFAULT_POSITION;
    /**
     * End position returned by getLabelState; only animated moves that are not plain pans set it,
     * and every other update sets it to null.
     */
    public volatile WorldCameraPosition targetPosition;
    /**
     * Zoom the camera is heading to; set when a request starts and set again to the real zoom when
     * an update settles.
     */
    public volatile float lastZoom;
    /**
     * Makes the next animateTo jump instead of animating; set when a Redrawer is attached and
     * cleared by the first animateTo.
     */
    public boolean suppressAnimation;

    public CameraController(ContextManager parent) {
        this(new MapCameraClamp(parent));
    }

    private CameraController(MapCameraClamp settings) {
        this.settings = settings;
    }

    public final void setRedrawer(Redrawer redrawer) {
        this.redrawer = redrawer;
        suppressAnimation = true;
    }

    public final void setCameraListener(ScaleBounds scaleBounds) {
        settings.scaleBounds = scaleBounds;
    }

    public final synchronized void setMoveListener(CameraMoveListener listener) {
        moveListener = listener;
    }

    public final synchronized void setChangeObserver(LabelResultListener listener) {
        changeObserver = listener;
    }

    public final synchronized void setStepListener(StepListener listener) {
        stepListener = listener;
    }

    public final void setTiltLimit(float tiltLimitDegrees) {
        // The requested limit is not used; the tilt cap is fixed.
        settings.maxPitch = 67.5f;
    }

    public final synchronized float getZoom() {
        return lastZoom;
    }

    /**
     * The step listener receives the reason first; then the update and its clamped position
     * replace the current ones under the lock. notifyAll wakes any thread waiting on this object,
     * and the redraw request is made only after the lock is released.
     */
    private void applyUpdate(CameraTarget update, WorldCameraPosition expectedPosition,
                             int reason) {
        synchronized (this) {
            if (stepListener != null) {
                stepListener.onStepFinished(reason);
            }
            currentUpdate = update;
            pending = true;
            currentPosition = settings.applyConstraints(currentUpdate.getPosition());
            // A null expected position stays null, so getLabelState reports no end position.
            targetPosition = expectedPosition != null ? settings.applyConstraints(expectedPosition) : expectedPosition;
            notifyAll();
        }
        Redrawer redrawer = this.redrawer;
        if (redrawer != null) {
            redrawer.requestRedraw(false, true);
        }
    }

    /**
     * A zero duration sets both durations to zero and jumps; otherwise the zoom duration is -1, so
     * animateTo computes its default if the move is not a plain pan.
     */
    private void scheduleUpdate(CameraTarget update, int durationInMs, int reason) {
        animateTo(update, durationInMs, durationInMs == 0 ? 0 : -1, reason);
    }

    private void moveTo(CameraTarget update, int reason) {
        applyUpdate(update, nullPosition, reason);
    }

    /**
     * Chooses between a jump, an eased pan and an arcing zoom-out-and-in flight, based on how far
     * the target is at the current zoom. A duration of 0 jumps and -1 asks for a computed default;
     * the translate duration applies to pans and the zoom duration to longer moves.
     */
    public final void animateTo(final CameraTarget update, int translateDurationMs, int zoomDurationMs, int reason) {
        if (suppressAnimation || this.currentUpdate.equals(update)) {
            translateDurationMs = zoomDurationMs = 0;
        }
        suppressAnimation = false;
        final WorldCameraPosition from = currentPosition;
        // The target is resolved relative to the current position before any distance is measured.
        final WorldCameraPosition to = update.getPosition().relativeTo(from);
        synchronized (this) {
            lastZoom = to.zoom;
        }

        final float zoomDelta = Math.abs(to.zoom - from.zoom);
        // Equals 2^(30 - rounded average zoom), with the shift capped at 30: zoom 10 gives 2^20
        // and zoom 12 gives 2^18, so at zoom 12 the same world distance counts four times as far.
        int logToTileSize = (1 << 30) >> Math.min(Math.round((to.zoom + from.zoom) * 0.5f), 30);

        float panDistanceSquared = to.getTarget().distanceSquared(from.getTarget());
        final float panDistance = panDistanceSquared / logToTileSize;
        boolean onlyPan = panDistance <= zoomThreshold;

        if (onlyPan) {
            if (translateDurationMs == 0) {
                moveTo(update, reason);
            } else {
                // Default duration grows with the zoom change.
                if (translateDurationMs == -1) {
                    // With no zoom change this is 1.5 * 700 = 1050 ms; it rises to 2.25 * 700 =
                    // 1575 ms at a change of 8 or more levels.
                    translateDurationMs = (int) ((Math.min(zoomDelta, 8.0F) / 8.0F * 0.75f + 1.5f) * 700.0f);
                }
                // Plain pans never overshoot and leave no label end position.
                applyUpdate(new CameraTransition(from, update, translateDurationMs, true, 0.0f),
                        nullPosition, reason);
            }
        } else if (zoomDurationMs == 0) {
            moveTo(update, reason);
        } else {
            if (zoomDurationMs == -1) {
                // (1 << 30) / logToTileSize is 2^zoom, so the fraction is 0 at the pan threshold,
                // which gives 1.4 * 700 = 980 ms; each whole unit of the fraction adds 4.1 * 700
                // ms.
                zoomDurationMs = (int) ((((panDistance - zoomThreshold) / ((float) (1 << 30) / logToTileSize - zoomThreshold)) * 4.1f + 1.4f) * 700);
                // The 2500 ms cap is applied before flingScale, so a flingScale of 2 allows up to
                // 5000 ms.
                zoomDurationMs = (int) (Math.min(zoomDurationMs, 2500) * flingScale);
            }
            // Equals panDistanceSquared^2.39 / 2^58.71, so the zoom-out arc grows steeply with the
            // squared world distance.
            float overshoot = (float) Math.pow(2, Math.log(panDistanceSquared) * INV_LN2 * 2.39 - 58.71);
            // The resolved target is kept as the label end position while the flight runs.
            applyUpdate(new CameraTransition(from, update, zoomDurationMs, false, overshoot), to, reason);
        }
    }

    /**
     * Advances the current update by one step and returns the flags from before and after the
     * step, ORed together, so the step in which an animation finishes still reports its last
     * flags.
     */
    @Override
    public final int computePriority(MapState state) {
        int resolveLevel = 0;

        synchronized (this) {
            if (currentUpdate instanceof ViewportSource) {
                ViewportSource source = (ViewportSource) currentUpdate;
                resolveLevel = source.getFlags();
                // The result of the step replaces the update; the animations here return a running
                // animation, or their final position once they finish.
                currentUpdate = source.advance(state);
                currentPosition = settings.applyConstraints(currentUpdate.getPosition());

                notifyAll();
                resolveLevel |= source.getFlags();
            } else {
                // A plain position is clamped again on every step, so changed limits take effect
                // on the next call.
                currentUpdate = settings.applyConstraints(currentUpdate.getPosition());
                currentPosition = currentUpdate.getPosition();
                notifyAll();
            }
            state.setPosition(currentPosition);

            // Only a step that reports no flags counts as settled, and the move listener hears it
            // once per applyUpdate.
            if (pending && resolveLevel == 0) {
                if (moveListener != null) {
                    moveListener.onCameraMove(currentPosition);
                }
                pending = false;
                lastZoom = currentPosition.zoom;
            }

            if (changeObserver != null) {
                changeObserver.onLabelsReady(currentPosition);
            }
        }

        final MotionTracker motionTracker = this.motionTracker;
        if ((resolveLevel & CameraController.REDRAW) == 0 && motionTracker != null) {
            final ScreenPoint previous = motionTracker.anchor;
            final ScreenPoint currentLoc = state.center.toPoint();
            // Rounded zoom clamped to 0..30; when it changes, the tracker's anchor is reset to the
            // current point.
            final int zoom = Math.max(0, Math.min(30, Math.round(state.position.zoom)));

            if (zoom != motionTracker.zoom) {
                motionTracker.update(currentLoc, currentLoc, zoom, state.getVisibleRegion().getBounds());
            } else if (!previous.equals(currentLoc)) {
                ScreenPoint endPoint = null;

                final ScreenPoint current = state.center.toPoint();
                final int pixelMaxDelta = state.width;
                // World offsets since the anchor, converted to screen pixels by dividing by the
                // pixel scale.
                final int pixelDeltaX = (int) ((current.x - previous.x) / state.getPixelScale());
                final int pixelDeltaY = (int) ((current.y - previous.y) / state.getPixelScale());
                final int halfDeltaX = pixelMaxDelta/2;

                final int pixelMaxDeltaY = state.height;
                final int halfDeltaY = pixelMaxDeltaY/2;

                if (Math.abs(pixelDeltaX) <= pixelMaxDelta && Math.abs(pixelDeltaY) <= pixelMaxDeltaY) {
                    // Snaps to whole-screen steps: with a width of 1000, a move of 600 px gives
                    // +1000, -400 gives 0 and -700 gives -1000.
                    final int deltaX = pixelDeltaX < -halfDeltaX ? -pixelMaxDelta : pixelDeltaX <= halfDeltaX ? 0 : pixelMaxDelta;
                    final int deltaY = pixelDeltaY < -halfDeltaY ? -pixelMaxDeltaY : pixelDeltaY <= halfDeltaY ? 0 : pixelMaxDeltaY;
                    if (deltaX != 0 || deltaY != 0) {
                        // The screen step is converted back to world units and added to the old
                        // anchor.
                        final int userModifiedDeltaX = (int) (deltaX * state.getPixelScale());
                        final int userModifiedDeltaY = (int) (deltaY * state.getPixelScale());
                        motionTracker.offset.set(userModifiedDeltaX, userModifiedDeltaY);
                        endPoint = previous.plus(motionTracker.offset);
                    }
                } else {
                    // We have to start tracking from the current position.
                    endPoint = current;
                }

                // The anchor moves only when the new point is closer to the current center than
                // the old anchor is.
                if (endPoint != null && (motionTracker.anchor == null ||
                        currentLoc.distanceTo(endPoint) < currentLoc.distanceTo(motionTracker.anchor))) {
                    motionTracker.update(endPoint, currentLoc, zoom, state.getVisibleRegion().getBounds());
                }
            }
        }

        return resolveLevel;
    }

    @Override
    public final WorldCameraPosition getLabelState() {
        return targetPosition;
    }

    /**
     * Adds the pan to a running ScrollAnimation so that a drag's events merge into one update;
     * otherwise starts a new one from the current update's position.
     */
    public final synchronized void dragBy(float deltaX, float deltaY, int reason) {
        if (currentUpdate instanceof ScrollAnimation) {
            ((ScrollAnimation) currentUpdate).addDelta(0, 0, 0, 0, deltaX, deltaY);
        } else {
            ScrollAnimation scroll = new ScrollAnimation(currentUpdate.getPosition(), settings);
            scroll.addDelta(0, 0, 0, 0, deltaX, deltaY);
            applyUpdate(scroll, nullPosition, reason);
        }
    }


    /**
     * Replaces any velocity with the new fling; the cast below holds because applyUpdate has just
     * installed the FlingAnimation under the same reentrant lock.
     */
    public final synchronized void flingBy(float x, float y, int reason) {
        if (!(currentUpdate instanceof FlingAnimation)) {
            applyUpdate(new FlingAnimation(currentUpdate.getPosition(), settings), nullPosition, 1);
        }
        ((FlingAnimation) currentUpdate).addVelocity(x, y);
        if (changeListener != null) {
            changeListener.onCameraChanged();
        }
    }

    /**
     * Returns the zoom the gesture is heading to; if clamping leaves the zoom unchanged, for
     * example at a zoom limit, nothing is queued and the current zoom is returned.
     */
    public final synchronized float zoomBy(float zoomLevels, float screenX, float screenY, int reason) {
        final WorldCameraPosition requirePixelCameraPosition2 = currentPosition;
        WorldCameraPosition position = new WorldCameraPosition(requirePixelCameraPosition2.getTarget(), requirePixelCameraPosition2.zoom + zoomLevels, 
                requirePixelCameraPosition2.tilt, requirePixelCameraPosition2.bearing, requirePixelCameraPosition2.roll);
        position = settings.applyConstraints(position);
        if (requirePixelCameraPosition2.zoom == position.zoom) {
            return requirePixelCameraPosition2.zoom;
        }
        float newZoom;

        if (currentUpdate instanceof ScrollAnimation) {
            // Element 0 of the shared result array is the queued zoom, clamped to 2..maxZoom.
            newZoom = ((ScrollAnimation) currentUpdate).addDelta(zoomLevels, 0, screenX, screenY, 0, 0)[0];
        } else {
            ScrollAnimation scroll = new ScrollAnimation(currentUpdate.getPosition(), settings);
            newZoom = scroll.addDelta(zoomLevels, 0, screenX, screenY, 0, 0)[0];
            applyUpdate(scroll, nullPosition, 1);
        }
        return lastZoom = newZoom;
    }

    /**
     * Animates to the clamped zoom over the given time, or jumps when that time is 0, and returns
     * the clamped zoom at once.
     */
    public final float zoomByDelta(float zoomLevels, int durationMillis, int reason) {
        final WorldCameraPosition requirePixelCameraPosition2 = currentPosition;
        final WorldCameraPosition position = new WorldCameraPosition(requirePixelCameraPosition2.getTarget(),
                requirePixelCameraPosition2.zoom + zoomLevels, requirePixelCameraPosition2.tilt, requirePixelCameraPosition2.bearing, requirePixelCameraPosition2.roll);
        final WorldCameraPosition limited = settings.applyConstraints(position);
        scheduleUpdate(limited, durationMillis, 1);
        return limited.zoom;
    }

    /**
     * Starts a TimedAnimation that zooms about the screen point and returns the expected zoom
     * clamped to 2..maxZoom, while lastZoom keeps the unclamped sum.
     */
    public final float zoomAroundPoint(float zoomLevels, float screenX, float screenY, int durationMillis, int reason) {
        final WorldCameraPosition requirePixelCameraPosition2 = currentPosition;			
        synchronized (this) {
            lastZoom = requirePixelCameraPosition2.zoom + zoomLevels;
        }
        final CameraAnimation animation = new TimedAnimation(requirePixelCameraPosition2, settings,
                zoomLevels, screenX, screenY, durationMillis);
        applyUpdate(animation, nullPosition, reason);
        return Math.max(Math.min(requirePixelCameraPosition2.zoom + zoomLevels, maxZoom), 2);
    }

    /**
     * Queues a rotation of the given degrees about the screen point and returns element 1 of the
     * result, which is the queued bearing normalized to 0..360.
     */
    public final synchronized float getScreenY(float x, float y, float tiltDegrees, int reason) {
        if (currentUpdate instanceof ScrollAnimation) {
            return ((ScrollAnimation) currentUpdate).addDelta(0, tiltDegrees, x, y, 0, 0)[1];
        } else {
            ScrollAnimation animation = new ScrollAnimation(currentPosition, settings);
            applyUpdate(animation, nullPosition, 1);
            return animation.addDelta(0, tiltDegrees, x, y, 0, 0)[1];
        }
    }

    /**
     * Applies the tilt change immediately, with a zero duration, after clamping.
     */
    public final synchronized void tiltBy(float tiltDegrees, int durationMillis, int reason) {
        final WorldCameraPosition requirePixelCameraPosition2 = currentPosition;
        final WorldCameraPosition position = new WorldCameraPosition(requirePixelCameraPosition2.getTarget(), 
                requirePixelCameraPosition2.zoom, requirePixelCameraPosition2.tilt + tiltDegrees, 
                requirePixelCameraPosition2.bearing, requirePixelCameraPosition2.roll);

        scheduleUpdate(settings.applyConstraints(position), 0, 1);
    }

    /**
     * Moves the camera by x, y screen pixels along the projection's ground axes. The start point
     * is the projection's center, not state's target, so the projection must already hold state's
     * position; zoom, tilt and bearing come from state, and roll is reset to 0.
     */
    public static WorldCameraPosition translate(WorldCameraPosition state, MapState projection, float x, float y) {
        final float moveX = x * projection.getPixelScale();
        // Screen y is negated and divided by cos(tilt), so the same drag moves farther on the
        // ground as tilt grows: at 60 degrees it moves twice as far.
        final float moveY = -y * projection.getPixelScale() / (float) Math.cos(Math.toRadians(projection.position.tilt));

        final MarkerPosition planeX = projection.getXAxis();
        final MarkerPosition planeY = projection.getYAxis();
        final ScreenPoint offsetX = planeX.toPoint();
        final ScreenPoint offsetY = planeY.toPoint();
        ScreenPoint.scale(offsetX, moveX, offsetX);
        ScreenPoint.scale(offsetY, moveY, offsetY);
        final ScreenPoint newTarget = projection.center.toPoint();
        final float newZoom = state.zoom;
        ScreenPoint location = newTarget.plus(offsetX);
        ScreenPoint.add(location, offsetY, location);
        final WorldCameraPosition update = new WorldCameraPosition(location, newZoom, state.tilt, state.bearing, 0f);
        return update;
    }

    /**
     * Rotates the center about the pivot by -deltaDegrees and adds deltaDegrees to the bearing.
     * For 90 degrees with the center 10 units right of the pivot, the angle is -π/2, so rx = 0 and
     * ry = -10.
     */
    public static WorldCameraPosition rotateAbout(MapState state, MapCameraClamp settings, ScreenPoint pivot, float deltaDegrees) {
        final ScreenPoint currentTarget = state.center.toPoint();
        final int dx = currentTarget.x - pivot.x;
        final int dy = currentTarget.y - pivot.y;
        final float angle = (float) (-deltaDegrees * Math.PI / 180.0f);
        final float sin = (float) Math.sin(angle);
        final float cos = (float) Math.cos(angle);
        final float rx = dx * cos - dy * sin;
        final float ry = dx * sin + dy * cos;
        // Truncated back to integer world coordinates.
        final ScreenPoint target = new ScreenPoint((int) (rx + pivot.x), (int) (ry + pivot.y));
        final float newDegree = normalizeDegrees(state.position.bearing + deltaDegrees);
        final float b = state.position.zoom;
        final float tilt = state.position.tilt;
        final WorldCameraPosition pos = new WorldCameraPosition(target, b, tilt, newDegree, 0);
        return settings.applyConstraints(pos);
    }

    /**
     * Keeps the anchor pixel over the same ground point: the center first moves to the anchor,
     * then the zoom changes, then the center moves back by the same pixel offset at the new scale.
     * It overwrites the projection's position along the way and caps zoom at maxZoom only.
     */
    public static WorldCameraPosition zoomAround(WorldCameraPosition state, MapState projection, MapCameraClamp settings, float deltaZoom, float anchorX, float anchorY) {
        final float offsetX = anchorX - projection.width / 2.0f;
        final float offsetY = anchorY - projection.height / 2.0f;
        final WorldCameraPosition translated = settings.applyConstraints(translate(state, projection, offsetX, offsetY));
        final ScreenPoint loc = translated.getTarget();
        final WorldCameraPosition update = new WorldCameraPosition(loc, Math.min(maxZoom, translated.zoom + deltaZoom), translated.tilt, translated.bearing, 0f);
        final WorldCameraPosition bounded = update;
        // translate reads the projection, so the projection must hold the new zoom before the move
        // back.
        projection.setPosition(bounded);
        final WorldCameraPosition finalPosition = translate(bounded, projection, -offsetX, -offsetY);
        return finalPosition;
    }

    /**
     * Wraps into [0, 360): -30 becomes 330 and 725 becomes 5.
     */
    static float normalizeDegrees(float degrees) {
        while (degrees >= 360) {
            degrees -= 360;
        }
        while (degrees < 0) {
            degrees += 360;
        }
        return degrees;
    }

    /**
     * Raises the max zoom if needed so that min never exceeds max; a min of 5 with a max of 3
     * makes both 5.
     */
    public final void setMinZoomPreference(float minZoom) {
        settings.minZoom = minZoom;
        settings.maxZoom = Math.max(settings.maxZoom, minZoom);
    }

    /**
     * Lowers the min zoom if needed so that it stays at or below the new max.
     */
    public final void setMaxZoomPreference(float maxZoom) {
        settings.maxZoom = maxZoom;
        settings.minZoom = Math.min(settings.minZoom, maxZoom);
    }

    public final void setLatLngBounds(LatLngBounds latLngBounds) {
        // A null bounds clears the limit.
        settings.limits = latLngBounds == null ? null : new BoundsConstraint(latLngBounds);
    }
}
