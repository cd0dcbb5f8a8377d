/*
 * Logs a JSON parsing failure with its code and message, then returns a new AMapException carrying
 * only the tag.
 */
package app.cloud.search;

import com.amap.api.services.core.AMapException;

import org.json.JSONException;

/**
 * AMapException异常构造类
 */
public final class AMapErrorFactory {

    public static AMapException create(JSONException jsonException, String code, String message, String tag) {
        ErrorLogger.log(jsonException, code, message);
        return new AMapException(tag);
    }
}
