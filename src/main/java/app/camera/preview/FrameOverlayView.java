/*
 * A SurfaceView that takes the exact sizes in its measure specs and, when drawn, fills itself red
 * and strokes a rectangle outline on top. CameraPreviewLayout adds it as its first child and shows
 * the camera preview on it.
 */
package app.camera.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceView;

public final class FrameOverlayView extends SurfaceView {
    public final float bottom;
    public final float right;
    public final Paint strokePaint;

    public FrameOverlayView(Context context) {
        super(context);
        
        this.bottom = 90.0F;
        this.right = 200.0F;

        this.strokePaint = new Paint();
        this.strokePaint.setColor(Color.RED);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(1.0F);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.RED);
        Path path = new Path();
        float width = getWidth();
        // The rectangle runs from x 100 to 200 and y 100 to 90; it is stroked with the 1-pixel,
        // antialiased red paint set up in the constructor.
        path.addRect(100.0F, 100.0F, this.right, this.bottom, Path.Direction.CW);
        canvas.drawPath(path, this.strokePaint);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the spec sizes are used and the mode is ignored, so an AT_MOST or UNSPECIFIED spec
        // is treated as an exact size.
        heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, heightMeasureSpec);
    }
}
