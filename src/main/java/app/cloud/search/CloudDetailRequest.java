/*
 * Builds and parses a cloud lookup of one item by layer and id. getParams assembles the query,
 * signs it with a fresh timestamp and appends both. buildUrl picks the scheme from the global
 * protocol setting. parseResponse turns the first entry of data.list into a CloudItemDetail.
 */
package app.cloud.search;

import android.content.Context;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.ServiceSettings;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询id
 */
public final class CloudDetailRequest extends
        CloudRequestBase<CloudDetailQuery, CloudItemDetail> {

    public CloudDetailRequest(Context context, CloudDetailQuery query) {
        super(context, query, 1);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> hashtable = new Hashtable<>(16);
        hashtable.put("key", Environment.getApiKey(this.context));
        hashtable.put("layerId", this.option.layerId);
        hashtable.put("output", "json");
        hashtable.put("id", this.option.id);
        String currentTimestamp = SignUtil.currentTimestamp();
        // The signature covers only key, layerId, output and id, because ts and scode are added
        // after it is computed.
        String buildSignature = SignUtil.buildSignature(this.context, currentTimestamp, StringUtil.toQueryString(hashtable));
        hashtable.put("ts", currentTimestamp);
        hashtable.put("scode", buildSignature);
        return hashtable;
    }

    @Override
    public final String buildUrl() {
        String str = "https://";
        // A protocol setting of 1 selects plain http. Any other value keeps https.
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            str = "http://";
        }
        return str + "restsdk.amap.com/rest/me/cpoint" + "/datasearch/id";
    }

    @Override
    public final String getCacheKey() {
        // Returns null, so no cache key is supplied for this request.
        return null;
    }

    @Override
    public final CloudItemDetail parseResponse(String str) {
        // Stays null for an empty body, a missing data object, a missing or empty list, or any
        // exception caught below.
        CloudItemDetail cloudItemDetail = null;
        if (!str.equals("")) {
            try {
                JSONArray optJSONArray;
                JSONObject optJSONObject = new JSONObject(str).optJSONObject("data");
                if (optJSONObject != null) {
                    optJSONArray = optJSONObject.optJSONArray("list");
                } else {
                    optJSONArray = null;
                }
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    // Only the first list entry is read. Later entries are ignored.
                    JSONObject jSONObject = optJSONArray.getJSONObject(0);
                    CloudItemDetail parseDetail = parseDetail(jSONObject);
                    // The detail is first built by parseDetail and then filled from the same JSON
                    // object.
                    fillDetail(parseDetail, jSONObject);
                    cloudItemDetail = parseDetail;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return cloudItemDetail;
    }
}
