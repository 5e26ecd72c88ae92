// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView. No tiles are fetched: the view paints a
// plain ground with a grid and draws each visible marker's icon (or a dot) at its Web-Mercator place
// around the centre, at the zoom of the map status.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mGridPaint = new Paint();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mScaleControlShown = true;
    private boolean mZoomControlsShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        mGridPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        mGridPaint.setStrokeWidth(1f);
        mDotPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Only the flag is stored and no scale bar or zoom buttons are ever drawn, whereas the SDK's
     * MapView shows or hides those controls.
     */
    public void showScaleControl(boolean show) {
        mScaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing here; the SDK's MapView pauses its map rendering.
     */
    public void onPause() {
    }

    /**
     * Only the overlays are cleared; the SDK's MapView also frees its map engine.
     */
    public void onDestroy() {
        mMap.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float step = 64 * density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), mGridPaint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        }
        MapStatus status = mMap.getMapStatus();
        double worldSize = 256 * density * Math.pow(2, status.zoom);
        double centreX = projectX(status.target, worldSize);
        double centreY = projectY(status.target, worldSize);
        for (Overlay overlay : mMap.overlays()) {
            if (!(overlay instanceof Marker) || !overlay.isVisible()) {
                continue;
            }
            Marker marker = (Marker) overlay;
            float x = (float) (getWidth() / 2f + projectX(marker.getPosition(), worldSize) - centreX);
            float y = (float) (getHeight() / 2f + projectY(marker.getPosition(), worldSize) - centreY);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 6 * density, mDotPaint);
            }
        }
    }

    private static double projectX(LatLng point, double worldSize) {
        return (point.longitude + 180) / 360 * worldSize;
    }

    private static double projectY(LatLng point, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}
