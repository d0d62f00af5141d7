/*
 * Tracks the latest accelerometer readings (sensor type 1) and the display rotation in public
 * fields for other code to read. register and unregister are guarded by the registered flag, so
 * repeated calls neither register twice nor unregister a listener that is not active. Each sensor
 * event overwrites tiltX, tiltY and rotation together.
 */
package input.motion;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class RotationSensorTracker implements SensorEventListener {

    public final Sensor sensor;

    public final SensorManager sensorManager;

    public final Application app;

    public float tiltX;

    public float tiltY;

    public int rotation;

    public boolean registered;

    public RotationSensorTracker(final Application app, final Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // getDefaultSensor returns null when the device has no such sensor.
        this.sensor = this.sensorManager.getDefaultSensor(1);
        this.app = app;
        this.registered = false;
    }

    /** Starts the readings; the screens call it on resume. */
    public void register() {
        if (!registered) {
            // The flag takes registerListener's result, so a failed registration leaves it false
            // and a later register() tries again.
            registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Stops the readings; the screens call it on pause. */
    public void unregister() {
        if (registered) {
            sensorManager.unregisterListener(this);
            registered = false;
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor changedSensor, final int accuracy) {
    }

    @Override
    public void onSensorChanged(@NonNull final SensorEvent event) {
        // The values are copied out of the event before they are read.
        final float[] values = event.values.clone();
        this.tiltY = ((float) values[1]);
        this.tiltX = ((float) values[0]);
        // Rotation is sampled with every reading, so it stays in step with the tilt values stored
        // just before it.
        this.rotation = ((WindowManager) this.app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }
}
