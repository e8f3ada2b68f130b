/*
 * Shows every user's current location as a marker on a map. onCreate sets the layout and wires the
 * relocate and refresh buttons. onResume must follow it because it reads activity; it binds the
 * map and requests the first page of 100 locations. callbackAfterGetData adds a marker for each
 * valid location and keeps requesting the next page while pages come back full.
 * setCenteredAndZoomed centers the map on the device's last known position, or on a default point,
 * and picks a zoom from the spread of the given positions.
 */
package ara.user;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.ImageButton;

import ara.R;
import ara.ReZoService;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.map.AraMap;
import ara.utils.map.GPS;
import ara.utils.map.Position;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class UserCurrentLocs {
    UserActivity activity;
    AraMap map;
    Boolean centeredAndZoomed = false;

    public void onCreate(UserActivity activity) {
        this.activity = activity;
        activity.setContentView(R.layout.user_current_loc);
        Tools.changeFont(activity.getWindow().getDecorView().getRootView(), activity);

        initRelocate();
        initTarget();

        Tools.log("UserCurrentLocs onCreate...");
    }

    public void onResume() {
        try {
            map = activity.findViewById(R.id.map_current);
            map.onResume();

            ReZoService.GetCurrentLocations(0, 100, new callbackAfterGetData(activity, 0, 100, 0));
            Tools.log("UserCurrentLocs onResume...");
        } catch (Exception e) {
            Tools.log(e, "UserCurrentLocs onResume: ");
        }
    }

    public void onPause() {
        try {
            if(map != null)
                map.onPause();
        } catch (Exception e) {
            Tools.log(e, "UserCurrentLocs onPause: ");
        }
    }

    private void initRelocate() {
        ImageButton btnRelocate = activity.findViewById(R.id.btnRelocate_current);
        btnRelocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Recenters on the device at zoom 15 and resets the map orientation to 0.
                    setCenteredAndZoomed(15);
                    map.setMapOrientation(0);
                } catch (Exception e) {
                    Tools.log(e, "btnRelocate: ");
                }
            }
        });
    }

    private void initTarget() {
        ImageButton btnTarget = activity.findViewById(R.id.btnTarget_current);
        btnTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Requests the locations again, starting from the first page.
                    ReZoService.GetCurrentLocations(0, 100, new callbackAfterGetData(activity, 0, 100, 0));
                } catch (Exception e) {
                    Tools.log(e, "btnRelocate: ");
                }
            }
        });

    }

    void setCenteredAndZoomed(double zoom) {
        Map<Integer, Position> poses = new LinkedHashMap<>();

        Position position = new Position();
        // Positions are stored as degrees times 10^7. Without a known location the defaults are
        // 356000000 and 512000000, which the next method divides back into 35.6 and 51.2 degrees.
        Location loc = GPS.getLastKnownLoaction(false, ApplicationLoader.applicationContext);
        if (loc == null) {
            position.Latitude = 356000000;
            position.Longitude = 512000000;
        } else {
            // For example, a latitude of 35.7 becomes 357000000; the cast drops anything beyond
            // the seventh decimal.
            position.Latitude = (long) (loc.getLatitude() * 10000000);
            position.Longitude = (long) (loc.getLongitude() * 10000000);
        }

        position.Speed = 0;
        position.Time = 0;
        poses.put(0, position);

        setCenteredAndZoomed(poses, zoom);
    }

    void setCenteredAndZoomed(Map<Integer, Position> poses, double defaultZoom) {
        // The bounds start outside any real degree range, so the first position replaces all four.
        double minLat = 10000, maxLat = -10000, minLon = 10000, maxLon = -10000, zoom;
        for (Position p : poses.values()) {
            minLat = Math.min(minLat, p.Latitude / 10000000.0);
            maxLat = Math.max(maxLat, p.Latitude / 10000000.0);
            minLon = Math.min(minLon, p.Longitude / 10000000.0);
            maxLon = Math.max(maxLon, p.Longitude / 10000000.0);
        }
        // A single position, or several on one meridian, has zero longitude span and takes
        // defaultZoom; the single position from the method above gets 15.
        if (maxLon - minLon == 0) {
            zoom = defaultZoom;
        } else {
            // Zoom is log2(360 / longitude span) - 1, clamped to 7..17. A span of 0.1 degree gives
            // log2(3600) - 1, about 10.8. A span of 10 degrees gives about 4.2, which is raised to
            // 7.
            zoom = Math.log(360 / (maxLon - minLon)) / Math.log(2) - 1;
            if (zoom > 17) zoom = 17;
            if (zoom < 7) zoom = 7;
        }
        // The center is the middle of the bounding box of all positions.
        map.setCenter((maxLat + minLat) / 2, (maxLon + minLon) / 2);
        map.setZoom(zoom);
    }

    private class callbackAfterGetData extends WSCallback {
        int startIndex, pageSize, count;

        public callbackAfterGetData(Context cntx, int startIndex, int pageSize, int count) {
            super(cntx, "دریافت موقعیت");
            this.startIndex = startIndex;
            this.pageSize = pageSize;
            this.count = count;
            this.hasPreview = true;
        }

        /**
         * Runs for each page of the server response. Entries out of range are skipped; any
         * exception logs and ends handling of the page, so no further page is requested.
         */
        public void refreshData(Object res) {
            try {
                JSONArray json = Tools.toJsonArray(res);
                if (json != null)
                    if (json.size() > 0) {
                        for (Object jsonObject : json) {
                            JSONObject obj = (JSONObject) jsonObject;

                            Position position = new Position();
                            position.Latitude = Integer.parseInt(obj.get("Latitude").toString());
                            position.Longitude = Integer.parseInt(obj.get("Longitude").toString());
                            // Keeps latitudes strictly within ±85 degrees and longitudes within
                            // ±180 degrees, which are 850000000 and 1800000000 in units of 10^-7
                            // degree. A value outside int range makes parseInt throw before this
                            // check.
                            if (position.Latitude > -850000000 && position.Latitude < 850000000 &&
                                    position.Longitude > -1800000000 && position.Longitude < 1800000000) {
                                position.Speed = Integer.parseInt(obj.get("Speed").toString());
                                position.Time = Integer.parseInt(obj.get("Time").toString());

                                // The marker label is the Time and Speed values joined by a comma.
                                map.addMarker(position.Latitude / 10000000.0, position.Longitude / 10000000.0, position.Time + ", " + position.Speed);
                            }
                        }

                        // count accumulates entries across pages and is carried into the next
                        // callback. With 250 locations, requests start at 0, 100 and 200; the
                        // third page holds 50, which ends the paging with count 250.
                        count += json.size();
                        // A full page means more locations may follow, so request the next one
                        if (json.size() == pageSize)
                            ReZoService.GetCurrentLocations(startIndex + pageSize, pageSize,
                                    new callbackAfterGetData(activity.getApplicationContext(),
                                            startIndex + pageSize, pageSize, count));
                        else
                            if(!centeredAndZoomed) {
                                centeredAndZoomed = true;
                            }
                        if (map != null)
                            map.invalidate();
                    }
            } catch (Exception e) {
                Tools.log(e, "callbackAfterGetData: ");
            }
        }
    }
}
