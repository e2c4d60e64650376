// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_un_collected_3.xml.
package kotlinx.android.synthetic.main.activity_un_collected_3

/**
 * Lookups here are uncached and throw on a missing id; the real synthetic caches views and returns
 * null.
 */
val android.app.Activity.bt: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.bt)!!
val android.app.Activity.iv_avator: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.iv_avator)!!
val android.app.Activity.iv_avator11: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv_avator11)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.tv1: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv1)!!
val android.app.Activity.tv11: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv11)!!
val android.app.Activity.tv12: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv12)!!
val android.app.Activity.tv2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv2)!!
val android.app.Activity.tv3: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv3)!!
val android.app.Activity.ivTimt: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivTimt)!!
