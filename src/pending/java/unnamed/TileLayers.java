/*
 * Builds and owns all drawable parts of one map tile and drives them through the GL lifecycle.
 * create reads a raster tile's feature stream once and sorts each feature into a renderer group.
 * It also keeps a depth-sorted list of DrawItems and the set of label names. upload prepares every
 * group, render sets GL state for a pass index, draw draws the group tied to that same index, and
 * unload releases them. getPriority reports which groups exist as bit flags, and getOffset and
 * getStride total vertex counts and byte sizes over the same groups.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public final class TileLayers implements TileDrawable {
    /**
     * Six stroke presets for indoor overlays, picked in create by the sign of the indoor
     * candidate's delta and by zoom band. For both directions the second value halves from LARGE
     * (120) to MEDIUM (60).
     */
    public static final StrokeMeshOptions LARGE_ZOOM_IN;
    public static final StrokeMeshOptions LARGE_ZOOM_OUT;
    public static final StrokeMeshOptions MEDIUM_ZOOM_IN;
    public static final StrokeMeshOptions MEDIUM_ZOOM_OUT;
    public static final StrokeMeshOptions SMALL_ZOOM_IN;
    public static final StrokeMeshOptions SMALL_ZOOM_OUT;
    public static final ZoomFilter defaultFilter;
    /**
     * One scratch array shared by all instances; draw writes the projected tile origin into its
     * first two slots.
     */
    public static float[] tmpCoords;
    /**
     * Holds the tile's own names plus the label strings of type-7 features; the set drops
     * duplicates, and addAll copies it out.
     */
    public final HashSet labelNames;
    /**
     * Taken from the tile at construction; its origin and size feed the draw transform, and its
     * zoom level selects the style in create.
     */
    public final Bounds projection;
    /**
     * Last material applied through setMaterial, null until the first call; a call with an equal
     * material (per Layer.isSame) is skipped.
     */
    public Layer state;
    /**
     * -1 means the DrawItem byte total must be recomputed in getStride; setMaterial resets it to
     * -1.
     */
    public volatile int cachedSize;
    /**
     * Filled in create for raster sources with one DrawItem per feature that has geometry, then
     * sorted by depth.
     */
    public ArrayList items;
    /**
     * Tri-state: null means undecided and is reported as visible; draw decides it once, and unload
     * forces it to FALSE.
     */
    public Boolean visible;
    /**
     * Each group array stays null when create found nothing for it; every loop below checks for
     * null, and getPriority turns each non-null array into a flag.
     */
    public BitmapSprite[] areas;
    public RenderableBase[] lines;
    public PointLayer[] labels;
    public BuildingLayer[][] textLayers;
    public RenderableBase[] outlines;
    public PointLayer[] secondaryLabels;
    public ParticleRenderer[] icons;
    public TrailMesh[] markers;
    /**
     * mapState.version at which tint was last computed, so draw rebuilds the transform only when
     * the map state changes.
     */
    public long lastStamp;
    /**
     * Four transform values filled by GlUtil.computeTransform and applied with
     * GlUtil.applyTransform on every draw.
     */
    public float[] tint;
    public final WorldTile tileInfo;
    public final ZoomTableManager themeSource;
    /**
     * Set through setBounds; upload and unload each handle it once and then clear it to null.
     */
    public MapLabel2 overlay;
    /**
     * Tile extent copied in create; it is used for the style lookup and returned by getMesh.
     */
    public TileExtent zoomSpec;
    /**
     * Both stay -1 until setFadeStart gets a non-negative time; after that fadeEnd is always
     * fadeStart + 60000.
     */
    public long fadeStart;
    public long fadeEnd;
    /**
     * Read-only view of a TagTile's tags, so later changes to the source set show through.
     */
    public Set tagSet;
    /**
     * Copied from the raster tile and returned by getSize.
     */
    public int revision;
    public int layerCount;

    /**
     * A source that is not a RasterTile yields layers holding only tile info and theme source,
     * with every group null. For a raster tile, names and extent are copied, and overlay stroke
     * options are chosen from the indoor level. Features are then streamed once, with the filter
     * applied, into renderer lists that become arrays. Next, every feature is scanned by index
     * without the filter to collect DrawItems, resolve type-7 zoom ranges and gather label names.
     * Last come the depth sort, the tags and the fade start.
     */
    public static TileLayers create(TileSource t, ZoomFilter featureFilter, GlContext context, ZoomTableManager themeSource) {
        List textLayer;
        WorldTile inf = t.getTile();
        TileLayers layers = new TileLayers(inf, themeSource);
        if (t instanceof RasterTile) {
            RasterTile tile = (RasterTile)t;
            layers.revision = tile.revision;
            int i = 0;
            // Duplicate names collapse in the HashSet.
            String[] names = tile.getNames();
            int index = i;
            while (index < names.length) {
                String string = names[index];
                layers.labelNames.add(string);
                ++index;
            }
            layers.zoomSpec = tile.extent;
            layers.layerCount = tile.layerCount;
            String[] labelTable = tile.getStringTable();
            ArrayList overlayLines = new ArrayList();
            ArrayList trails = new ArrayList();
            ArrayList buildingLayers = new ArrayList();
            ArrayList buildingGroups = new ArrayList();

            ArrayList shapes = new ArrayList();
            ArrayList icons = new ArrayList();
            ArrayList particles = new ArrayList();

            // Two label builders share the string table. Main collects non-linear type-8 features
            // that come before the first filled building layer, and overlay collects those that
            // come after.
            LayerBuilder textBuilderMain = new LayerBuilder(layers.tileInfo, labelTable);
            LayerBuilder textBuilderOverlay = new LayerBuilder(layers.tileInfo, labelTable);

            // features read before the first filled building layer go to the main lists
            int beforeBuildings = 1;
            // currentTextLayers always refers to buildingLayers, and it is the only group added,
            // so textLayers ends up with at most one row.
            List currentTextLayers = buildingLayers;
            buildingGroups.add(buildingLayers);
            StrokeMeshOptions overlayOptions = null;

            // Without an indoor layer, registry, selection or candidate, overlayOptions stays null
            // for every label layer.
            IndoorLevel indoor = (IndoorLevel)tile.descriptor.getLayer(LayerKind.INDOOR);

            // overlay options depend on the indoor level offset and the zoom
            if (indoor != null) {
                SelectedKey tag = indoor.getSelectedKey();
                ZoneRegistry registry = ZoneRegistry.instance;

                if (registry != null) {
                    SelectionState2 selection = registry.lookup(tag);

                    if (selection != null) {
                        TileCandidate candidate = selection.getCandidate(tag);
                        if (candidate != null) {
                            // A positive delta picks the IN presets and a negative one the OUT
                            // presets; zero leaves null. Zoom above 18.5 is SMALL, above 16.5 is
                            // MEDIUM, and otherwise LARGE, so zoom 17 with delta 2 gives
                            // MEDIUM_ZOOM_IN.
                            int multiplier = candidate.delta;
                            if (multiplier > 0) {
                                if (tile.descriptor.zoom > 18.5F) {
                                    overlayOptions = SMALL_ZOOM_IN;
                                }
                                else if (tile.descriptor.zoom > 16.5F) {
                                    overlayOptions = MEDIUM_ZOOM_IN;
                                }
                                else {
                                    overlayOptions = LARGE_ZOOM_IN;
                                }
                            }
                            else if (multiplier < 0) {

                                if (tile.descriptor.zoom > 18.5F) {
                                    overlayOptions = SMALL_ZOOM_OUT;
                                }
                                else if (tile.descriptor.zoom > 16.5F) {
                                    overlayOptions = MEDIUM_ZOOM_OUT;
                                }
                                else {
                                    overlayOptions = LARGE_ZOOM_OUT;
                                }
                            }
                        }

                    }
                }
            }

            FeatureIterator iterator = tile.featureIterator();

            long lastTime = SystemClock.uptimeMillis();
            while (iterator.hasNext()) {
                // peek leaves the feature in the stream. Rejected and unknown types are skipped
                // with next(), and the other branches pass the iterator itself to a builder.
                FeatureRecord feature = iterator.peek();

                if (!featureFilter.accepts(feature.getType())) {
                    iterator.next();
                    continue;
                }

                switch (feature.getType()) {
                    case 2: {
                        BuildingLayer builder = BuildingLayer.build(layers.tileInfo, labelTable, iterator, context);
                        // Only the first building layer with a non-empty fillMesh flips the flag,
                        // and it never flips back. The layer is added to the group whether or not
                        // it flipped the flag.
                        if (beforeBuildings != 0 && builder.fillMesh.size() > 0) {
                            beforeBuildings = 0;
                        }

                        currentTextLayers.add(builder);
                        break;
                    }
                    case 3: {
                        if (beforeBuildings != 0) {
                            shapes.add(LabelLayer.build(layers.tileInfo, labelTable, iterator, textBuilderMain, overlayOptions, context));
                        }

                        else {
                            overlayLines.add(LabelLayer.build(layers.tileInfo, labelTable, iterator, textBuilderOverlay, overlayOptions, context));
                        }
                        break;
                    }
                    case 4: {
                        particles.add(ParticleRenderer.build(layers.tileInfo, labelTable, iterator));
                        break;
                    }
                    case 5: {
                        if (beforeBuildings != 0) {
                            shapes.add(LineLayer.build(layers.tileInfo, labelTable, iterator, context));
                        }

                        else {
                            overlayLines.add(LineLayer.build(layers.tileInfo, labelTable, iterator, context));
                        }
                        break;
                    }
                    case 6: {
                        icons.add(BitmapSprite.fromTile(layers.tileInfo, labelTable, iterator, context));
                        break;
                    }
                    case 8: {
                        // Linear type-8 paths are built as line layers, like type 5, and land on
                        // the same before/after list; other type-8 features go to a label builder.
                        if (LineLayer.isLinear(((PathFeature)feature))) {
                            if (beforeBuildings != 0) {
                                shapes.add(LineLayer.build(layers.tileInfo, labelTable, iterator, context));
                                break;
                            }

                            else {
                                overlayLines.add(LineLayer.build(layers.tileInfo, labelTable, iterator, context));
                                break;
                            }
                        }

                        if (beforeBuildings != 0) {
                            textBuilderMain.add(iterator);
                            break;
                        }

                        textBuilderOverlay.add(iterator);
                        break;
                    }
                    case 9: {
                        trails.add(TrailMesh.build(layers.tileInfo, labelTable, iterator));
                        break;
                    }
                    default:{
                        iterator.next();
                        break;
                    }
                }

                // Gives other threads a chance to run once more than 10 ms have passed since the
                // last yield, so a long tile does not hold the CPU for the whole parse.
                long newTime = SystemClock.uptimeMillis();
                if (newTime - lastTime > 10) {
                    Thread.yield();
                    lastTime = newTime;
                }
            }

            // Arrays are made only from non-empty lists, which keeps null as the single meaning of
            // "no such group" for all later checks.
            if (icons.size() > 0) {
                layers.areas = (BitmapSprite[]) icons.toArray(new BitmapSprite[icons.size()]);
            }

            if (shapes.size() > 0) {
                layers.lines = (RenderableBase[]) shapes.toArray(new RenderableBase[shapes.size()]);
            }

            // textLayers stays null unless the first group holds at least one building layer.
            if (((ArrayList)buildingGroups.get(0)).size() > 0) {
                layers.textLayers = new BuildingLayer[buildingGroups.size()][];

                for (index = 0; index < layers.textLayers.length; ++index) {
                    textLayer = (List)buildingGroups.get(index);
                    layers.textLayers[index] = (BuildingLayer[])textLayer.toArray(new BuildingLayer[textLayer.size()]);
                }
            }

            if (overlayLines.size() > 0) {
                layers.outlines = (RenderableBase[]) overlayLines.toArray(new RenderableBase[overlayLines.size()]);
            }

            if (particles.size() > 0) {
                layers.icons = (ParticleRenderer[]) particles.toArray(new ParticleRenderer[particles.size()]);
            }

            if (trails.size() > 0) {
                layers.markers = (TrailMesh[]) trails.toArray(new TrailMesh[trails.size()]);
            }

            // The arguments equal the draw passes that later draw these arrays: 3 for labels, 10
            // for secondaryLabels.
            layers.labels = textBuilderMain.build(3);
            layers.secondaryLabels = textBuilderOverlay.build(10);

            int featureIndex = 0;
            // index is reused here as the feature count; the list is presized to it.
            index = tile.getFeatureCount();
            layers.items = new ArrayList(index);
            while (featureIndex < index) {
                FeatureRecord record = tile.getFeature(featureIndex);
                // This pass covers every feature, filtered or not. Type 2 needs at least one point
                // and types 8 and 11 need vertices before becoming DrawItems; type 7 is always
                // added; other types are ignored.
                switch (record.getType()) {
                    default: {
                        break;
                    }
                    case 2: {
                        if (((Feature2)record).getPointCount() <= 0) {
                            break;
                        }
                        layers.addItem(record);
                        break;
                    }
                    case 8:
                    case 11: {
                        if (((PathFeature)record).vertices.length <= 0) {
                            break;
                        }
                        layers.addItem(record);
                        break;
                    }
                    case 7: {
                        layers.addItem(record);
                        TextFeature described = (TextFeature)record;
                        // Style for this tile's zoom level and extent; its tables map the
                        // feature's zoom indices to real zoom values.
                        StyleSheet style = layers.themeSource.getZoomTable().getStyle(layers.projection.getZoomLevel(), layers.zoomSpec);
                        float minZoom = -1.0F;
                        // The table value is used only for an in-range index. An out-of-range
                        // index or a negative table entry falls back to the raw index, so
                        // minZoomIndex 5 with a 3-entry table gives 5.0.
                        if (described.minZoomIndex >= 0 && described.minZoomIndex < style.minZooms.length) {
                            minZoom = style.minZooms[described.minZoomIndex];
                        }
                        if (minZoom < 0.0F) {
                            minZoom = (float)described.minZoomIndex;
                        }
                        described.minZoom = minZoom;
                        float maxZoom = -1.0F;
                        if (described.maxZoomIndex >= 0 && described.maxZoomIndex < style.maxZooms.length) {
                            maxZoom = style.maxZooms[described.maxZoomIndex];
                        }
                        if (maxZoom < 0.0F) {
                            // The fallback is one above the index, capped at 22: index 12 gives
                            // 13.0 and index 30 gives 22.0.
                            maxZoom = (float)Math.min(22, described.maxZoomIndex+1);
                        }
                        described.maxZoom = maxZoom;
                        int[] labelIndices = record.getLabelIndices();
                        int count = labelIndices.length;
                        int j = 0;
                        while (j < count) {
                            int labelIndex = labelIndices[j];
                            // Indices outside the string table are skipped instead of throwing.
                            if (labelIndex >= 0 && labelIndex < labelTable.length) {
                                layers.labelNames.add(labelTable[labelIndex]);
                            }
                            ++j;
                        }

                        break;
                    }
                }

                ++featureIndex;
            }


            // Sorting after all items are added orders them by DrawItemDepthComparator.
            Collections.sort(layers.items, new DrawItemDepthComparator());
            if (t instanceof TagTile) {
                Set tags = ((TagTile)t).tags;
                layers.tagSet = Collections.unmodifiableSet(tags);
            }
            // A negative load time is ignored by setFadeStart, leaving both fade times at -1.
            layers.setFadeStart(tile.getLoadTime());
        }
        return layers;
    }

    /**
     * Marks the cached size, fade times, state and visibility as unset. The groups and items stay
     * null until create fills them.
     */
    private TileLayers(WorldTile t, ZoomTableManager manager) {
        this.tint = new float[4];
        this.lastStamp = 0;
        this.cachedSize = -1;
        this.state = null;
        this.visible = null;
        this.fadeStart = -1;
        this.fadeEnd = -1;
        this.tileInfo = t;
        this.themeSource = manager;
        this.projection = this.tileInfo.getBounds();
        this.labelNames = new HashSet();
    }

    @Override
    public final boolean isVisible() {
        return this.visible == null || this.visible;
    }

    /**
     * Returns false only when there are no items. Otherwise it registers a fresh iterator over the
     * sorted items with the sink and returns true. It throws while ic.current is non-null, so it
     * must be called before the sink has started returning elements.
     */
    @Override
    public final boolean intersects(IteratorSink ic) {
        if (items.isEmpty()) {
            return false;
        } else {
            Iterator iterator = items.iterator();
            if (ic.current != null) {
                throw new IllegalStateException("Cannot call addIterator after next has been called");
            }
            if (iterator.hasNext()) {
                ic.iterators.add(iterator);
            }
            return true;
        }
    }

    /**
     * Items start with a null material; setMaterial swaps in the current one later.
     */
    private void addItem(FeatureRecord featureRecord) {
        items.add(new DrawItem(featureRecord, null));
    }

    /**
     * DrawItems are replaced rather than changed, each rebuilt with the same feature and the new
     * material. cachedSize is cleared so getStride recounts item bytes.
     */
    @Override
    public final void setMaterial(Layer material) {
        if (Layer.isSame(material, this.state)) {
            return;
        } else {
            this.state = material;

            for (int i = 0; i < items.size(); i++) {
                FeatureRecord r = ((DrawItem) items.get(i)).feature;
                items.set(i, new DrawItem(r, material));
            }

            this.cachedSize = -1;
        }
    }

    @Override
    public final void setItems(Collection collection) {

    }

    /**
     * Builds one bit per non-null group. In AMBIENT mode with area sprites present it returns just
     * 0x2. Icons add 0x1000, plus 0x800 when the map is tilted. Building flags come from
     * BuildingLayer.getStyleFlags. For example, lines and labels only, with no debug lines, give
     * 0x4 | 0x8 = 0xC.
     */
    @Override
    public final int getPriority(MapState mapState, DrawMode mode) {
        if (mode == DrawMode.AMBIENT && areas != null) {
            return 0x2;
        }
        int priority = 0x0;
        priority |= (areas != null) ? 0x2 : 0x0;
        priority |= (lines != null) ? 0x4 : 0x0;
        priority |= (labels != null) ? 0x8 : 0x0;
        priority |= (textLayers != null) ? BuildingLayer.getStyleFlags(mapState, mode) : 0x0;
        priority |= (outlines != null) ? 0x200 : 0x0;
        priority |= (secondaryLabels != null) ? 0x400 : 0x0;
        priority |= (icons != null) ? (mapState.getTilt() > 0.0F ? 0x800 : 0x0) | 0x1000 : 0x0;
        priority |= (markers != null) ? 0x2000 : 0x0;
        priority |= (RenderFlags.debugLines ? 0x8000 : 0x0);
        return priority;
    }

    /**
     * Sets up per-pass GL state for the shared renderer classes; the pass numbers match the groups
     * draw uses for the same index. Pass 14 and unknown passes do nothing.
     */
    @Override
    public final void render(GlContext context, MapState mapState, RenderParams params) {
        int passIndex = params.getPassIndex();
        DrawMode mode = params.getDisplayMode();
        switch (passIndex) {
            case 1:
                BitmapSprite.enableBlending(context);
                break;
            case 2:
                LabelLayer.prepare(context, params);
                break;
            case 3:
                PointLayer.prepare(context);
                break;
            case 4:
                BuildingLayer.drawBlendedLayer(context, mapState.getZoom(), tileInfo.key);
                break;
            case 5:
                BuildingLayer.drawTypedLayer(context, mapState.getZoom(), tileInfo.key, mode);
                break;
            case 6:
                mapState.getZoom();
                BuildingLayer.drawBase(context);
                break;
            case 7:
                BuildingLayer.drawAltLayer(context, mapState.getZoom(), tileInfo.key);
                break;
            case 8:
                mapState.getZoom();
                BuildingLayer.drawHighlight(context);
                break;
            case 9:
                LabelLayer.prepare(context, params);
                break;
            case 10:
                PointLayer.prepare(context);
                break;
            case 11:
                ParticleRenderer.setupState(context, passIndex);
                break;
            case 12:
                ParticleRenderer.setupState(context, passIndex);
                break;
            case 13:
                TrailMesh.setupBlend(context);
                break;
            case 15:
                LineRenderer.applyLineWidth(context, params);
                break;
            default:
                break;
        }

    }

    /**
     * Wraps all drawing in a matrix push and pop so this tile's transform does not carry over to
     * the next one. It then draws only the group bound to the current pass index, and on the first
     * draw it decides visibility.
     */
    @Override
    public final void draw(GlContext context, MapState mapState, RenderParams params) {
        GL10 gl = context.gl;

        gl.glPushMatrix();
        if (mapState.version != lastStamp) {
            lastStamp = mapState.version;
            ScreenPoint sp = projection.origin;
            // Snapping happens only for a still, untilted, north-up map at a whole zoom: zoom 15.0
            // snaps, 15.5 does not.
            if (!mapState.animating && mapState.getTilt() == 0.0f && mapState.getBearing() == 0.0f) {
                float zoom = mapState.getZoom();
                if (zoom == (int)zoom) {
                    // snap the tile origin to whole screen pixels
                    mapState.toScreen(sp, tmpCoords);
                    sp = mapState.fromScreen(Math.round(tmpCoords[0]), Math.round(tmpCoords[1]));
                }
            }

            // The snapped or raw origin and the tile size produce the transform values, stored in
            // tint for reuse until the version changes.
            GlUtil.computeTransform(mapState, sp, projection.getSize(), tint);
        }
        GlUtil.applyTransform(gl, tint);
        switch (params.getPassIndex()) {
            case 1: {
                if (areas != null) {
                    for (BitmapSprite area : areas) {
                        area.draw(context, mapState, params);
                    }

                }
                break;
            }
            case 2: {
                if (lines != null) {
                    for (RenderableBase line : lines) {
                        line.draw(context, mapState, params);
                    }
                }
                // Building layers are drawn in pass 2 after the lines and again in passes 4
                // through 8.
                if (textLayers != null) {
                    for (BuildingLayer[] textLayer : textLayers) {
                        for (BuildingLayer layer : textLayer) {
                            layer.draw(context, mapState, params);
                        }
                    }
                }
                break;
            }
            case 3: {
                if (labels != null) {
                    for (PointLayer label : labels) {
                        label.draw(context, mapState, params);
                    }
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                if (textLayers != null) {
                    for (BuildingLayer[] textLayer : textLayers) {
                        for (BuildingLayer layer : textLayer) {
                            layer.draw(context, mapState, params);
                        }
                    }
                }
                break;
            }
            case 9: {
                if (outlines != null) {
                    for (RenderableBase line : outlines) {
                        line.draw(context, mapState, params);
                    }
                }
                break;
            }
            case 10: {
                if (secondaryLabels != null) {
                    for (PointLayer label : secondaryLabels) {
                        label.draw(context, mapState, params);
                    }

                }
                break;
            }
            case 11:
            case 12: {
                if (icons != null) {
                    for (ParticleRenderer particleRenderer : icons) {
                        particleRenderer.draw(context, mapState, params);
                    }


                }
                break;
            }
            case 13: {
                if (markers != null) {
                    for (TrailMesh markerMesh : markers) {
                        markerMesh.draw(context, mapState, params);
                    }

                }
                break;
            }
            case 15: {
                LineRenderer.INSTANCE.draw(context, mapState, params);
                break;
            }
        }

        gl.glPopMatrix();
        // Area sprites do not count toward visibility. When the check is off or
        // DeviceFlags.alwaysVisible is set, the tile is always marked visible. After unload sets
        // FALSE, this block no longer runs.
        if (visible == null) {
            if (context.checkVisibility && !DeviceFlags.alwaysVisible) {
                this.visible = (this.lines != null ||
                                this.textLayers != null ||
                                this.labels != null ||
                                this.outlines != null ||
                                this.secondaryLabels != null ||
                                this.icons != null ||
                                this.markers != null) ? Boolean.TRUE : Boolean.FALSE;
            } else {
                visible = Boolean.TRUE;
            }
        }

    }

    @Override
    public final WorldTile getTransform() {
        return this.tileInfo;
    }

    @Override
    public final int getCount() {
        return this.layerCount;
    }

    @Override
    public final TileExtent getMesh() {
        return this.zoomSpec;
    }

    /**
     * Uploads every non-null group. The overlay is uploaded and then dropped, so a label set
     * through setBounds is uploaded at most once.
     */
    @Override
    public final void upload(GlContext gc) {
        if (this.areas != null) {
            BitmapSprite[] bitmapSprites;
            for (BitmapSprite s : bitmapSprites = this.areas) {
                s.upload(gc);
            }
        }
        if (this.lines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase r : lineRenderers = this.lines) {
                r.upload(gc);
            }
        }
        if (this.labels != null) {
            PointLayer[] pointLayers;
            for (PointLayer p : pointLayers = this.labels) {
                p.upload(gc);
            }
        }
        if (this.textLayers != null) {
            BuildingLayer[][] buildingLayers;
            for (BuildingLayer[] buildingLayerArray : buildingLayers = this.textLayers) {
                for (BuildingLayer layer : buildingLayerArray) {
                    layer.upload(gc);
                }
            }
        }

        if (this.outlines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase line : lineRenderers = this.outlines) {
                line.upload(gc);
            }
        }
        if (this.secondaryLabels != null) {
            PointLayer[] pointLayers;
            for (PointLayer point : pointLayers = this.secondaryLabels) {
                point.upload(gc);
            }
        }

        if (this.icons != null) {
            for (ParticleRenderer i : icons) {
                i.upload(gc);
            }
        }

        if (this.overlay != null) {
            overlay.upload(gc);
            overlay = null;
        }

        if (this.markers != null) {
            for (TrailMesh m : markers) {
                m.upload(gc);
            }
        }
    }

    /**
     * Visibility is set to FALSE before any release, and draw never recomputes it because it only
     * decides while visible is null.
     */
    @Override
    public final void unload(GlContext gc) {
        this.visible = Boolean.FALSE;
        if (this.areas != null) {
            BitmapSprite[] bitmapSpriteArray;
            for (BitmapSprite bitmapSprite : bitmapSpriteArray = this.areas) {
                bitmapSprite.unload(gc);
            }
        }
        if (this.lines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = this.lines) {
                lineRenderer.unload(gc);
            }
        }

        if (this.labels != null) {
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = this.labels) {
                pointLayer.unload(gc);
            }
        }
        if (this.textLayers != null) {
            BuildingLayer[][] buildingLayers;
            for (BuildingLayer[] tLayers : buildingLayers = this.textLayers) {
                for (BuildingLayer layer : tLayers) {
                    layer.unload(gc);
                }
            }
        }

        if (this.outlines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase renderer : lineRenderers = this.outlines) {
                renderer.unload(gc);
            }
        }

        if (this.secondaryLabels != null) {
            PointLayer[] pointLayers;
            for (PointLayer layer : pointLayers = this.secondaryLabels) {
                layer.unload(gc);
            }
        }

        if (this.icons != null) {
            for (ParticleRenderer particle : icons) {
                particle.unload(gc);
            }
        }

        if (this.overlay != null) {
            overlay.unload(gc);
            overlay = null;

        }

        if (this.markers != null) {
            for (TrailMesh mesh : markers) {
                mesh.unload(gc);
            }
        }
    }

    /**
     * True once a fade start has been set and the current uptime has passed it.
     */
    @Override
    public final boolean accepts(UptimeClock clock) {
        return fadeStart >= 0 && UptimeClock.now() > fadeStart;
    }

    /**
     * True once the current uptime has passed fadeEnd, which is 60 s after fadeStart.
     */
    @Override
    public final boolean contains(UptimeClock clock) {
        return fadeEnd >= 0 && UptimeClock.now() > fadeEnd;
    }

    @Override
    public final void setBounds(MapLabel2 mapLabel2) {
        this.overlay = mapLabel2;
    }

    @Override
    public final MapLabel2 getBounds() {
        return overlay;
    }

    /**
     * Keeps the earliest non-negative time. Calls with 1000 and then 500 give fadeStart 500 and
     * fadeEnd 60500; a later 2000 is ignored.
     */
    public final void setFadeStart(long l) {
        if (l < 0) {
            return;
        } else {
            if (fadeStart < 0 || l < fadeStart) {
                fadeStart = l;
                fadeEnd = (l + 60000);
            }

        }
    }

    /**
     * Reports true when any area sprite still has needsLoad set; other groups are not checked.
     */
    @Override
    public final boolean isDirty() {
        if (areas != null) {
            BitmapSprite[] bitmapSprites;
            for (BitmapSprite bitmapSprite : bitmapSprites = areas) {
                if (bitmapSprite.needsLoad) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears needsLoad on every area sprite, so isDirty returns false until a sprite sets it
     * again.
     */
    @Override
    public final void invalidate() {
        if (this.areas != null) {
            BitmapSprite[] bitmapSprites;
            for (BitmapSprite bitmapSprite : bitmapSprites = areas) {
                bitmapSprite.needsLoad = false;
            }
        }
    }

    /**
     * Sets startTime of every area sprite to the fixed value 3000.
     */
    @Override
    public final void setTime(long l) {
        if (this.areas != null) {
            BitmapSprite[] bitmapSprites;

            for (BitmapSprite bitmapSprite : bitmapSprites = this.areas) {
                bitmapSprite.startTime = 3000L;
            }
        }
    }

    @Override
    public final void setAlpha(float alpha) {
        if (this.areas != null) {
            BitmapSprite[] areas;
            for (BitmapSprite area : areas = this.areas) {
                area.setAlpha(alpha);
            }
        }
    }

    /**
     * Appends labelNames and then each group's attribute names; a list collection keeps duplicates
     * across groups.
     */
    @Override
    public final void addAll(int i, Collection collection) {
        collection.addAll(labelNames);
        if (areas != null) {
            BitmapSprite[] bitmapSprites;
            for (BitmapSprite bitmapSprite : bitmapSprites = areas) {
                collection.addAll(bitmapSprite.attributeNames);
            }
        }
        if (lines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = lines) {
                collection.addAll(lineRenderer.attributeNames);
            }
        }
        if (labels != null) {
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = labels) {
                collection.addAll(pointLayer.attributeNames);
            }
        }
        if (textLayers != null) {
            BuildingLayer[][] buildingLayers;
            for (BuildingLayer[] buildingLayer : buildingLayers = textLayers) {
                for (BuildingLayer layer : (BuildingLayer[]) buildingLayer) {
                    collection.addAll(layer.attributeNames);
                }
            }

        }
        if (outlines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = outlines) {
                collection.addAll(lineRenderer.attributeNames);
            }
        }
        if (secondaryLabels != null) {
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = secondaryLabels) {
                collection.addAll(pointLayer.attributeNames);
            }
        }
        if (icons != null) {
            for (ParticleRenderer particleRenderer : icons) {
                collection.addAll(particleRenderer.attributeNames);
            }
        }
        if (markers != null) {
            for (TrailMesh trailMesh : markers) {
                collection.addAll(trailMesh.attributeNames);
            }
        }
    }

    /**
     * Returns the revision copied from the raster tile.
     */
    @Override
    public final int getSize() {
        return revision;
    }

    /**
     * Sums getVertexCount over every non-null group, including both line arrays; it returns 0 when
     * every group is null.
     */
    @Override
    public final int getOffset() {
        int i = 0;
        if (areas != null) {
            BitmapSprite[] bitmapSprites;
            for (BitmapSprite bitmapSprite : bitmapSprites = areas) {
                i += bitmapSprite.getVertexCount();
            }
        }
        if (labels != null) {
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = labels) {
                i += pointLayer.getVertexCount();
            }
        }
        if (textLayers != null) {
            BuildingLayer[][] buildingLayers;
            for (BuildingLayer[] buildingLayer : buildingLayers = textLayers) {
                for (BuildingLayer layer : (BuildingLayer[]) buildingLayer) {
                    i += layer.getVertexCount();
                }
            }
        }
        if (secondaryLabels != null) {
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = secondaryLabels) {
                i += pointLayer.getVertexCount();
            }
        }
        if (icons != null) {
            for (ParticleRenderer particleRenderer : icons) {
                i += particleRenderer.getVertexCount();
            }
        }
        if (markers != null) {
            for (TrailMesh trailMesh : markers) {
                i += trailMesh.getVertexCount();
            }
        }
        if (lines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = lines) {
                i += lineRenderer.getVertexCount();
            }
        }

        if (outlines != null) {
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = outlines) {
                i += lineRenderer.getVertexCount();
            }
        }
        return i;
    }

    /**
     * Starts at 256 bytes. Area sprites raise this to 272 plus their sizes, and every other
     * present group adds 16 plus its members' sizes. Items add 24 plus each feature's size plus
     * 16. For one 100-byte label layer and two 40-byte features: 272 + 100 + 24 + 56 + 56 = 508.
     */
    @Override
    public final int getStride() {
        int i = 256;
        if (areas != null) {
            int stride = 272;
            BitmapSprite[] bitmapSprites;
            for (BitmapSprite bitmapSprite : bitmapSprites = areas) {
                stride += bitmapSprite.getByteSize();
            }
            i = stride;
        }
        if (labels != null) {
            i += 16;
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = labels) {
                i += pointLayer.getByteSize();
            }
        }
        if (textLayers != null) {
            i += 16;
            BuildingLayer[][] buildingLayers;
            for (BuildingLayer[] buildingLayer : buildingLayers = textLayers) {
                for (BuildingLayer layer : (BuildingLayer[]) buildingLayer) {
                    i += layer.getByteSize();
                }

            }
        }

        if (secondaryLabels != null) {
            i += 16;
            PointLayer[] pointLayers;
            for (PointLayer pointLayer : pointLayers = secondaryLabels) {
                i += pointLayer.getByteSize();
            }
        }

        if (icons != null) {
            i += 16;
            for (ParticleRenderer particleRenderer : icons) {
                i += particleRenderer.getByteSize();
            }
        }

        if (markers != null) {
            i += 16;
            for (TrailMesh trailMesh : markers) {
                i += trailMesh.getByteSize();
            }
        }

        if (lines != null) {
            i += 16;
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = lines) {
                i += lineRenderer.getByteSize();
            }
        }

        if (outlines != null) {
            i += 16;
            RenderableBase[] lineRenderers;
            for (RenderableBase lineRenderer : lineRenderers = outlines) {
                i += lineRenderer.getByteSize();
            }
        }
        // The volatile field is read once into a local. A value of -1 triggers a recount, which is
        // stored until setMaterial resets it.
        int itemsSize = this.cachedSize;
        if (itemsSize == -1) {
            itemsSize = 24;
            ArrayList list = this.items;
            int count = list.size();
            for (int index = 0; index < count; index++) {
                itemsSize += ((DrawItem) list.get(index)).feature.getByteSize() + 16;
            }
            this.cachedSize = itemsSize;
        }
        return i + itemsSize;
    }

    static {
        // IN presets share one flag pattern and final value, and OUT presets share another; within
        // each direction SMALL uses the smallest extents.
        LARGE_ZOOM_IN = new StrokeMeshOptions(0.0f, 120.0f, false, -48.0f, 48.0f, true, 0.0f, 1879048191);
        MEDIUM_ZOOM_IN = new StrokeMeshOptions(0.0f, 60.0f, false, -24.0f, 24.0f, true, 0.0f, 1879048191);
        SMALL_ZOOM_IN = new StrokeMeshOptions(0.0f, 30.0f, false, -6.0f, 6.0f, true, 0.0f, 1879048191);
        LARGE_ZOOM_OUT = new StrokeMeshOptions(48.0f, 120.0f, true, -0.0f, 0.0f, false, 0.0f, -855638017);
        MEDIUM_ZOOM_OUT = new StrokeMeshOptions(24.0f, 60.0f, true, -0.0f, 0.0f, false, 0.0f, -855638017);
        SMALL_ZOOM_OUT = new StrokeMeshOptions(16.0f, 40.0f, true, -0.0f, 0.0f, false, 0.0f, -855638017);
        defaultFilter = ZoomFilter.DEFAULT;
        tmpCoords = new float[8];
    }
}
