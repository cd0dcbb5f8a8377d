// Stand-in for com.amap.api.maps.MapView (AMap 3D map SDK: needs native code, servers and a device): a plain
// view that draws its AMap's polygons around the camera centre (equirectangular, 256 * 2^zoom px per 360°).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE8EEF2);
    }

    public AMap getMap() { return map; }

    /**
     * These lifecycle calls do nothing here, while the real MapView uses them to create, resume,
     * pause, free and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraPosition camera = map.getCameraPosition();
        float scale = (float) (256 * Math.pow(2, camera.zoom) / 360 * getResources().getDisplayMetrics().density);
        for (Polygon polygon : map.getPolygons()) {
            Path path = new Path();
            for (LatLng p : polygon.getPoints()) {
                float x = getWidth() / 2f + (float) (p.longitude - camera.target.longitude) * scale;
                float y = getHeight() / 2f - (float) (p.latitude - camera.target.latitude) * scale;
                if (path.isEmpty()) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
    }
}
