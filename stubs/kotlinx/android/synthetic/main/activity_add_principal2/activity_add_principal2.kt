// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_add_principal2.xml.
package kotlinx.android.synthetic.main.activity_add_principal2

val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
