/*
 * Stand-in for the native fluid renderer's entry points (com.magicfluids; no native library here). It draws nothing:
 * it keeps what it is handed (the asset manager, sizes, a copy of the last config, the touches in order, the tilt and
 * rotation of the last frame, the GPU extensions) so the app's glue can run and be checked. randomizeConfig gives
 * each preset-related value a random value in its range.
 */
package com.magicfluids;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class NativeInterface {
    public AssetManager assetManager;
    public int width;
    public int height;
    public boolean isWallpaper;
    public boolean created;
    public boolean resumed;
    public boolean destroyed;
    public final Config config = new Config();
    public int configUpdates;
    public final List<MotionEventWrapper> motionEvents = new ArrayList<>();
    public int frames;
    public boolean frameCaptured;
    public float tiltY;
    public float tiltX;
    public int rotation;
    public boolean halfFloat;
    public boolean colorBufferHalfFloat;
    public int glContextRestarts;

    private final Random random = new Random();

    public void setAssetManager(AssetManager assets) {
        assetManager = assets;
    }

    public void onCreate(int width, int height, boolean isWallpaper) {
        this.width = width;
        this.height = height;
        this.isWallpaper = isWallpaper;
        created = true;
    }

    public void updateConfig(Config config) {
        this.config.copyValuesFrom(config);
        configUpdates++;
    }

    public void randomizeConfig(Config config) {
        for (Map.Entry<ConfigID, Config.ConfigVal> entry : config.getMap().entrySet()) {
            Config.ConfigVal val = entry.getValue();
            if (!val.IsPresetRelated) continue;
            if (val instanceof Config.FloatVal) {
                Config.FloatVal f = (Config.FloatVal) val;
                f.Value = f.Min + random.nextFloat() * (f.Max - f.Min);
            } else if (val instanceof Config.IntVal) {
                Config.IntVal i = (Config.IntVal) val;
                i.Value = i.IsColor ? 0xFF000000 | random.nextInt(0x1000000) : i.Min + random.nextInt(i.Max - i.Min + 1);
            } else {
                ((Config.BoolVal) val).Value = random.nextBoolean();
            }
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onMotionEvent(MotionEventWrapper event) {
        MotionEventWrapper copy = new MotionEventWrapper();
        copy.set(event);
        motionEvents.add(copy);
    }

    /** One simulation step and draw. */
    public void updateApp(boolean justCaptured, boolean unused, float tiltY, float tiltX, int rotation) {
        frames++;
        frameCaptured = justCaptured;
        this.tiltY = tiltY;
        this.tiltX = tiltX;
        this.rotation = rotation;
    }

    public void windowChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAvailableGPUExtensions(boolean halfFloat, boolean colorBufferHalfFloat) {
        this.halfFloat = halfFloat;
        this.colorBufferHalfFloat = colorBufferHalfFloat;
    }

    public void onGLContextRestarted() {
        glContextRestarts++;
    }
}
