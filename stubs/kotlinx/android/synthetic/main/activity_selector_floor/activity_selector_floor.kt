// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_selector_floor.xml.
package kotlinx.android.synthetic.main.activity_selector_floor

/**
 * Missing ids throw; real synthetics give null.
 */
val android.app.Activity.bt: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.bt)!!
val android.app.Activity.cancel: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.cancel)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
