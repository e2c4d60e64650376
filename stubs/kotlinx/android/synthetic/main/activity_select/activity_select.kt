// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_select.xml.
package kotlinx.android.synthetic.main.activity_select

/**
 * A missing id throws here; real synthetics return null.
 */
val android.app.Activity.etSearch: android.widget.EditText get() = findViewById<android.widget.EditText>(com.sky.hs.hsb_whale_steward.R.id.etSearch)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.tvCancel: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCancel)!!
val android.app.Activity.tvCommit: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCommit)!!
