// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_business_analysis.xml.
package kotlinx.android.synthetic.main.activity_business_analysis

/**
 * No view cache: each read calls findViewById again, and !! makes an absent id throw instead of
 * yielding null as in the plugin.
 */
val android.app.Activity.iv1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv1)!!
val android.app.Activity.iv2: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv2)!!
val android.app.Activity.iv3: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv3)!!
val android.app.Activity.iv4: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv4)!!
val android.app.Activity.iv_search: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv_search)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.tv1: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv1)!!
val android.app.Activity.tv2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv2)!!
val android.app.Activity.tv3: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv3)!!
val android.app.Activity.tv4: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv4)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_title)!!
