// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_selectot_garden1.xml.
package kotlinx.android.synthetic.main.activity_selectot_garden1

/**
 * A missing id throws NullPointerException; the real synthetic property returns null.
 */
val android.app.Activity.bt: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.bt)!!
val android.app.Activity.et_search: android.widget.EditText get() = findViewById<android.widget.EditText>(com.sky.hs.hsb_whale_steward.R.id.et_search)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.sky.hs.hsb_whale_steward.R.id.refreshLayout)!!
val android.app.Activity.titleBar: com.sky.hs.hsb_whale_steward.ui.view.TitleBarView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.TitleBarView>(com.sky.hs.hsb_whale_steward.R.id.titleBar)!!
