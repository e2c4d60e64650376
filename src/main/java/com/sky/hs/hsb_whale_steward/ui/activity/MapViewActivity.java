/*
 * Shows an AMap map centred on a coordinate from the launching Intent. When no usable coordinate
 * is given, it centres on a freshly requested location instead. In choosing mode the user can pick
 * a point and send it back to the caller. initView reads the extras and switches between two
 * modes: read-only (search and confirm hidden; rotate, scroll and tilt gestures off) and choosing.
 * Picking goes through MapAddressSearchActivity under request code 191, and the point it returns
 * recentres the map while the geocode callbacks refresh the address label. The confirm button
 * returns lat, lon, adCode and address, which BaseMapActivity holds, with RESULT_OK.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;

public class MapViewActivity extends BaseMapActivity {

    @BindView(com.sky.hs.hsb_whale_steward.R.id.map)
    MapView map;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_position)
    ImageView ivPosition;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_addresse)
    TextView tvAddresse;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_show_location)
    LinearLayout llShowLocation;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
    LinearLayout llSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_close)
    TextView tvClose;
    //设置位置
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_location_sure)
    TextView tvLocationSure;
    /**
     * Raw coordinate text from the Intent, kept as strings until initView parses them; an empty or
     * missing value leads straight to requestLocation.
     */
    private String Longitude = "";
    private String Latitude = "";
    /**
     * When false the screen is read-only: the Intent's address is shown as given and
     * reverse-geocode results no longer overwrite it. Stays true when the extra is absent.
     */
    private boolean canChoose = true;


    @Override
    protected int getLayout() {
        return com.sky.hs.hsb_whale_steward.R.layout.activity_map_view;
    }

    @Override
    protected void initView() {

        Longitude = getIntent().getStringExtra(CommonConstant.Longitude);
        Latitude = getIntent().getStringExtra(CommonConstant.Latitude);
        address = getIntent().getStringExtra(CommonConstant.address);
        canChoose = getIntent().getBooleanExtra(CommonConstant.can_choose, true);
        if (canChoose) {
            tvLocationSure.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
            map.getMap().getUiSettings().setAllGesturesEnabled(true);
        } else {
            tvLocationSure.setVisibility(View.GONE);
            map.getMap().getUiSettings().setRotateGesturesEnabled(false);
            map.getMap().getUiSettings().setScrollGesturesEnabled(false);
            map.getMap().getUiSettings().setTiltGesturesEnabled(false);
            llSearch.setVisibility(View.GONE);
        }
        // Only read-only mode shows the passed address at once; in choosing mode the label is
        // filled by the geocode callbacks.
        if (!canChoose && !TextUtils.isEmpty(address)) {
            tvAddresse.setText(address);
        }
        if (TextUtils.isEmpty(Longitude) || TextUtils.isEmpty(Latitude)) {
            requestLocation();
        } else {
            double late = 0;
            double lone = 0;

            // A parse failure leaves both values at 0, which the range test below rejects, so
            // unreadable text also falls back to requestLocation.
            try {
                lone = Double.parseDouble(Longitude);
                late = Double.parseDouble(Latitude);
            } catch (Exception e) {
            }
            // Accepts only longitude strictly between 0 and 180 and latitude strictly between 0
            // and 90. For example, "113.9"/"22.5" recentres on LatLng(22.5, 113.9), while "0" or
            // "-73.9" requests the current location instead. LatLng takes latitude first.
            if (!(lone > 0 && lone < 180) || !(late > 0 && late < 90)) {
                requestLocation();
            } else {
                updateToNewLocation(new LatLng(late, lone));
            }
        }
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MapViewActivity.this, MapAddressSearchActivity.class);
                // The current city goes along as the "city" extra; request code 191 must match the
                // check in onActivityResult.
                intent.putExtra("city", city);
                startActivityForResult(intent, 191);
            }
        });
        // The inline text field stays hidden, so the search row works only as a tap target opening
        // the separate search screen.
        etSearch.setVisibility(View.GONE);
        tvSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(boolean isNetWorkAvailable) {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
    }

    /**
     * Close finishes without calling setResult, so the caller gets RESULT_CANCELED; confirm
     * returns the current lat, lon, adCode and address with RESULT_OK.
     */
    @OnClick({R.id.tv_close, R.id.tv_location_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sky.hs.hsb_whale_steward.R.id.tv_close:
                finish();
                break;
            case com.sky.hs.hsb_whale_steward.R.id.tv_location_sure:
                Intent intent = new Intent();
                intent.putExtra(CommonConstant.Latitude, lat);
                intent.putExtra(CommonConstant.Longitude, lon);
                intent.putExtra(CommonConstant.adcode, adCode);
                intent.putExtra(CommonConstant.address, address);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false reports the marker click as not consumed.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers from the search screen are handled; a missing "latlng" point leaves the map
        // where it is.
        if (resultCode == RESULT_OK && requestCode == 191) {
            LatLonPoint latLonPoint = data.getParcelableExtra("latlng");
            if (latLonPoint != null) {
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                updateToNewLocation(latLng);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // Skipped in read-only mode so the caller's address survives. An empty formatted address
        // still replaces the address field but leaves the label unchanged.
        if (canChoose && code == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null
                && regeocodeResult.getRegeocodeAddress() != null) {
            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            if (!TextUtils.isEmpty(address)) {
                tvAddresse.setText(address);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Takes the name from the query that was geocoded, not from the result, and does not check
        // canChoose or the result code.
        address = geocodeResult.getGeocodeQuery().getLocationName();
        if (!TextUtils.isEmpty(address)) {
            tvAddresse.setText(address);
        }
    }
}
