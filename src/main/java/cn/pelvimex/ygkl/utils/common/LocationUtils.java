/*
 * Gets one device position for a listener and reports it as a LocationAddress. startLocation
 * checks for fine or coarse permission. It then tries the last known GPS fix and then the network
 * fix. Only when neither exists does it ask the first enabled provider for a single update on the
 * main looper. Every fix goes through succeed, which looks up the city on a new thread and posts
 * the result back to the main thread. Failures go through fail, often synchronously inside
 * startLocation, so the listener must be set before startLocation is called.
 */
package cn.pelvimex.ygkl.utils.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import cn.pelvimex.ygkl.beans.LocationAddress;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：用系统的LocationManager取一次位置（先用最近一次的位置，没有时请求一次更新），
 * 城市名由Geocoder在子线程给出（取不到时为null），结果在主线程回调
 */
public class LocationUtils {
    /**
     * Success always arrives on the main thread. Failure arrives on the thread that called
     * startLocation, or on the main looper from the update listener.
     */
    public interface OnLocationListener {
        void onLocationSuccess(LocationAddress locationAddress);

        void onLocationFailure();
    }

    private final Context context;
    /**
     * Stays null until initLocationClient runs; startLocation calls it lazily and treats a
     * still-null manager as failure.
     */
    private LocationManager locationManager;
    private OnLocationListener onLocationListener;

    public LocationUtils(Context context) {
        this.context = context;
    }

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }

    public void initLocationClient() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocation() {
        if (locationManager == null) {
            initLocationClient();
        }
        // Either permission is enough. Because && binds tighter than ||, the check below fails
        // when the manager is missing or when both permissions are missing.
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locationManager == null || !fine && !coarse) {
            fail();
            return;
        }
        try {
            // GPS comes first in both loops, so a stored GPS fix wins over a network one.
            String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
            for (String provider : providers) {
                // A cached fix is used at once, with no age check, so success can come without any
                // new request.
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    succeed(last);
                    return;
                }
            }
            for (String provider : providers) {
                // Only the first enabled provider gets a request, and the return below means at
                // most one listener is registered per call.
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestSingleUpdate(provider, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            succeed(location);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        @Override
                        public void onProviderEnabled(String provider) {
                        }

                        @Override
                        public void onProviderDisabled(String provider) {
                            // Losing the provider while waiting reports failure instead of
                            // success.
                            fail();
                        }
                    }, Looper.getMainLooper());
                    return;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // 没有权限或没有这个定位方式
        }
        // Reached when no provider is enabled or a call above threw.
        fail();
    }

    /**
     * Geocoder查城市名要走网络，放在子线程里查，结果回到主线程交给监听
     */
    private void succeed(Location location) {
        // The coordinates are filled before the thread starts. The worker and the posted runnable
        // share this one object, and the worker writes only city.
        final LocationAddress address = new LocationAddress();
        address.latitude = location.getLatitude();
        address.longitude = location.getLongitude();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Locale.CHINA asks for Chinese place names. maxResults 1 keeps only the first
                    // match, whose locality becomes the city.
                    List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(address.latitude, address.longitude, 1);
                    if (found != null && !found.isEmpty()) {
                        address.city = found.get(0).getLocality();
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // 没有城市名
                }
                // The post happens whether or not the lookup worked, so each fix reaches
                // onLocationSuccess, with or without a city.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read here on the main thread, so the one set at delivery
                        // time receives the address.
                        if (onLocationListener != null) {
                            onLocationListener.onLocationSuccess(address);
                        }
                    }
                });
            }
        }).start();
    }

    private void fail() {
        if (onLocationListener != null) {
            onLocationListener.onLocationFailure();
        }
    }
}
