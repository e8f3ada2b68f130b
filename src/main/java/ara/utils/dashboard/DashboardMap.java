/*
 * Shows a titled map and places one labelled marker per record. Tapping the title asks the
 * callback to refresh this view with zero cache seconds and errors shown. setText converts the
 * given value with Tools.toJsonArray and reads latitude, longitude and name from each object
 * before adding the marker.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.Tools;
import ara.utils.map.AraMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.osmdroid.util.GeoPoint;

public class DashboardMap extends LinearLayout {

    AraMap dashboard_map_map;
    ShowDashboardCallback callback;

    public DashboardMap(Context context, String title, ShowDashboardCallback callback){
        super(context, null);
        inflate(context, R.layout.dashboard_map, this);
        Tools.changeFont(this, context);

        TextView tt = findViewById(R.id.dashboard_map_title);
        tt.setText(title);

        dashboard_map_map = (AraMap)findViewById(R.id.dashboard_map_map);

        final DashboardMap map = this;
        tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.refresh(map, 0, true);
            }
        });

        this.callback = callback;
    }

    /**
     * Each element must be a JSONObject holding all three fields. A missing field throws a
     * NullPointerException at toString, and a non-numeric coordinate throws a
     * NumberFormatException.
     */
    public void setText(Object value) throws Exception {
        try {
            JSONArray json = Tools.toJsonArray(value);
            for(Object jsonObject: json) {
                JSONObject o = (JSONObject) jsonObject;
                double lat = Double.parseDouble(o.get("locLatitudeFlt").toString());
                double lon = Double.parseDouble(o.get("locLongitudeFlt").toString());
                String l = o.get("locNameStr").toString();
                dashboard_map_map.addMarker(new GeoPoint(lat, lon), l);
            }
        }
        catch (Exception e) {
            // The caught exception is passed to the caller unchanged.
            throw e;
        }
    }

}
