/*
 * Wraps a JSONObject, either a new one or one passed in, and offers a put that never throws.
 */
package jsonutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class JsonParams {
    public final JSONObject json;

    /**
     * Any exception from JSONObject.put is dropped, such as one for a NaN or infinite double, and
     * the key keeps its earlier value. A null value removes the key.
     */
    public final void put(@NonNull String name, @Nullable Object value) {
        try {
            json.put(name, value);
        } catch (Exception exception) {
        }
    }

    public JsonParams(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    public JsonParams() {
        this.json = new JSONObject();
    }
}
