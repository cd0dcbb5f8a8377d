// Stand-in for com.amap.api.services.district.DistrictSearch (AMap search SDK: needs AMap's servers): looks the
// query's keywords up among the cities of the asset libs_china_cities.tsv (name, with or without the trailing
// 市) and answers on the main thread with the city found (level "city", centre, boundary rings) or none.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Context context;
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public DistrictSearchQuery getQuery() { return query; }

    public void setQuery(DistrictSearchQuery query) { this.query = query; }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) { this.listener = listener; }

    public void searchDistrictAsyn() {
        // The asset read and the match run on the main thread here, posted to run later. AMap's
        // searchDistrictAsyn does its search off the calling thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            DistrictResult result = new DistrictResult(search());
            if (listener != null) listener.onDistrictSearched(result);
        });
    }

    private ArrayList<DistrictItem> search() {
        ArrayList<DistrictItem> found = new ArrayList<>();
        String keywords = query == null || query.getKeywords() == null ? "" : strip(query.getKeywords().trim());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open("libs_china_cities.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                String[] f = line.split("\t");
                // Only cities match here, and each is given the level city. AMap also finds
                // provinces and districts.
                if (keywords.isEmpty() || !strip(f[3]).equals(keywords)) continue;
                String[] centre = f[4].split(",");
                found.add(new DistrictItem("city",
                        new LatLonPoint(Double.parseDouble(centre[1]), Double.parseDouble(centre[0])),
                        query.isShowBoundary() ? f[5].split("\\|") : new String[0]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("asset libs_china_cities.tsv", e);
        }
        return found;
    }

    private static String strip(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
