/*
 * Shows a camera preview on a child FrameOverlayView, fits that child to the preview's aspect
 * ratio, and passes every preview frame to a XinjingLib engine built in the constructor.
 * startCamera starts the flow: it turns the display 90 degrees, asks for a 640×480 preview, queues
 * three callback buffers and registers this view as the frame callback. After that, onPreviewFrame
 * runs once per filled buffer. It updates the engine's frame-rate estimate, decides from sampled
 * bytes whether a finger covers the lens, hands the frame on and gives the buffer back. The static
 * frameCount and firstFrameTime are shared by all instances, and setRunning resets them.
 */
package app.camera.preview;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chongchong.cardioface.XinjingLib;

import vitals.VitalSignsListener;

import java.io.IOException;
import java.util.List;

public final class CameraPreviewLayout extends ViewGroup implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Counts frames since the last setRunning call; it is static, so every instance shares and
     * resets the same counter.
     */
    public static int frameCount = 0;
    /**
     * Wall-clock time of the frame that arrived while frameCount was 0; it is the base for the
     * frame-rate estimate.
     */
    public static long firstFrameTime = 0;

    /**
     * A view supplied by the caller and not added as a child here; onLayout forces it to
     * overlayWidth by overlayHeight, and its layout params must be RelativeLayout.LayoutParams or
     * the cast there throws.
     */
    public final View overlay;
    public final int overlayWidth;
    public final int overlayHeight;
    public final SurfaceHolder surfaceHolder;
    public Camera camera;
    /**
     * Chosen by onMeasure from supportedSizes and read by onLayout and surfaceChanged; it stays
     * null until a measure pass runs with supportedSizes set.
     */
    public Camera.Size previewSize;
    public List supportedSizes;
    /**
     * Rewritten by each processed frame: true when the sampled bytes pass the finger test, false
     * otherwise.
     */
    public boolean fingerOnCamera = false;
    public boolean torchEnabled = false;
    public final XinjingLib vitalSignsEngine;
    public int stableFrameCount = 0;

    public CameraPreviewLayout(Context context, VitalSignsListener listener, boolean isMixMode, View overlay) {
        super(context);

        // This SurfaceView is child 0, which onLayout sizes and whose holder receives the surface
        // callbacks.
        FrameOverlayView cv = new FrameOverlayView(context);
        addView(cv);

        overlayWidth = 200;
        overlayHeight = 90;

        this.overlay = overlay;

        // 初始化心率检测引擎
        this.vitalSignsEngine = new XinjingLib(context);
        vitalSignsEngine.setUpdateListener(listener);
        // The overlay size given to the engine is the same 200×90 that onLayout applies to the
        // overlay view.
        vitalSignsEngine.handlerInitialize(20, 220, 180, overlayWidth, overlayHeight);
        vitalSignsEngine.setIsFingerMode(isMixMode ? 1 : 0);

        this.surfaceHolder = cv.getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        if (changed && getChildCount() > 0) {

            final View child = getChildAt(0);

            final int width = r - l;
            final int height = b - t;

            int previewWidth = width;
            int previewHeight = height;

            // startCamera turns the display by 90 degrees, so the preview's width and height swap:
            // a 640×480 preview is laid out 480 wide by 640 tall.
            if (previewSize != null) {
                previewWidth = previewSize.height;
                previewHeight = previewSize.width;
            }

            // Scale the child SurfaceView to the preview's aspect ratio, anchored at the top-left corner.
            if (width * previewHeight > height * previewWidth) {
                // The view is wider than the preview here, so the full height is kept and the
                // width shrinks to match the ratio.
                final int scaledWidth = (int) (((float) height / previewHeight) * previewWidth);
                final int leftMargin = (width - scaledWidth) / 2;
                child.layout(0, 0, scaledWidth, height);
            } else {
                // Example: a 1080×1920 view with a 480×640 rotated preview gives 1080×640=691200,
                // which is not above 1920×480=921600, so this branch keeps width 1080 and sets
                // height 1080/480×640=1440.
                final int scaledHeight = (int) (((float) width / previewWidth) * previewHeight);
                final int topMargin = (height - scaledHeight) / 2;
                child.layout(0, 0, width, scaledHeight);
            }

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) overlay.getLayoutParams();
            lp.width = overlayWidth;
            lp.height = overlayHeight;
            overlay.setLayoutParams(lp);
            overlay.requestLayout();
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The surface is attached only if a camera is already assigned; an IOException is
            // swallowed, which leaves no preview.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (IOException e) {
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Only the preview is stopped; the camera is not released here, and surfaceChanged
            // starts preview again.
            camera.stopPreview();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        try {
            // camera and previewSize must both be set; any exception here, including one from a
            // null among them, is caught and dropped, so the preview simply does not start.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(previewSize.width, previewSize.height);

            // The torch flag is read only here, and only to switch the torch on; setEnableTorch
            // has no effect until the next surfaceChanged.
            if (torchEnabled) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }

            // Asks for a new layout so that onLayout refits the child to the previewSize just
            // applied.
            requestLayout();
            camera.setParameters(parameters);

            camera.startPreview();
        } catch (Exception e) {
        }
    }

    public void setEnableTorch(boolean value) {
        torchEnabled = value;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        if (supportedSizes != null) {

            // 每次测量都重新选择预览尺寸
            previewSize = null;

            // The first choice is an exact 640×480 entry, the same size startCamera requests.
            for (int i = 0; i < supportedSizes.size(); i++) {
                Camera.Size size = (Camera.Size) supportedSizes.get(i);
                if (size.width == 640) {
                    if (size.height == 480) {
                        previewSize = size;
                        break;
                    }
                }
            }

            // Fallback among sizes whose width/height ratio is within 0.1 of the view's ratio:
            // take the one whose height is closest to the view's height. For a 1920×1080 view the
            // target is about 1.78, so 1280×720 qualifies and 640×480 (1.33) does not.
            if (previewSize == null) {
                double targetRatio = (double) width / height;
                double minDiff = Double.MAX_VALUE;

                for (Object size : supportedSizes) {
                    Camera.Size s = (Camera.Size) size;
                    double ratio = (double) s.width / s.height;
                    if (Math.abs(ratio - targetRatio) > 0.1) continue;
                    if (Math.abs(s.height - height) < minDiff) {
                        previewSize = s;
                        minDiff = Math.abs(s.height - height);
                    }
                }

                // Last resort when no size matches the ratio: the closest height, whatever the
                // shape. previewSize stays null after this only if supportedSizes is empty.
                if (previewSize == null) {
                    minDiff = Double.MAX_VALUE;

                    for (Object size : supportedSizes) {
                        Camera.Size s = (Camera.Size) size;
                        if (Math.abs(s.height - height) < minDiff) {
                            previewSize = s;
                            minDiff = Math.abs(s.height - height);
                        }
                    }
                }
            }
        }
    }

    public void onPreviewFrame(byte[] data, Camera camera) {
        int i, j;
        // 307200 is 640×480. The bytes before that offset are sampled one per pixel; the bytes
        // after it are read as interleaved pairs.
        final int imgSize = 307200;

        long curTime = System.currentTimeMillis();
        if (frameCount == 0) {
            firstFrameTime = curTime;
        }
        frameCount++;

        // 从第21帧起每4帧更新一次预览帧率
        boolean detectCondition = (frameCount & 3) == 0;
        if (frameCount < 21 || detectCondition) {
            if (frameCount >= 21) {
                // Frames minus one, divided by elapsed time, gives frames per second. The first
                // update comes at frame 24; if 1150 ms have passed since frame 1, the rate is
                // 23×1000/1150 = 20.
                float tt = (frameCount - 1) * 1000.0f / (float)(curTime - firstFrameTime);
                vitalSignsEngine.handlerUpdatePreviewFreq(tt);
            }
        }

        try {
            float aveY = 0.0f;
            i = 0;
            int n = 0;

            // Walks rows i from 0 to 479, adding sampled bytes to aveY; when i reaches 480 it
            // judges the frame and returns from inside the loop.
            while (true) {
                if (i >= 480) {
                    // With the sampling below, n is 5×640 + 475×5 = 5575. Java bytes are signed,
                    // so values above 127 subtract from the sum.
                    float yRatio = aveY / n;

                    int colorA = 0, colorB = 0;
                    // i steps through 0, 120 and 238, and j through 0, 320 and 638, giving 3×3 = 9
                    // sample points; that is why the sums are divided by 9 below.
                    for (i = 0; i < 240; i += (i == 0 ? 120 : (i == 120 ? 118 : 2))) {
                        for (j = 0; j < 640; j += (j == 0 ? 320 : (j == 320 ? 318 : 2))) {
                            // Each point reads two neighbouring bytes past offset 307200; the
                            // first goes into colorA and the second into colorB, both as signed
                            // values.
                            colorA += data[imgSize + i * 640 + j];
                            colorB += data[imgSize + i * 640 + j + 1];
                        }
                    }

                    colorA = (int)(((float) colorA) / 9.0f);
                    colorB = (int)(((float) colorB) / 9.0f);

                    boolean handOnCamera = false;
                    // An average of 1.1 or less means no finger, whatever the colour sums are.
                    if (yRatio <= 1.1f) {
                        handOnCamera = false;
                    } else {
                        // Meeting any one of the four threshold pairs on the averaged byte pair is
                        // enough to count as a finger.
                        boolean fingerCondition = (colorA < -8 && colorB > 65) || (colorA < -110 && colorB > -90) ||
                                (colorA < 0 && colorB > 40) || (colorA > -10 && colorB > -10) ;
                        if (fingerCondition) {
                            handOnCamera = true;
                        } else {
                            handOnCamera = false;
                        }
                    }

                    if (handOnCamera) {
                        stableFrameCount = 0;
                        fingerOnCamera = true;
                    } else {
                        stableFrameCount++;
                        if (stableFrameCount < 1) {
                            // 保持之前的状态
                        } else {
                            fingerOnCamera = false;
                        }
                    }

                    // 传递视频帧数据
                    vitalSignsEngine.handleVideoFrame(data);

                    // Returning here still runs the finally block, so the buffer goes back to the
                    // camera.
                    return;
                }

                // 第0、120、240、360、479行逐列采样，其余行只取第0、160、320、480、639列
                for (j = 0; j < 640; ) {
                    n++;
                    aveY += data[i * 640 + j];
                    if (i % 120 == 0 || i == 479) {
                        j++;
                    } else {
                        // The step from 480 is 159 so that column 639 is the last one sampled: 0,
                        // 160, 320, 480, 639, then 799 ends the loop.
                        j += (j == 480 ? 159 : 160);
                    }
                }

                i++;
            }
        } finally {
            // 出错时也归还缓冲区
            if (this.camera != null) {
                // With setPreviewCallbackWithBuffer the camera fills only buffers that are queued,
                // so each one must be queued again here or the three from startCamera run out. The
                // field is used here, not the callback parameter.
                this.camera.addCallbackBuffer(data);
            }
        }
    }

    /**
     * camera must already be assigned before this is called; any failure inside is rethrown
     * wrapped in a RuntimeException.
     */
    public void startCamera() {
        try {
            final int imgSize = 307200;

            this.camera.setDisplayOrientation(90);
            this.camera.setPreviewDisplay(this.surfaceHolder);

            int bytesPerPixel;
            Camera.Parameters p = camera.getParameters();

            try {
                // Despite its name, bytesPerPixel holds bits per pixel for the preview format;
                // PixelFormat is the fallback when ImageFormat throws.
                bytesPerPixel = ImageFormat.getBitsPerPixel(p.getPreviewFormat());
            } catch (Exception e) {
                final PixelFormat pixelFormat = new PixelFormat();
                PixelFormat.getPixelFormatInfo(p.getPreviewFormat(), pixelFormat);
                bytesPerPixel = pixelFormat.bitsPerPixel;
            }

            // Rounds up to whole bytes: 12 bits becomes 8×(12/8+1) = 16.
            if (bytesPerPixel % 8 != 0) {
                bytesPerPixel = 8 * (bytesPerPixel / 8 + 1);
            }

            p = camera.getParameters();
            List<int[]> fps = p.getSupportedPreviewFpsRange();

            for (int[] range : fps) {
            }

            List<Camera.Size> previewSizes = p.getSupportedPreviewSizes();
            // Requests 640×480 no matter what previewSizes lists; onPreviewFrame reads its fixed
            // offsets from frames of this size.
            p.setPreviewSize(640, 480);

            int maxFpsIndex = fps.size() - 1;
            int[] maxFps = fps.get(maxFpsIndex);
            camera.setParameters(p);

            // Each buffer holds 307200×bits/8 bytes, so at 16 bits after rounding that is 614400
            // bytes.
            camera.addCallbackBuffer(new byte[imgSize * bytesPerPixel / 8]);
            camera.addCallbackBuffer(new byte[imgSize * bytesPerPixel / 8]);
            camera.addCallbackBuffer(new byte[imgSize * bytesPerPixel / 8]);

            camera.startPreview();
            camera.setPreviewCallbackWithBuffer(this);

            int[] actualFps = new int[2];
            camera.getParameters().getPreviewFpsRange(actualFps);

            vitalSignsEngine.setIsRunning(1);
            // This also resets frameCount to 0, so the next frame restarts the frame-rate timing.
            setRunning(true);

        } catch (Exception exception) {
            throw new RuntimeException("Camera preview could not be started", exception);
        }
    }

    public void setMixMode(boolean value) {
        vitalSignsEngine.setIsMixMode(value ? 1 : 0);
    }

    /**
     * Every start or stop resets the shared frame counter, so firstFrameTime is taken again from
     * the next frame.
     */
    public void setRunning(boolean value) {
        vitalSignsEngine.setIsRunning(value ? 1 : 0);
        frameCount = 0;
    }

}
