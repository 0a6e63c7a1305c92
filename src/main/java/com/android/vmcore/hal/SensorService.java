/*
 * Links twelve VM sensor slots to Android sensor types, looks up the device's default sensor for
 * each, and records a per-slot state from the type name after vmInstance maps it. Sensor events
 * are not handled inline: each is posted to workHandler as a ReceiverTask. Events that arrive
 * while workHandler is null are dropped. sensors, sensorStates, sensorValues and sensorAccuracy
 * all share the index space 0–11 used as keys in sensorTypeMap.
 */
package com.android.vmcore.hal;

import app.work.delegate.ReceiverTask;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import com.android.vmcore.StringFog;
import com.android.vmcore.VMInstance;

import encoding.StringDecoder;

import java.util.Arrays;

public class SensorService implements SensorEventListener {

    public static final String _service_name = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys are VM slot indexes 0–11 and values are Android Sensor.TYPE constants; the per-slot
     * arrays rely on these keys staying below 12.
     */
    public static final SparseIntArray sensorTypeMap = new SparseIntArray(12);
    public boolean enabled;

    public final SensorManager sensorManager;

    public final VMInstance vmInstance;
    public final HALManager halManager;

    public HandlerThread sensorThread;
    public Handler workHandler;

    static {
        sensorTypeMap.put(0, Sensor.TYPE_ACCELEROMETER);
        sensorTypeMap.put(1, Sensor.TYPE_MAGNETIC_FIELD);
        sensorTypeMap.put(2, Sensor.TYPE_ORIENTATION);
        sensorTypeMap.put(3, Sensor.TYPE_TEMPERATURE);
        sensorTypeMap.put(4, Sensor.TYPE_PROXIMITY);
        sensorTypeMap.put(5, Sensor.TYPE_LIGHT);
        sensorTypeMap.put(6, Sensor.TYPE_PRESSURE);
        sensorTypeMap.put(7, Sensor.TYPE_RELATIVE_HUMIDITY);
        sensorTypeMap.put(8, Sensor.TYPE_GRAVITY);
        sensorTypeMap.put(9, Sensor.TYPE_STEP_COUNTER);
        sensorTypeMap.put(10, Sensor.TYPE_STEP_DETECTOR);
        sensorTypeMap.put(11, Sensor.TYPE_GYROSCOPE);
    }

    public final Sensor[] sensors;
    public final int[] sensorAccuracy;
    public final int[] sensorValues;
    /**
     * Per-slot state: 0 when the sensor is missing or the first name matches, 1 or 3 for the other
     * two names; any other name leaves the slot at its default of 0.
     */
    public final int[] sensorStates;

    public SensorService(Context context, VMInstance vmInstance, HALManager halManager) {
        this.vmInstance = vmInstance;
        this.halManager = halManager;

        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Sized 12 so every key in sensorTypeMap is in range; a key of 12 or more would throw
        // ArrayIndexOutOfBoundsException here.
        sensors = new Sensor[12];

        sensorStates = new int[12];
        for (int i = 0; i < sensorTypeMap.size(); i++) {
            int vmSensorIndex = sensorTypeMap.keyAt(i);
            sensors[vmSensorIndex] = sensorManager.getDefaultSensor(sensorTypeMap.valueAt(i));

            Sensor sensor = sensors[vmSensorIndex];
            // getDefaultSensor returns null when the device lacks that type, so the slot is marked
            // 0 and skipped before getStringType could be called on null.
            if (sensor == null) {
                sensorStates[vmSensorIndex] = 0;
                continue;
            }

            String type = sensor.getStringType();
            // Matching in setSensorState sees this mapped value, not the platform string.
            type = vmInstance.mapSensorType(type);

            setSensorState(vmSensorIndex, type);
        }

        sensorValues = new int[12];
        Arrays.fill(sensorValues, 0);

        sensorAccuracy = new int[12];
        Arrays.fill(sensorAccuracy, 0);
    }

    public final void setSensorState(int vmSensorIndex, String type) {
        // Match the mapped type against the encoded names: hash first, then the decoded text.
        int kind = -1;
        // Hashes can collide, so each branch still confirms with a full text compare; for example,
        // a type whose hash is -290852002 but whose text differs keeps kind -1.
        int hashCode = type.hashCode();
        if (hashCode == 857820771) {
            if (WWWou53bWWWou377u53b_2.oેᄈે(StringFog.INSTANCE, new byte[]{}, new byte[]{}, type)) {
                kind = 0;
            }
        } else if (hashCode == -290852002) {
            if (WWWou53bWWWou377u53b_2.oેᄈે(StringFog.INSTANCE, new byte[]{}, new byte[]{}, type)) {
                kind = 1;
            }
        } else if (hashCode == -1640567718) {
            if (WWWou53bWWWou377u53b_2.oેᄈે(StringFog.INSTANCE, new byte[]{}, new byte[]{}, type)) {
                kind = 2;
            }
        }
        // kind 0 gives state 0, kind 1 gives 1, kind 2 gives 3. No match returns without writing
        // anything, so the slot keeps whatever it already held.
        switch (kind) {
            case 0: {
                sensorStates[vmSensorIndex] = 0;
                break;
            }
            case 1: {
                sensorStates[vmSensorIndex] = 1;
                break;
            }
            case 2: {
                sensorStates[vmSensorIndex] = 3;
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // workHandler is not assigned in this class, so events are discarded until other code sets
        // it.
        if (workHandler == null) return;

        // The event object is handed over as-is and processed later on workHandler's looper
        // instead of inside the sensor callback.
        workHandler.post(new ReceiverTask(17, this, sensorEvent));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }
}
