/*
 * Wraps an osmdroid MapView inflated from ara_map, set up with a default tile source, multi-touch,
 * an extra tiles overlay and a fixed starting view. Callers place markers, tracking the last one
 * so it can be replaced, and can draw a single line toward a fixed point. A track of Position
 * fixes is rendered as speed-colored segments, which showLinesBySpeed builds through getPoint,
 * GPS.distance, getColorBySpeed and the private addLine. All shapes live in the map's overlay
 * list, which refresh empties, and the host must forward onResume and onPause.
 */
package ara.utils.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import ara.utils.R;
import ara.utils.Tools;
import ara.utils.date.JalaliCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.TilesOverlay;

public class AraMap extends LinearLayout {
    MapView map;
    Marker lastMarker = null;
    Polyline lastLine = null;

    public AraMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = null;
        inflate(context, R.layout.ara_map, this);
        // Set before the map view is configured, since osmdroid sends this user agent with its
        // tile requests.
        Configuration.getInstance().setUserAgentValue("ara.utils");
        map = (MapView) findViewById(R.id.map1);

        map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        map.setTilesScaledToDpi(true);
        map.setMultiTouchControls(true);
        // Starts on a fixed center at zoom 5 until callers move it.
        setCenter(new GeoPoint(32.000d, 53.000d));
        setZoom(5.0);

