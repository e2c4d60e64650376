// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_add_tenant.xml.
package kotlinx.android.synthetic.main.activity_add_tenant

/**
 * Read uncached on every access; a missing view throws here, where the plugin's property would be
 * null.
 */
val android.app.Activity.ll1: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll1)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.tvAddCard: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvAddCard)!!
val android.app.Activity.tvCommit: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCommit)!!
val android.app.Activity.tvCompany: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCompany)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvName)!!
val android.app.Activity.tvPhone: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvPhone)!!
val android.app.Activity.tvSelectorTenant: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvSelectorTenant)!!
