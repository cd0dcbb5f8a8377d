/*
 * Subclasses supply the parameters, URL, cache key and parsing, and the base runs the fetch with
 * retries and caching. The url field links search() and d(): search() sets it before any attempt,
 * and d() hands it back. Two helpers turn one JSON item into a CloudItemDetail and copy its custom
 * fields.
 */
package app.cloud.search;

import android.content.Context;

import com.amap.api.col.s.bv;
import com.amap.api.col.s.dz;
import com.amap.api.col.s.t;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the cloud-search requests (CloudDetailRequest): search() sends getParams() on buildUrl() through
 * com.amap.api.col.s.t (first attempt, then the degraded one), trying up to `tries` times, and hands the body to
 * parseResponse(). A request that names a cache key gets the body kept in ValueCache under it.
 */
public abstract class CloudRequestBase<Opt, Result> extends dz {
    public Context context;
    public Opt option;
    /**
     * Attempt limit; the loop checks it only after a failure, so 0 or 1 still allow one attempt.
     */
    public int tries;
    private String url;

    public CloudRequestBase(Context context, Opt option, int tries) {
        this.context = context;
        this.option = option;
        this.tries = tries;
    }

    /**
     * Map order does not matter, because toQueryString sorts the parameters by name.
     */
    public abstract Map<String, String> getParams();

    public abstract String buildUrl();

    /**
     * Null skips the cache lookup, so every search fetches.
     */
    public abstract String getCacheKey();

    public abstract Result parseResponse(String str);

    /** The URL is built once per search, so its timestamp and signature stay the same across attempts. */
    @Override
    public String d() {
        // Null until a search misses the cache; a cache hit leaves the previous URL in place.
        return url;
    }

    public Result search() throws AMapException {
        String key = getCacheKey();
        String body = key == null ? "" : ValueCache.getCached(key);
        // Any non-empty cached body is parsed with no network call.
        if (body.isEmpty()) {
            // Built once before the loop, so every retry sends the same URL; params {b=2, a="x y"}
            // give base?a=x+y&b=2.
            url = buildUrl() + "?" + StringUtil.toQueryString(getParams());
            f_3 = url.startsWith("https://");
            // The counter starts at 1. With tries = 3, failures 1 and 2 retry at once with no
            // delay, and the third rethrows.
            for (int i = 1; ; i++) {
                try {
                    body = new String(t.b(this).payload, StandardCharsets.UTF_8);
                    break;
                } catch (bv e) {
                    if (i >= tries) {
                        // Only the last failure's message survives; earlier failures are dropped.
                        throw new AMapException(e.getMessage());
                    }
                }
            }
            ValueCache.putCached(key, body);
        }
        return parseResponse(body);
    }

    /** One item of a layer: _id, _name, _address and _location ("lng,lat"). */
    public CloudItemDetail parseDetail(JSONObject item) throws JSONException {
        // "116.39,39.91" splits into two parts, and LatLonPoint takes latitude first, so part 1 is
        // latitude. A missing _location gives "", one part, so no point; two non-numeric parts
        // throw NumberFormatException.
        String[] location = item.optString("_location").split(",");
        LatLonPoint point = location.length == 2
                ? new LatLonPoint(Double.parseDouble(location[1]), Double.parseDouble(location[0])) : null;
        // _id is required and getString throws JSONException without it, while a missing name or
        // address becomes "".
        return new CloudItemDetail(item.getString("_id"), point, item.optString("_name"), item.optString("_address"));
    }

    /** The layer's own fields (those not starting with "_") become the item's custom fields. */
    public void fillDetail(CloudItemDetail detail, JSONObject item) {
        // Keys _id, price and _name put only price; optString stores numbers as their text.
        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
            String name = keys.next();
            if (!name.startsWith("_")) {
                detail.getCustomfield().put(name, item.optString(name));
            }
        }
    }
}
