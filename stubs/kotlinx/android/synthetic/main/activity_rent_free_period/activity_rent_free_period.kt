// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_rent_free_period.xml.
package kotlinx.android.synthetic.main.activity_rent_free_period

/**
 * Absent ids throw here, while the real synthetic property returns null.
 */
val android.app.Activity.add_rent_free: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.add_rent_free)!!
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv_back)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.rent_free_day: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.rent_free_day)!!
val android.app.Activity.tv_ok: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_ok)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_title)!!
