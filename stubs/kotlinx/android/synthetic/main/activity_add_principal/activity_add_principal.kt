// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_add_principal.xml.
package kotlinx.android.synthetic.main.activity_add_principal

/**
 * Each property re-runs findViewById on every read instead of caching, and !! throws when the view
 * is missing rather than returning null as the plugin does; only Activity receivers are given, not
 * Fragment or View.
 */
val android.app.Activity.bt1: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.bt1)!!
val android.app.Activity.bt2: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.bt2)!!
val android.app.Activity.bt3: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.bt3)!!
val android.app.Activity.bt4: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.bt4)!!
val android.app.Activity.bt5: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.bt5)!!
val android.app.Activity.ll1: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll1)!!
val android.app.Activity.ll2: com.lihang.ShadowLayout get() = findViewById<com.lihang.ShadowLayout>(com.sky.hs.hsb_whale_steward.R.id.ll2)!!
val android.app.Activity.ll3: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll3)!!
val android.app.Activity.ll4: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll4)!!
val android.app.Activity.ll5: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll5)!!
val android.app.Activity.recyclerView1: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView1)!!
val android.app.Activity.recyclerView2: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView2)!!
val android.app.Activity.recyclerView3: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView3)!!
val android.app.Activity.recyclerView4: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView4)!!
val android.app.Activity.recyclerView5: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView5)!!
val android.app.Activity.tv1: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv1)!!
val android.app.Activity.tv2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv2)!!
val android.app.Activity.tv3: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv3)!!
val android.app.Activity.tv4: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv4)!!
val android.app.Activity.tv5: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv5)!!
