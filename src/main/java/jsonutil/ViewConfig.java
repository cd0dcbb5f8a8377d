/*
 * Plain mutable holder for an enabled flag, a name and a JSON config.
 */
package jsonutil;

import org.json.JSONObject;

public final class ViewConfig {
    public boolean enabled;
    public String name;
    public JSONObject config;
}
