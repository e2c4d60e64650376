/*
 * Shows a map on which the user picks a location, keeping one TitleAndContentBean with title,
 * address text and coordinates. The bean is updated from three sources: device location fixes
 * started by initData, reverse-geocode results, and a bean returned by POIActivity. The submit
 * button returns longitude, latitude, title and content as extras once latitude has left its -1.0
 * starting value, and closes the screen either way. The address text used below is inherited from
 * BaseMapActivity and is read only after the super callbacks return.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.garden

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.RegeocodeResult
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.domain.TitleAndContentBean
import com.sky.hs.hsb_whale_steward.ui.activity.BaseMapActivity

import kotlinx.android.synthetic.main.activity_map.*

class MapActivity : BaseMapActivity() {

    // Request code for POIActivity; onActivityResult does not compare against it and relies only
    // on the "data" extra being present.
    private val REQUEST=2
    // The -1.0 coordinates mark that no location has been picked yet, which the submit check
    // relies on.
    private var bean: TitleAndContentBean = TitleAndContentBean("", "", -1.0, -1.0)
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        super.onRegeocodeSearched(result, rCode)
        if (rCode == 1000) {
            if (result != null) {
                // Coordinates come from the query point and are stored only when the address text
                // is non-empty.
                if (!TextUtils.isEmpty(address)) {
                    tvContent.text = address
                    bean.content = address
                    bean!!.mlongitude = result.regeocodeQuery.point.longitude
                    bean!!.mLatitude = result.regeocodeQuery.point.latitude
                } else {
                    tvContent.text = ""
                }

                if (result.regeocodeAddress.pois.size > 0) {
                    val address = result.regeocodeAddress
                    // Prefer the first POI whose title appears in the formatted address
                    for (myPoiItem in result.regeocodeAddress.pois) {
                        if (address.formatAddress.contains(myPoiItem.title)) {
                            tvTitle.text = myPoiItem.title
                            bean.title = myPoiItem.title
                            // The return leaves the whole callback, skipping the fallback below.
                            // With formatAddress "X Road Y Tower" and POIs ["Z Mall","Y Tower"],
                            // the title becomes "Y Tower".
                            return
                        }
                    }
                    // If no POI title appears in the address, the first POI is used.
                    tvTitle.text = result.regeocodeAddress.pois[0].title
                    bean.title = result.regeocodeAddress.pois[0].title

                } else {
                    // Only the label changes here; bean.title keeps whatever value it held before.
                    tvTitle.text = "无"
                }

            }
        }

    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    override fun onCameraChangeFinish(position: CameraPosition?) {

    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        TODO("not implemented")
    }

    override fun getLayout(): Int {
        return R.layout.activity_map
    }

    override fun initData(isFirstLoad: Boolean) {
        requestLocation()
    }

    override fun initView() {
        btCancel.setOnClickListener { finish() }
        tvSubmit.setOnClickListener {
            // bean is a non-null type, so in practice only the latitude sentinel decides whether a
            // result is returned.
            if (bean != null && bean!!.mLatitude != -1.0) {
                val intent: Intent = Intent()
                // Coordinates are sent as strings, with longitude under "left" and latitude under
                // "right".
                intent.putExtra("left", bean!!.mlongitude.toString() + "")
                intent.putExtra("right", bean!!.mLatitude.toString() + "")
                intent.putExtra("title", bean.title)
                intent.putExtra("content", bean.content)
                setResult(Activity.RESULT_OK, intent)
            }
            // Without a setResult call the caller receives RESULT_CANCELED.
            finish()
        }
        findViewById<TextView>(R.id.tv).setOnClickListener {
            startActivityForResult(Intent(this,POIActivity::class.java),REQUEST)
        }
    }

    override fun onLocationChanged(aLocation: AMapLocation?) {
        super.onLocationChanged(aLocation)
        // As with geocoding, coordinates from a location fix are stored only when address text is
        // available.
        if (!TextUtils.isEmpty(address)) {
            tvContent.text = address
            bean!!.content = address

            bean!!.mlongitude = aLocation!!.longitude
            bean!!.mLatitude = aLocation!!.latitude
        } else {
            tvContent.text = ""
        }
        // A fix without a POI name leaves the previous title in place.
        if (aLocation?.poiName != null) {
            tvTitle.text = aLocation?.poiName
            bean.title = aLocation?.poiName
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data?.getSerializableExtra("data")!=null) {
            // The returned bean replaces the current one, so its title, text and coordinates all
            // take over; the result code is not checked.
            bean = data?.getSerializableExtra("data") as TitleAndContentBean
            tvTitle.text = bean.title
            tvContent.text = bean.content
            // LatLng takes latitude first, then longitude, and the map moves to the chosen point.
            updateToNewLocation(LatLng(bean.mLatitude, bean.mlongitude))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
