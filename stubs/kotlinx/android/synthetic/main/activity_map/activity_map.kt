// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_map.xml.
package kotlinx.android.synthetic.main.activity_map

/**
 * A missing id throws here; the real synthetic gives null.
 */
val android.app.Activity.btCancel: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.btCancel)!!
val android.app.Activity.tvContent: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvContent)!!
val android.app.Activity.tvSubmit: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvSubmit)!!
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvTitle)!!
