/*
 * Draws a filled circle that grows and fades from the center of its view. The animator built here
 * drives propertyName from 0 to 1, onSizeChanged stores the center, and draw derives radius and
 * alpha from widget.q(). The color comes from the JSON backgroundColor key.
 */
package ripple;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.yp.v_2;

import java.util.ArrayList;

import org.json.JSONObject;

import util.ColorUtils;

public final class CircleRipple extends BaseComponent {

    /**
     * Fallback color used when loadColor receives no usable backgroundColor.
     */
    public static final int DEFAULT_COLOR = Color.parseColor("#7ed321");

    public final Paint paint = new Paint();

    public int centerX, centerY;
    public int color;

    public CircleRipple(JSONObject json, v_2 widget) {
        super(json, widget);

        paint.setAntiAlias(true);
    }

    @Override
    public final ArrayList createAnimators() {
        // A single float holder drives propertyName from 0 to 1.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(propertyName, 0, 1);
        ArrayList<PropertyValuesHolder> list = new ArrayList<>();
        list.add(holder);
        return list;
    }

    @Override
    public final void onSizeChanged(int w, int h) {
        // Integer halves of the size. A 201 by 100 view gives a center of (100, 50).
        this.centerX = w / 2;
        this.centerY = h / 2;
    }

    @Override
    public final void draw(Canvas canvas) {
        try {
            // Nothing is drawn while q() is zero or less.
            if (widget.q() > 0) {
                Paint paint = this.paint;
                paint.setColor(color);
                // Alpha falls as q() rises: q() = 0.5 gives (int) 127.5 = 127, and q() = 1 gives
                // 0.
                paint.setAlpha((int) ((1 - widget.q()) * 255));

                ((ViewGroup) widget.p().getParent()).setClipChildren(true);

                // The radius is twice the smaller half-size times q(). For a 200 by 100 view, q()
                // = 1 gives 2 × 50 = 100, which reaches past the top and bottom edges.
                canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY) * 2 * widget.q(), paint);
            }
        } catch (Throwable throwable) {
            // Drawing errors are swallowed
            throwable.getMessage();
        }
    }

    @Override
    public final void loadColor() {
        // optString returns an empty string when the key is absent. DEFAULT_COLOR is passed to
        // ColorUtils.parseColor as the fallback.
        color = ColorUtils.parseColor(json.optString("backgroundColor"), DEFAULT_COLOR);
    }
}
