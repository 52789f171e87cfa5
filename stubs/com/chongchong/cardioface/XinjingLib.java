/*
 * A stand-in for the vendor's closed camera-PPG library (com.chongchong.cardioface.XinjingLib), not
 * the real one: only the members the app calls. It reads the brightness of each NV21 preview frame
 * (a fingertip over the lens and torch makes it pulse with the blood flow), finds the beats in that
 * signal and reports the heart rate and the beat-to-beat intervals to the listener.
 */
package com.chongchong.cardioface;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vitals.VitalSignsListener;

public class XinjingLib {
    private VitalSignsListener listener;
    private int minBpm = 40;
    private int maxBpm = 200;
    private int measureFrames = 300;
    private float previewFps = 30f;
    private boolean running;
    private boolean fingerMode;
    private final List<Double> samples = new ArrayList<>();
    private boolean finished;

    public XinjingLib(Context context) {
    }

    public void setUpdateListener(VitalSignsListener listener) {
        this.listener = listener;
    }

    /** minBpm and maxBpm bound the accepted rate; measureFrames is how many frames one measurement takes. */
    public void handlerInitialize(int minBpm, int maxBpm, int measureFrames, int width, int height) {
        this.minBpm = minBpm;
        this.maxBpm = maxBpm;
        this.measureFrames = measureFrames;
    }

    public void setIsFingerMode(int value) {
        fingerMode = value != 0;
    }

    /** Mixed (face and finger) mode is not measured by this stand-in; the finger mode decides. */
    public void setIsMixMode(int value) {
    }

    /** A new run starts with no samples. */
    public void setIsRunning(int value) {
        boolean run = value != 0;
        if (run && !running) {
            samples.clear();
            finished = false;
        }
        running = run;
    }

    public void handlerUpdatePreviewFreq(float fps) {
        if (fps > 0) previewFps = fps;
    }

    /** data is one 640x480 NV21 frame; its luma plane is the first 640*480 bytes. */
    public void handleVideoFrame(byte[] data) {
        if (!running || finished || data == null) return;
        int n = Math.min(data.length, 640 * 480);
        long sum = 0;
        for (int i = 0; i < n; i += 16) sum += data[i] & 0xFF;
        double mean = sum / (double) ((n + 15) / 16);
        // The chroma pairs (V, U) follow the luma plane; a fingertip over the torch is bright and red (high V).
        long red = 0;
        int pairs = 0;
        for (int i = n; i + 1 < data.length; i += 64) {
            red += data[i] & 0xFF;
            pairs++;
        }
        boolean finger = mean > 40 && (pairs == 0 || red / (double) pairs > 150);
        if (!finger && fingerMode) {
            samples.clear();
            if (listener != null) listener.onVitalSignsUpdate(0, 0, false);
            return;
        }
        samples.add(mean);
        double[] rr = intervals();
        int bpm = bpm(rr);
        int progress = Math.min(100, samples.size() * 100 / Math.max(1, measureFrames));
        if (listener != null) listener.onVitalSignsUpdate(bpm, progress, true);
        if (samples.size() >= measureFrames) {
            finished = true;
            if (listener != null) listener.onVitalSignsFinished(bpm, rr);
        }
    }

    private int bpm(double[] rr) {
        if (rr.length == 0) return 0;
        double total = 0;
        for (double v : rr) total += v;
        int bpm = (int) Math.round(60000.0 / (total / rr.length));
        return Math.max(minBpm, Math.min(maxBpm, bpm));
    }

    /** The beats are the maxima of the signal less its moving average, at least one shortest beat apart. */
    private double[] intervals() {
        int size = samples.size();
        int half = Math.max(1, Math.round(previewFps / 2));
        double frameMs = 1000.0 / previewFps;
        int minGap = Math.max(1, (int) (60000.0 / maxBpm / frameMs));
        List<Integer> peaks = new ArrayList<>();
        double[] d = new double[size];
        for (int i = 0; i < size; i++) {
            double s = 0;
            int c = 0;
            for (int j = Math.max(0, i - half); j <= Math.min(size - 1, i + half); j++) {
                s += samples.get(j);
                c++;
            }
            d[i] = samples.get(i) - s / c;
        }
        for (int i = 1; i < size - 1; i++) {
            if (d[i] > 0 && d[i] >= d[i - 1] && d[i] > d[i + 1]
                    && (peaks.isEmpty() || i - peaks.get(peaks.size() - 1) >= minGap)) {
                peaks.add(i);
            }
        }
        List<Double> rr = new ArrayList<>();
        double longest = 60000.0 / minBpm;
        for (int i = 1; i < peaks.size(); i++) {
            double ms = (peaks.get(i) - peaks.get(i - 1)) * frameMs;
            if (ms <= longest) rr.add(ms);
        }
        double[] out = new double[rr.size()];
        for (int i = 0; i < out.length; i++) out[i] = rr.get(i);
        return out;
    }
}