        MapTileProviderBasic tileProvider = new MapTileProviderBasic(context);
        // A second tiles overlay with 256-pixel PNG tiles for zoom 0 to 18 is drawn above the base
        // tiles; refresh removes it along with every other overlay.
        ITileSource tileSource = new XYTileSource("localMapnik", 0, 18, 256, ".png",
                new String[] { "http://tile.openstreetmap.org/" });
        tileProvider.setTileSource(tileSource);
        TilesOverlay tilesOverlay = new TilesOverlay(tileProvider, context);
        this.map.getOverlays().add(tilesOverlay);
    }
    /**
     * Forwards the host's lifecycle so the map view resumes its work; pairs with onPause.
     */
    public void onResume(){
        map.onResume();
    }

    public void onPause(){
        map.onPause();
    }

    public void setZoom(double zoom) {
        IMapController mapController = map.getController();
        mapController.setZoom(zoom);
    }

    public void setCenter(GeoPoint c) {
        IMapController mapController = map.getController();
        mapController.setCenter(c);
    }
    public void setCenter(double lat ,double lon) {
        IMapController mapController = map.getController();
        mapController.setCenter(new GeoPoint(lat ,lon));
    }
    public void refresh() {
        // Removes every overlay, including the tiles overlay added in the constructor, then sets
        // the center to its current value.
        map.getOverlays().clear();
        GeoPoint center = (GeoPoint) map.getMapCenter();
        map.getController().setCenter(center);
    }
    /**
     * Keeps one such line at a time: the one from the previous call is removed before the new one
     * is added.
     */
    public void lineToMeka(GeoPoint p) {
        // mecca
        GeoPoint meka = new GeoPoint(21.4225d, 39.8262d);
        List<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
        geoPoints.add(meka);
        geoPoints.add(p);
        Polyline line = new Polyline();
        line.setPoints(geoPoints);
        line.getOutlinePaint().setStrokeWidth(25);
        line.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
        line.getOutlinePaint().setColor(Color.LTGRAY);
        if(lastLine !=null)
            map.getOverlays().remove(lastLine);
        map.getOverlays().add(line);
        lastLine = line;
    }

    public void addMarker(double lat ,double lon, String title) {
        addMarker(new GeoPoint(lat,lon) , title);
    }
    public void addMarker(GeoPoint startPoint, String title) {
        // Does nothing until the map view and its repository exist. The new marker becomes
        // lastMarker, which replaceMarker and showMarkerAndCenter remove on their next call.
        if (map != null && map.getRepository() != null) {
            Marker m = new Marker(map);
            lastMarker = m;
            m.setPosition(startPoint);
            m.setAnchor(0.5f, 1.0f);
            m.setIcon(this.getResources().getDrawable(R.drawable.arrowup));
            if(!"".equals(title))
                m.setTitle(title);
            map.getOverlays().add(m);
            // The marker already sits at startPoint, so this animation ends where it starts.
            animateMarker(m ,startPoint);
        }
    }
    public void addMarker1(GeoPoint startPoint, String title) {
    }
    /**
     * Runs on a Handler: each pass sets t to elapsed time over 500 ms, capped at 1, mixes start
     * and target linearly, and reposts itself after 15 ms until t reaches 1. At 250 ms t is 0.5
     * and the marker is halfway. The start point goes through a pixel round trip of the current
     * projection.
     */
    public void animateMarker(final Marker marker, final GeoPoint toPosition) {
        if (toPosition == null) {
            return;
        }
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = map.getProjection();
        Point startPoint = proj.toPixels(marker.getPosition(), null);
        final IGeoPoint startGeoPoint = proj.fromPixels(startPoint.x, startPoint.y);
        final long duration = 500;

        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed
                        / duration));
                double lng = t * toPosition.getLongitude() + (1 - t)
                        * startGeoPoint.getLongitude();
                double lat = t * toPosition.getLatitude() + (1 - t)
                        * startGeoPoint.getLatitude();
                marker.setPosition(new GeoPoint(lat, lng));
                if (t < 1.0) {
                    // Post again 15ms later.
                    handler.postDelayed(this, 15);
                }
                map.postInvalidate();
            }
        });
    }
    /**
     * Static variant driven by a one-second ValueAnimator that moves position and rotation
     * linearly together; from 0 to 90 degrees the rotation reads 45 halfway. A null marker does
     * nothing.
     */
    public static void animateMarker( final Marker marker, final GeoPoint endPosition,
                                      final float endRotation) {
        if (marker != null) {
            final GeoPoint startPosition = marker.getPosition();
            final float startRotation = marker.getRotation();

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(1000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float v = animation.getAnimatedFraction();
                        double lat = v * endPosition.getLatitude() + (1 - v) * startPosition.getLatitude();
                        double lng = v * endPosition.getLongitude() + (1 - v) * startPosition.getLongitude();
                        marker.setPosition(new GeoPoint(lat, lng));
                        marker.setRotation(startRotation + (endRotation - startRotation) * v);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            valueAnimator.start();
        }
    }
    public void replaceMarker(double lat ,double lon, String title) {
        if(lastMarker!=null)
            map.getOverlays().remove(lastMarker);
        addMarker(new GeoPoint(lat,lon) , title);
    }
    /**
     * Replaces the previous marker with one at the fix and centers the map there.
     */
    public void showMarkerAndCenter(Position lastPosition ,String title) {
        if(lastMarker!=null)
            map.getOverlays().remove(lastMarker);
        GeoPoint p = getPoint(lastPosition);
        addMarker(p , title);
        setCenter(p);
    }
    /**
     * Draws one segment per consecutive pair of fixes in key order (descending when desc is true),
     * starting from lastPosition or, if null, the first fix. A segment is kept only when the times
     * differ by under 300 and distance over the time gap, times 3.6, is under 150. Equal times
     * give an infinite or NaN speed that fails the check, so the first fix paired with itself is
     * skipped.
     */
    public void showLinesBySpeed(Position lastPosition, Map<Integer, Position> points, Boolean desc) {
        // Empty list
        if(points.size() == 0)
            return ;
        ArrayList<Integer> keys = new ArrayList<Integer>(points.keySet());
        Collections.sort(keys);
        if(desc)
            Collections.reverse(keys);
        if(lastPosition==null)
            lastPosition = points.get(keys.get(0));
        for (int i = 0; i < keys.size(); i++) {
            Position newPosition = points.get(keys.get(i));
            double distance =  GPS.distance(lastPosition.Latitude/10000000d , newPosition.Latitude/10000000d
                    ,lastPosition.Longitude/10000000d , newPosition.Longitude/10000000d
                            ,lastPosition.Altitude ,newPosition.Altitude);
            double speed = distance / Math.abs(lastPosition.Time-newPosition.Time);
            if(Math.abs(newPosition.Time-lastPosition.Time) < 300 && (speed*3.6d) < 150)
            {
                List<GeoPoint> geoPoints = new ArrayList<>();
                geoPoints.add(getPoint(lastPosition));
                geoPoints.add(getPoint(newPosition));
                addLine(geoPoints ,newPosition.Speed ,newPosition.Time);
            }
            // The previous fix advances even when a segment is skipped, so each gap is judged on
            // its own.
            lastPosition = newPosition;
        }
    }

    /**
     * Coordinates are stored as degrees times ten million: 356890000 becomes 35.689.
     */
    GeoPoint getPoint(Position p) {
        return new GeoPoint(p.Latitude / 10000000d, p.Longitude / 10000000d);
    }

    /**
     * s is speed times 3.6 over 100. Speed 500 gives 18, red; 1000 gives 36, green; 2000 gives 72,
     * translucent blue; negative speeds give yellow.
     */
    private int getColorBySpeed(long speed) {
        double s = (speed * 3.6d) / 100;
        if(s<0)
            return Color.YELLOW;
        if (s < 20)
            return Color.parseColor("#FF0000");
        else if (s < 60)
            return Color.parseColor("#00FF00");
        else
            return Color.parseColor("#800000FF");
    }

    /**
     * Inserted at index 0 so speed segments are drawn beneath overlays added later. A tap shows
     * the fix time (seconds, turned into a Jalali date and 12-hour clock) and the speed scaled as
     * in getColorBySpeed; returning false leaves the tap unconsumed.
     */
    private void addLine(List<GeoPoint> geoPoints ,long speed ,long time) {
        Polyline line = new Polyline();
        line.setPoints(geoPoints);
        line.getOutlinePaint().setStrokeWidth(20);
        line.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
        line.getOutlinePaint().setColor(getColorBySpeed(speed));
        final long t = time;
        line.setOnClickListener(new Polyline.OnClickListener() {
            @Override
            public boolean onClick(Polyline polyline, MapView mapView, GeoPoint eventPos) {
                Date date = new Date(t*1000);
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(date);
                JalaliCalendar jalaliDate = new JalaliCalendar(cal);
                String w = jalaliDate + " " + new SimpleDateFormat("hh:mma", Locale.ENGLISH).format(date);

                Tools.Alert(w + ", " +  Tools.round((speed*3.6d)/100 ,2) + " km/h");
                return false;
            }
        });
        map.getOverlays().add(0 ,line);
    }

    /**
     * Thinner public variant with no tap handling; it appends rather than inserting at index 0, so
     * it draws over earlier overlays.
     */
    public void addLine(Position lastPosition, Position newPosition ,long speed) {
        List<GeoPoint> geoPoints = new ArrayList<>();
        geoPoints.add(getPoint(lastPosition));
        geoPoints.add(getPoint(newPosition));
        Polyline line = new Polyline();
        line.setPoints(geoPoints);
        line.getOutlinePaint().setStrokeWidth(7);
        line.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
        line.getOutlinePaint().setColor(getColorBySpeed(speed));
        map.getOverlays().add(line);
    }
    public void setMapOrientation(float degrees) {
        map.setMapOrientation(degrees);
    }
    /**
     * Closes the ring by appending the first point to the caller's own list, then passes that same
     * list as the polygon's only hole.
     */
    private void addPolygon(List<GeoPoint> geoPoints) {
        Polygon polygon = new Polygon();
        //add first point to last to 'close' the polygon
        geoPoints.add(geoPoints.get(0));
        polygon.getFillPaint().setColor(Color.parseColor("#1EFFE70E"));
        polygon.setPoints(geoPoints);
        polygon.setTitle("A sample polygon");

        // lists of "holes" in the polygon
        List<List<GeoPoint>> holes = new ArrayList<List<GeoPoint>>();
        holes.add(geoPoints);
        polygon.setHoles(holes);
        map.getOverlays().add(polygon);
    }

}
