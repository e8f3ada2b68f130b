/*
 * Runs the user's map and walking-dashboard screen. onCreate inflates the layout, wires the
 * buttons and the two spinners, and adds three step-count bar charts. onResume registers two
 * in-app broadcast receivers and requests the user list that fills the user spinner, and onPause
 * undoes both. A spinner change runs refreshMap, which clears the map and starts a paged position
 * download; its callbacks chain page by page and centre and zoom the map once. Location broadcasts
 * move a marker and draw the live track, step broadcasts reload the charts, and lastFromDate,
 * lastPointServer and lastPointClient are state shared by all these paths.
 */
package ara.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import ara.R;
import ara.ReZoService;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.db.AraWalking;
import ara.utils.map.AraMap;
import ara.utils.map.GPS;
import ara.utils.map.Position;
import ara.utils.ws.WSCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class UserMain {

    /**
     * Host activity, set in onCreate; every view lookup and chart in this class depends on it, so
     * onCreate must run first.
     */
    UserActivity activity;
    /**
     * Looked up in onResume, not onCreate, so onPause and every map call assume onResume has
     * already run.
     */
    AraMap map;
    DashboardChartBar last30DayChart, currentDayChart, prevDayChart;

    /**
     * setContentView has to come before any findViewById below, and the init methods only attach
     * listeners. Each chart loads its data while it is being built.
     */
    public void onCreate(UserActivity act) {
        activity = act;
        activity.setContentView(R.layout.user_main);
        Tools.changeFont(this.activity.getWindow().getDecorView().getRootView(), activity);

        ImageButton btnExit = (ImageButton) activity.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationLoader.Logout();
            }
        });
        initRelocate();
        initLoad();
        initComboboxes();
        initTextMirror();

        LinearLayout user_main_scroller = (LinearLayout) activity.findViewById(R.id.user_main_scroller);
        user_main_scroller.addView(last30DayChart = GetLast30DayWalkingChart());
        user_main_scroller.addView(currentDayChart = GetCurrentDayWalkingChart());
        user_main_scroller.addView(prevDayChart = GetPrevDayWalkingChart());

        Tools.log("UserMain onCreate...");

    }


    /**
     * Created fresh on each onResume and unregistered in onPause. The calls must stay paired,
     * because unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    BroadcastReceiver br, br1;

    public void onResume() {
        br = new LocationChangeBroadcastReceiver();
        IntentFilter filter = new IntentFilter("ara.broadcast.LOCATION_CHANGED");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(ApplicationLoader.applicationContext, br, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        br1 = new StepChangeBroadcastReceiver();
        IntentFilter filter1 = new IntentFilter("ara.broadcast.STEP_CHANGED");
        ContextCompat.registerReceiver(ApplicationLoader.applicationContext, br1, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);

        map = (AraMap) activity.findViewById(R.id.map);
        map.onResume();

        // Re-requested on every resume, so the user spinner is rebuilt and reset to its first
        // entry each time the screen returns.
        ReZoService.GetUserLocationUserList(new callback_GetUserLocationUserList(this.activity));
        Tools.log("UserMain onResume...");
    }

    public void onPause() {
        map.onPause();
        ApplicationLoader.applicationContext.unregisterReceiver(br);
        ApplicationLoader.applicationContext.unregisterReceiver(br1);
    }

    private void initTextMirror() {
        TextView user_speed_kmh = (TextView) activity.findViewById(R.id.user_speed_kmh);
        user_speed_kmh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the speed readout flips the mirroring of the whole view tree, and the
                // map is toggled on its own line as well.
                Tools.toggleMirrorAll(activity.getWindow().getDecorView().getRootView(), activity);
                Tools.toggleMirror(map);
            }
        });

    }

    private void initRelocate() {

        ImageButton btnRelocate = (ImageButton) activity.findViewById(R.id.btnRelocate);
        btnRelocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom 15 around the best known position; orientation 0 clears any rotation
                // applied by the location receiver.
                setCenteredAndZoomed(15);
                map.setMapOrientation(0);
            }
        });

    }

    private void initLoad() {

        ImageButton btnTarget = (ImageButton) activity.findViewById(R.id.btnTarget);
        btnTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshMap();
            }
        });

    }


    /**
     * Unix seconds. refreshMap sets it to the start of the chosen range, and jsonToPositions and
     * showPointsByNotifier push it to one past the newest Time they see.
     */
    int lastFromDate = 0;
    /**
     * Cleared by refreshMap so that only the first finished download of a new query centres the
     * map.
     */
    Boolean centeredAndZoomed = false;
    /**
     * Picks the centre in priority order: the last known GPS fix, then the last downloaded point,
     * then the last live fix, then a fixed default point.
     */
    void setCenteredAndZoomed(double defaultZoom) {
        Map<Integer, Position> points = new LinkedHashMap<>();

        Position g = new Position();
        Location loc = GPS.getLastKnownLoaction(false, ApplicationLoader.applicationContext);
        if (loc != null) {
            // Positions hold degrees times 1e7 as integers; for example 12.345 degrees becomes
            // 123450000, and the cast truncates the rest.
            g.Latitude = (long) (loc.getLatitude() * 1e7);
            g.Longitude = (long) (loc.getLongitude() * 1e7);
        } else {
            if (lastPointServer != null) {
                g.Latitude = lastPointServer.Latitude;
                g.Longitude = lastPointServer.Longitude;
            } else if (lastPointClient != null) {
                g.Latitude = lastPointClient.Latitude;
                g.Longitude = lastPointClient.Longitude;
            } else {
                g.Latitude = (long) 356e6;
                g.Longitude = (long) 512e6;
            }
        }
        g.Speed = 0;
        g.Time = 0;
        points.put(0, g);
        // A single-point map has zero longitude span, so the overload always falls back to
        // defaultZoom here.
        setCenteredAndZoomed(points, defaultZoom);
    }

    /**
     * Centres on the middle of the bounding box of the given points, and derives zoom only from
     * the longitude span; latitude spread is ignored.
     */
    void setCenteredAndZoomed(Map<Integer, Position> poses, double defaultZoom) {
        // Sentinels lie outside any valid degree value, so the first point sets all four bounds.
        double minLat = 10000, maxLat = -10000, minLon = 10000, maxLon = -10000;
        for (Position p : poses.values()) {
            minLat = Math.min(minLat, p.Latitude / 1e7);
            maxLat = Math.max(maxLat, p.Latitude / 1e7);
            minLon = Math.min(minLon, p.Longitude / 1e7);
            maxLon = Math.max(maxLon, p.Longitude / 1e7);
        }
        double z;
        if ((maxLon - minLon) == 0)
            z = defaultZoom;
        else {
            // About log2 of how many times the span fits into 360 degrees, minus one. A 0.5 degree
            // span gives log2(720) - 1 ≈ 8.49, and a 0.01 degree span gives log2(36000) - 1 ≈
            // 14.14; results are clamped to 7..17.
            z = Math.log(360d / (maxLon - minLon)) / Math.log(2d) - 1;
            if (z > 17)
                z = 17;
            if (z < 7)
                z = 7;
        }
        map.setCenter((maxLat + minLat) / 2, (maxLon + minLon) / 2);
        map.setZoom(z);
    }

    /**
     * Keys are user codes as strings, with "-1" for the current user, mapped to spinner positions.
     * It stays null until the user list arrives, which keeps showPointsByNotifier inactive until
     * then.
     */
    HashMap<String, Integer> spinnerMap = null;
    JSONArray users = null;
    void initComboboxes()
    {
        Spinner map_usrVCodeInt = activity.findViewById(R.id.map_usrVCodeInt);
        if (map_usrVCodeInt != null) {
            map_usrVCodeInt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    refreshMap();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

        Spinner map_time_range = activity.findViewById(R.id.map_time_range);
        if (map_time_range != null) {
            map_time_range.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    refreshMap();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

    }

    /**
     * Runs on every spinner selection and on the target button, and restarts the download for the
     * chosen user and time window.
     */
    void refreshMap()
    {
        Spinner map_usrVCodeInt = (Spinner) activity.findViewById(R.id.map_usrVCodeInt);
        Spinner map_time_range = (Spinner) activity.findViewById(R.id.map_time_range);

        try {
            int pos = map_usrVCodeInt.getSelectedItemPosition();
            int usrVCodeInt = -1;
            // Spinner position 0 is the extra current-user entry, so position n maps to
            // users[n-1]. With nothing chosen, the code stays -1.
            if(pos>0) {
                JSONObject o;
                o = (JSONObject) users.get(pos - 1);
                usrVCodeInt = Integer.parseInt(o.get("locusrVCodeInt").toString());
            }
            pos = map_time_range.getSelectedItemPosition();
            int range;
            if(pos==0) //6 hours
                range = 6*3600;
            else if(pos==1) //12 hours
                range = 12*3600;
            else if(pos==2) //1 day
                range = 24*3600;
            else if(pos==3) //2 days
                range = 2*24*3600;
            else
                range = 100*24*3600;

            map.refresh();
            int current = (int) (System.currentTimeMillis() / 1000L);
            lastFromDate = current-range;
            // Cleared so the first downloaded page is not joined to the end of the previous
            // query's track.
            lastPointServer = null;
            centeredAndZoomed = false;
            // Starts at index 0 with page size 100; the callback requests the later pages itself.
            ReZoService.GetUserPositions(usrVCodeInt, lastFromDate, current, 0, 100,
            this.new callbackAfterGetData(activity, usrVCodeInt, lastFromDate, current, 0, 100, 0));
        } catch (Exception ex) {
            // Also catches a null users array or a failed parse, so a bad selection shows an alert
            // and leaves the map cleared.
            Tools.Alert(ex, "onItemSelected error: ");
        }

    }

    Position lastPointServer = null;
    Position lastPointClient = null;
    /**
     * Handles one page of positions and, when the page is full, issues the request for the next
     * page with a new instance of itself, carrying forward the query and the running count.
     */
    private class callbackAfterGetData extends WSCallback {
        int usrVCodeInt, fromDate, toDate, startIndex, pageSize, count;

        public callbackAfterGetData(Context cntx, int usrVCodeInt, int fromDate, int toDate, int startIndex, int pageSize, int count) {
            super(cntx, "دریافت موقعیت");
            this.usrVCodeInt = usrVCodeInt;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.startIndex = startIndex;
            this.pageSize = pageSize;
            this.count = count;
            // hasPreview is a WSCallback flag set by both callbacks in this class; its effect lies
            // in WSCallback.
            hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            try {
                JSONArray json = Tools.toJsonArray(res);
                // An empty final page returns here, before the centering step, so the map is not
                // recentred in that case.
                if (json == null || json.size() == 0) return;

                Map<Integer, Position> points = jsonToPositions(json);
                // Passed before it is updated, so this call sees the last point of the previous
                // page, or null for the first page.
                map.showLinesBySpeed(lastPointServer, points, true);
                if (points.size() > 0)
                    for (Position p : points.values()) lastPointServer = p;

                count += json.size();
                // A full page of 100 means more rows may follow, so the next request starts at
                // startIndex + 100. A shorter page ends the chain and centres on that page's
                // points only.
                if (json.size() == pageSize)
                    ReZoService.GetUserPositions(usrVCodeInt, fromDate, toDate,
                            startIndex + pageSize, pageSize,
                            UserMain.this.new callbackAfterGetData(activity.getApplicationContext(), usrVCodeInt, fromDate, toDate,
                                    startIndex + pageSize, pageSize, count));
                else
                if (!centeredAndZoomed) {
                    setCenteredAndZoomed(points, 12);
                    centeredAndZoomed=true;
                }
                if(UserMain.this.map!=null)
                    UserMain.this.map.invalidate();

            } catch (Exception ex) {
                Tools.log(ex, "callbackAfterGetData: ");
            }
        }

        /**
         * Deduplicates by Time in seconds, keeping the first record for each timestamp, and drops
         * records outside ±85 degrees latitude or ±180 degrees longitude after showing an alert.
         */
        Map<Integer, Position> jsonToPositions(JSONArray json) {
            Map<Integer, Position> res = new LinkedHashMap<>();
            for (Object o : json) {
                JSONObject o2 = (JSONObject) o;
                int dt = Integer.parseInt(o2.get("Time").toString());
                // Runs even for records that are later skipped, so lastFromDate moves past every
                // timestamp seen.
                if (dt >= lastFromDate) lastFromDate = dt + 1;
                if (res.containsKey(dt))
                    continue;

                Position g = new Position();
                g.Latitude = Integer.parseInt(o2.get("Latitude").toString());
                g.Longitude = Integer.parseInt(o2.get("Longitude").toString());
                g.Speed = Integer.parseInt(o2.get("Speed").toString());
                g.Time = dt;

                if (g.Latitude <= -85 * (long) 1e7 || g.Latitude >= 85 * (long) 1e7 || g.Longitude <= -180 * (long) 1e7 || g.Longitude >= 180 * (long) 1e7) {
                    Tools.Alert("error: lat=" + g.Latitude + ", , lon=" + g.Longitude);
                    continue;
                }

                res.put(dt, g);
            }
            return res;
        }

    }



    /**
     * Draws pushed position records onto the current track. It does nothing until the user list
     * has loaded.
     */
    public void showPointsByNotifier(JSONArray json) {
        if (spinnerMap == null)
            return;
        Spinner map_usrVCodeInt = activity.findViewById(R.id.map_usrVCodeInt);
        int spos = map_usrVCodeInt.getSelectedItemPosition();
        // spinnerMap keeps insertion order, matching the spinner entries, so the selected index
        // gives that entry's key; index 0 gives "-1".
        String usr = spinnerMap.keySet().toArray()[spos].toString();

        Position lastPosition = null;
        Map<Integer, Position> points = new LinkedHashMap<>();
        for (Object o : json) {
            JSONObject o2 = (JSONObject) o;
            String usrVCodeInt = o2.get("User").toString();
            // Skips a record only when it belongs to a different user who is in the list; records
            // from codes not in the list are kept.
            if (!usrVCodeInt.equals(usr) && spinnerMap.containsKey(usrVCodeInt))
                continue;

            int dt = Integer.parseInt(o2.get("Time").toString());
            if (dt >= lastFromDate) lastFromDate = dt + 1;
            if (points.containsKey(dt))
                continue;

            Position g = new Position();
            g.Latitude = Integer.parseInt(o2.get("Latitude").toString());
            g.Longitude = Integer.parseInt(o2.get("Longitude").toString());
            g.Speed = Integer.parseInt(o2.get("Speed").toString());
            g.Time = dt;

            // Same bounds as jsonToPositions, but out-of-range points are dropped without an
            // alert.
            if (g.Latitude <= -85 * (long) 1e7 || g.Latitude >= 85 * (long) 1e7 || g.Longitude <= -180 * (long) 1e7 || g.Longitude >= 180 * (long) 1e7) {
                continue;
            }

            points.put(dt, g);
            lastPosition = g;
        }
        if (points.size() > 0) {
            map.showLinesBySpeed(lastPointServer, points, false);
            // The marker and recentring apply only when a specific user is selected, not the
            // current-user entry.
            if(lastPosition!=null && !usr.equals("-1"))
                map.showMarkerAndCenter(lastPosition, "");
            map.invalidate();
            // Becomes the joining point for the next pushed batch or downloaded page.
            lastPointServer = lastPosition;
        }

    }

    /**
     * Builds the user spinner from the server list: entry 0 is a fixed current-user label, and
     * entry i holds the i-th user's usrInfoStr, with spinnerMap recording its code.
     */
    private class callback_GetUserLocationUserList extends WSCallback {

        public callback_GetUserLocationUserList(Context cntx) {
            super(cntx, "دریافت کاربران موقعیت");
            hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            // Replaced even when the response is not an array; then only the "-1" entry exists and
            // the spinner shows one item.
            spinnerMap = new LinkedHashMap<>();
            users = Tools.toJsonArray(res);
            String[] spinnerArray;
            if (users != null)
                spinnerArray = new String[users.size() + 1];
            else
                spinnerArray = new String[1];

            spinnerMap.put("-1",0);
            spinnerArray[0] = "(کاربر جاری)";

            if (users != null) {
                int i = 1;
                JSONObject o;
                for (Object o1 : users) {
                    o = (JSONObject) o1;
                    spinnerMap.put(o.get("locusrVCodeInt").toString(), i);
                    spinnerArray[i] = o.get("usrInfoStr").toString();
                    i++;
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(cntx, android.R.layout.simple_spinner_item, spinnerArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            Spinner map_usrVCodeInt = activity.findViewById(R.id.map_usrVCodeInt);
            if (map_usrVCodeInt != null) {
                map_usrVCodeInt.setAdapter(adapter);
                map_usrVCodeInt.setSelection(0);
                ViewCompat.setBackgroundTintList(map_usrVCodeInt, ColorStateList.valueOf(Color.RED));
            }

        }
    }

    public class LocationChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Every extra falls back to 0 when it is missing, which would place the marker at
                // coordinates 0,0.
                long Latitude = intent.getLongExtra("Latitude", 0);
                long Longitude = intent.getLongExtra("Longitude", 0);
                long Altitude = intent.getLongExtra("Altitude", 0);
                int satellites = intent.getIntExtra("satellites", 0);
                long Speed = intent.getLongExtra("Speed", 0);
                float Bearing = intent.getFloatExtra("Bearing", 0f);

                TextView user_speed_kmh = (TextView) activity.findViewById(R.id.user_speed_kmh);
                // Integer arithmetic truncates the result. For Speed = 1250: 1250 × 3.6 / 10 =
                // 450, rounded to 450, then 450 / 10 = 45 is shown.
                user_speed_kmh.setText(""+ (Math.round((double) Speed * 3.6 / 10) / 10));
                TextView user_altitude = (TextView) activity.findViewById(R.id.user_altitude);
                user_altitude.setText(""+Altitude);
                TextView user_satellite = (TextView) activity.findViewById(R.id.user_satellite);
                user_satellite.setText("" + satellites);

                Position p = new Position();
                p.Latitude = Latitude;
                p.Longitude = Longitude;
                p.Bearing = Bearing;
                map.showMarkerAndCenter(p, "");
                // On the first fix after the screen is created there is no earlier fix, so no line
                // is drawn and the map is not rotated.
                if(lastPointClient!=null) {
                    map.addLine(lastPointClient, p, Speed);
                    // Turns the map against the heading and snaps it down to a multiple of 5
                    // degrees. Bearing 47 gives 313, then 62.6 is truncated to 62, giving 310.
                    // Bearing 0 gives 360, which passes both range checks unchanged.
                    float t = 360 - Bearing;
                    if (t < 0) t += 360;
                    if (t > 360) t -= 360;
                    t = ((int) (t / 5f)) * 5f;
                    map.setMapOrientation(t);
                }
                lastPointClient=p;
            } catch (Exception ex) {
                Tools.log(ex, "broadcast error: ", "-SVL");
            }

        }

    }

    public class StepChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int steps = intent.getIntExtra("steps", 0);
                // The step count from the intent is only logged; each chart reloads its own data
                // from AraWalking.
                Tools.log("broadcast: " + steps, "-SVS");
                // The charts have no dashboard callback for refresh(), so they are reloaded here.
                RefreshLast30DayWalkingChart(last30DayChart);
                RefreshCurrentDayWalkingChart(currentDayChart, 0);
                RefreshCurrentDayWalkingChart(prevDayChart, 1);
            } catch (Exception ex) {
                Tools.log(ex, "broadcast error: ", "-SVS");
            }

        }

    }



    DashboardChartBar GetCurrentDayWalkingChart() {
        DashboardChartBar view;
        view = new DashboardChartBar(activity, "پیاده روی امروز(ساعتی)", null);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefreshCurrentDayWalkingChart(view, 0);
            }
        });

        RefreshCurrentDayWalkingChart(view, 0);
        return view;
    }
    DashboardChartBar GetPrevDayWalkingChart() {
        DashboardChartBar view;
        view = new DashboardChartBar(activity, "پیاده روی دیروز(ساعتی)", null);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefreshCurrentDayWalkingChart(view, 1);
            }
        });

        RefreshCurrentDayWalkingChart(view, 1);
        return view;
    }

    /**
     * day 0 charts today and day 1 yesterday. The date is moved back by whole days in
     * milliseconds, which stays within int range for these values.
     */
    void RefreshCurrentDayWalkingChart(DashboardChartBar view, int day) {
        try {
            int minutes = 60;
            AraWalking w = new AraWalking(activity);
            AraWalking.WalkType[] w1 = w.getValues(new Date(new Date().getTime() - 86400000*day), minutes);
            Map<String, float[]> data = new HashMap<>();
            for (int i = 0; i < w1.length; i++) {
                // Keys have the form HHMM from the bucket index. With 60-minute buckets, i = 13
                // gives "1300". Zero padding makes the TreeMap's string order match time order.
                String k = String.format("%02d", minutes * i / 60) + String.format("%02d", minutes * i % 60);
                // Empty buckets are charted as zero rather than omitted, so every hour keeps a
                // bar.
                if (w1[i] == null)
                    data.put(k, new float[]{0f});
                else
                    data.put(k, new float[]{w1[i].Steps});
            }
            TreeMap<String, float[]> data_sorted = new TreeMap<>();
            data_sorted.putAll(data);
            view.setData(data_sorted, 200);
        } catch (Exception ex) {
            Tools.Alert(ex, "");
        }

    }

    DashboardChartBar GetLast30DayWalkingChart() {
        DashboardChartBar view;
        view = new DashboardChartBar(activity, "پیاده روی 30 روز قبل", null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefreshLast30DayWalkingChart(view);
            }
        });
        RefreshLast30DayWalkingChart(view);
        return view;
    }

    void RefreshLast30DayWalkingChart(DashboardChartBar view) {
        try {
            AraWalking w = new AraWalking(activity);
            AraWalking.WalkType[] w1 = w.getLastValues(30);
            Map<String, float[]> data = new HashMap<>();
            for (int i = 0; i < w1.length; i++) {
                // Two-digit keys keep string order equal to index order in the TreeMap for up to
                // 100 entries.
                String k = String.format("%02d", i);
                if (w1[i] == null)
                    data.put(k, new float[]{0f});
                else
                    data.put(k, new float[]{w1[i].Steps});
            }
            // data is a HashMap with no set order, so it is copied into a TreeMap to give the
            // chart sorted keys.
            TreeMap<String, float[]> data_sorted = new TreeMap<>();
            data_sorted.putAll(data);
            view.setData(data_sorted, 200);
        } catch (Exception ex) {
            Tools.Alert(ex, "");
        }
    }

}
