/*
 * Subclasses create the animators, size themselves, draw, and read their colour from json. The
 * constructor stores json and widget, takes propertyName from the JSON's type entry, and then
 * calls loadColor.
 */
package ripple;

import android.graphics.Canvas;

import com.bytedance.adsdk.ugeno.yp.v_2;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A drawn effect of an ad template widget: it animates one property of the widget, is told the
 * widget's size and draws on its canvas; its colour comes from the template's JSON.
 */
public abstract class BaseComponent {

    public final JSONObject json;
    public final v_2 widget;
    public final String propertyName;

    public BaseComponent(JSONObject json, v_2 widget) {
        this.json = json;
        this.widget = widget;
        this.propertyName = json.optString("type");
        // Runs before any subclass field is initialised, so a loadColor override may use only
        // json, widget and propertyName; a field it sets that has an initialiser is overwritten
        // afterwards.
        loadColor();
    }

    public abstract ArrayList createAnimators();

    public abstract void onSizeChanged(int w, int h);

    public abstract void draw(Canvas canvas);

    public abstract void loadColor();
}
