/*
 * Feeds location fixes to the HAL manager as text. updateListening reads the configured location
 * mode and does one of two things. It either subscribes to system location updates and adds a
 * 10-second fallback poll of last-known fixes, or it posts a 1-second loop that builds fixes from
 * configured coordinates. Both paths end in onLocationChanged, which formats each fix into two
 * newline-terminated sentences and passes them to halManager.GPSNmeaChanged. All periodic work
 * runs on handler, so handler must be set before updateListening is called. currentState records
 * which mode was started, so stopUpdates tears down that same mode.
 */
package com.android.vmcore.hal;

import ActivityTasks.NotificationPermissionUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.android.vmcore.KLog;
import com.android.vmcore.StringFog;
import com.android.vmcore.VMInstance;
import com.android.vmcore.event.PermissionEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Location listener that turns location fixes into NMEA sentences for the HAL manager.
 */
@SuppressLint("MissingPermission")
public class LocationService implements LocationListener, PermissionEvent.IPermissionResultCallback {

    public static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});

    public final Context context;
    public final VMInstance vmInstance;
    public final HALManager halManager;
    public final LocationManager locationManager;

    /**
     * Must be true before updateListening will post a permission request; it is only read here.
     */
    public boolean hasPermission;
    /**
     * Cleared by onPause; while set and not listening, a permission result restarts listening.
     */
    public boolean gpsFixPending;
    public boolean permissionPending;
    /**
     * Set by every onLocationChanged call and cleared by each fallback poll tick, so a null value
     * at a tick means no fix arrived during the last 10 seconds.
     */
    public Location lastLocation;
    public Handler handler;
    public HandlerThread handlerThread;
    public boolean listening;

    /**
     * Reused for every sentence and reset at the start of each call, so onLocationChanged must not
     * run concurrently.
     */
    public final StringBuilder sentenceBuilder = new StringBuilder();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(StringFog.decrypt(new byte[]{}, new byte[]{}), Locale.US);
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt(new byte[]{}, new byte[]{}), Locale.US);
    /**
     * Shared Date whose time is overwritten per fix so both formatters render the same instant
     * without allocating.
     */
    public final Date date = new Date();
    /**
     * Snapshot of the config mode taken by updateListening; stopUpdates compares against this
     * snapshot rather than the live config, so a later config change cannot leave the started mode
     * running.
     */
    public String currentState;

    /**
     * Only stores collaborators and looks up the system location service; no listening starts
     * until updateListening is called.
     */
    public LocationService(Context ctx, VMInstance vm, HALManager hm) {
        this.context = ctx;
        this.vmInstance = vm;
        this.halManager = hm;
        this.locationManager = (LocationManager) ctx.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Provider and status changes are ignored; only onLocationChanged produces output.
     */
    @Override
    public final void onProviderEnabled(String provider) { }

    @Override
    public final void onProviderDisabled(String provider) { }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) { }

    /**
     * Stops only when listening, so a repeated pause does no teardown twice.
     */
    public final void onPause() {
        KLog.logInfo(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
        gpsFixPending = false;
        if (listening) {
            stopUpdates();
        }
    }

    // --- Permission & Listening ---

    @Override
    public final void onPermissionResult(int[] grantResults) {
        this.permissionPending = false;

        // Retries with checkPermissions false, so a denied result cannot trigger another request
        // and loop.
        if (gpsFixPending && !listening) {
            KLog.logInfo(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
            updateListening(false);
        } else {
            KLog.logInfo(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nothing; the outcome is left in listening, which is false when permission is
     * missing, registration throws, or the coordinates cannot be parsed.
     */
    public final void updateListening(boolean checkPermissions) {
        boolean success;
        this.currentState = vmInstance.config.locationMode;

        if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(this.currentState)) {

            // Either of the two permissions being granted is enough to register.
            if (NotificationPermissionUtils.checkPermission(context, StringFog.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED ||
                    NotificationPermissionUtils.checkPermission(context, StringFog.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Clearing this first makes the first poll tick fall back to last-known fixes
                    // if no live update has arrived yet.
                    this.lastLocation = null;
                    Criteria criteria = new Criteria();
                    // Asks for updates at a 10 ms minimum interval with no distance threshold,
                    // delivered on handler's looper so callbacks share a thread with the poll
                    // below.
                    locationManager.requestLocationUpdates(10L, 0.0F, criteria, this, handler.getLooper());
                    // Fallback poll: each tick, if no live fix came since the previous tick, it
                    // replays a cached fix so the HAL keeps receiving sentences.
                    handler.post(new Runnable() {

                        @Override
                        public final void run() {
                            if (lastLocation == null) {
                                Location bestLast = null;
                                try {
                                    Location firstProviderLast = locationManager.getLastKnownLocation(StringFog.decrypt(new byte[]{}, new byte[]{}));
                                    Location secondProviderLast = locationManager.getLastKnownLocation(StringFog.decrypt(new byte[]{}, new byte[]{}));
                                    // Passing true restricts the choice to enabled providers; an
                                    // empty name skips the lookup.
                                    String bestProvider = locationManager.getBestProvider(new Criteria(), true);
                                    Location criteriaLast = !TextUtils.isEmpty(bestProvider) ? locationManager.getLastKnownLocation(bestProvider) : null;

                                    // Prefer the best provider's fix, then the second provider's, then the first's
                                    if (criteriaLast != null) {
                                        bestLast = criteriaLast;
                                    } else if (secondProviderLast != null) {
                                        bestLast = secondProviderLast;
                                    } else if (firstProviderLast != null) {
                                        bestLast = firstProviderLast;
                                    }
                                } catch (Throwable ignored) {
                                }
                                // When no provider has a cached fix, nothing is emitted for this
                                // tick.
                                if (bestLast != null) {
                                    onLocationChanged(bestLast);
                                }
                            }
                            // Reset after the check so the next tick measures only the following
                            // interval.
                            lastLocation = null;
                            // Re-posts the same runnable, so the poll runs every 10 seconds until
                            // stopUpdates removes handler's callbacks.
                            handler.postDelayed(this, 10000L);
                        }
                    });
                    success = true;
                } catch (Throwable e) {
                    KLog.logError(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}), e);
                    success = false;
                }
            } else {
                KLog.logWarn(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
                // A sticky PermissionEvent on the bus means a request is already outstanding, so
                // no second one is posted.
                if (vmInstance.eventBus.getStickyEvent(PermissionEvent.class) == null
                        && this.hasPermission && checkPermissions) {
                    String[] permissions = {StringFog.decrypt(new byte[]{}, new byte[]{}),
                            StringFog.decrypt(new byte[]{}, new byte[]{})};
                    PermissionEvent permissionEvent = new PermissionEvent();
                    permissionEvent.permissions = permissions;
                    // The requester receives the result through onPermissionResult.
                    permissionEvent.callback = this;
                    vmInstance.eventBus.post(permissionEvent);
                }

                // Not listening yet; a granted result can start listening later via
                // onPermissionResult.
                success = false;
            }
            this.listening = success;
        }

        else if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(this.currentState)) {
            success = true;
            // Parsed once up front only to validate; an unparseable config leaves listening false
            // and posts nothing.
            double[] coordinates = parseCoordinates(vmInstance.config.coordinates);
            if (coordinates == null) {
                success = false;
            } else {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Re-read each tick so edits to the configured coordinates take effect
                        // within a second; a tick with bad coordinates is skipped but the loop
                        // continues.
                        double[] nextCoord = parseCoordinates(vmInstance.config.coordinates);
                        if (nextCoord != null) {
                            Location loc = new Location(StringFog.decrypt(new byte[]{}, new byte[]{}));
                            // Stamped with the current time so each emitted sentence carries a
                            // fresh time of day.
                            loc.setTime(System.currentTimeMillis());
                            loc.setLatitude(nextCoord[0]);
                            loc.setLongitude(nextCoord[1]);
                            onLocationChanged(loc);
                        }
                        // Repeats every second until stopUpdates clears handler's queue.
                        handler.postDelayed(this, 1000L);
                    }
                });
            }
            this.listening = success;
        }
    }

    /**
     * Returns latitude then longitude, or null for empty or malformed input. For example, a string
     * that yields one part fails at index 1 and the exception is caught.
     */
    public static double[] parseCoordinates(String coords) {
        try {
            if (!TextUtils.isEmpty(coords)) {
                return new double[]{Double.parseDouble(coords.split(StringFog.decrypt(new byte[]{-103}, new byte[]{}))[0]),
                        Double.parseDouble(coords.split(StringFog.decrypt(new byte[]{}, new byte[]{}))[1])};
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    /**
     * Undoes whichever mode updateListening last started, based on currentState.
     */
    public final void stopUpdates() {
        boolean success = false;

        if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(currentState)) {
            try {
                // Removes the fallback poll runnable before unregistering the listener.
                handler.removeCallbacksAndMessages(null);
                locationManager.removeUpdates(this);
                success = true;
            } catch (Throwable e) {
                KLog.logError(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}), e);
            }
            // If unregistering throws, listening stays true.
            this.listening = !success;
        }
        else if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(currentState)) {
            // Only the coordinate loop exists in this mode, so clearing handler's queue is the
            // whole teardown.
            handler.removeCallbacksAndMessages(null);
            this.listening = false;
        }
    }

    // --- NMEA Generation ---

    @Override
    public final void onLocationChanged(Location location) {
        StringBuilder sb = this.sentenceBuilder;
        try {
            // Records that a fix arrived, which suppresses the next fallback replay.
            this.lastLocation = location;
            sb.setLength(0);
            Date date = this.date;
            // The time comes from the fix, not the clock, so replayed cached fixes keep their
            // original time.
            date.setTime(location.getTime());

            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(this.timeFormat.format(date)).append(StringFog.decrypt(new byte[]{}, new byte[]{}));

            // Coordinates are written as degrees * 100 plus minutes
            double latitude = Math.abs(location.getLatitude());
            int latDegrees = (int) latitude;
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), latDegrees * 100 + (latitude - latDegrees) * 60.0));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(location.getLatitude() >= 0.0 ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));

            double longitude = Math.abs(location.getLongitude());
            // Same conversion as latitude; for example, 122.25 gives 12200 + 15 = 12215.0.
            int lonDegrees = (int) longitude;
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), lonDegrees * 100 + (longitude - lonDegrees) * 60.0));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(location.getLongitude() >= 0.0 ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            // Altitude is taken from the fix as reported, in metres.
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), location.getAltitude()));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            // Ends the first sentence; the second repeats the time and position and adds speed,
            // bearing and date.
            sb.append("\n");

            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(this.timeFormat.format(date)).append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));

            // Recomputed from the fix rather than reused, with the same degrees-and-minutes form
            // as the first sentence.
            latitude = Math.abs(location.getLatitude());
            latDegrees = (int) latitude;
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), latDegrees * 100 + (latitude - latDegrees) * 60.0));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(location.getLatitude() >= 0.0 ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));

            longitude = Math.abs(location.getLongitude());
            lonDegrees = (int) longitude;
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), lonDegrees * 100 + (longitude - lonDegrees) * 60.0));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(location.getLongitude() >= 0.0 ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            // Converts metres per second to knots (one knot is about 0.514 m/s); for example, 10
            // m/s gives about 19.46.
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), location.getSpeed() / 0.514));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(String.format(Locale.US, StringFog.decrypt(new byte[]{}, new byte[]{}), location.getBearing()));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            // The date comes from the same shared Date as the time, so both fields describe the
            // same instant.
            sb.append(this.dateFormat.format(date));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringFog.decrypt(new byte[]{}, new byte[]{}));
            sb.append("\n");

            String nmeaText = sb.toString();
            // Both sentences go to the HAL manager together as one string.
            halManager.GPSNmeaChanged(nmeaText);
        } catch (Throwable e) {
            // Any formatting or delivery error is logged and the fix is dropped, so callers never
            // see an exception.
            KLog.logError(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}), e);
        }
    }
}
