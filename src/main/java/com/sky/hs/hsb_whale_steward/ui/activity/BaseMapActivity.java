/*
 * Subclasses call setContentView with a layout that holds a MapView. That call sets up the reverse
 * geocoder and, if it can, the map with its camera and marker listeners. Three paths feed the
 * shared location fields. requestLocation ends in onLocationChanged. updateToNewLocation and a
 * finished camera move both go through searchAddress, whose answer arrives in onRegeocodeSearched.
 * A null aMap marks a map that is absent or failed, and every map and lifecycle call checks it
 * first.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity;

/**
 * Map screens: drives the layout's MapView (id map) through the activity lifecycle, locates the
 * device once on requestLocation(), and reverse-geocodes the point shown; the result is kept in
 * address, city, lat, lon and adCode. Where the map can't be created the screen still opens.
 */
public abstract class BaseMapActivity extends BasePagerActivity implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Each is filled by whichever arrives last, the location fix or the reverse-geocode answer,
     * and is empty until then; lat and lon hold decimal degrees as text.
     */
    protected String address = "";
    protected String city = "";
    protected String lat = "";
    protected String lon = "";
    protected String adCode = "";

    /**
     * Kept only to hand to mapView.onCreate, which runs later from setContentView.
     */
    private Bundle savedState;
    private MapView mapView;
    private AMap aMap;
    private Marker marker;
    private AMapLocationClient locationClient;
    private GeocodeSearch geocodeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so that it is already set if setContentView is called from
        // within that call.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Built before the MapView lookup so that searchAddress still works on a layout without a
        // map.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        mapView = findViewById(R.id.map);
        if (mapView == null) return;
        // Any failure here, errors included, leaves aMap null. That turns off the marker, the
        // camera moves and the MapView lifecycle calls below, while the screen keeps running.
        try {
            mapView.onCreate(savedState);
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);
            aMap.setOnMarkerClickListener(this);
        } catch (Throwable e) {
            aMap = null;
        }
    }

    /** Locates the device once; the fix arrives in onLocationChanged. */
    protected void requestLocation() {
        // The client is built once and reused, and each later call starts another single fix with
        // the same options.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    /** Centres the map on the point and looks up its address. */
    protected void updateToNewLocation(LatLng latLng) {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            // Only one marker exists: it is added on the first call and moved after that.
            if (marker == null) {
                marker = aMap.addMarker(new MarkerOptions().position(latLng));
            } else {
                marker.setPosition(latLng);
            }
        }
        searchAddress(latLng);
    }

    private void searchAddress(LatLng latLng) {
        // lat and lon change at once. address, city and adCode keep the previous point's values
        // until the lookup answers, and keep them if it fails.
        lat = String.valueOf(latLng.latitude);
        lon = String.valueOf(latLng.longitude);
        // Reverse lookup within 200 metres of the point, in the map's own coordinate system; the
        // answer comes to onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A missing fix or any non-zero error code leaves every field as it was.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) return;
        address = aMapLocation.getAddress();
        city = aMapLocation.getCity();
        adCode = aMapLocation.getAdCode();
        lat = String.valueOf(aMapLocation.getLatitude());
        lon = String.valueOf(aMapLocation.getLongitude());
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 17));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // A failed or empty lookup changes nothing here; lat and lon were already set by
        // searchAddress.
        if (code != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) return;
        RegeocodeAddress a = regeocodeResult.getRegeocodeAddress();
        address = a.getFormatAddress();
        city = a.getCity();
        adCode = a.getAdCode();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /** A point picked by moving the map is looked up like any other. */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera's centre becomes the chosen point, so dragging the map updates lat and lon,
        // and the address once the lookup answers.
        if (cameraPosition != null) searchAddress(cameraPosition.target);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click to the map's default handling.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null aMap means mapView.onCreate succeeded, so these forwarding calls reach only a
        // MapView that was created.
        if (aMap != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (aMap != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) locationClient.onDestroy();
        if (aMap != null) mapView.onDestroy();
        super.onDestroy();
    }
}
