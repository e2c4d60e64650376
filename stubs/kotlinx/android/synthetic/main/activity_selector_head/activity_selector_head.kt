// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_selector_head.xml.
package kotlinx.android.synthetic.main.activity_selector_head

/**
 * Each getter throws for an id absent from the content view, where the real synthetic returns
 * null.
 */
val android.app.Activity.btCancel: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.btCancel)!!
val android.app.Activity.etSearch: android.widget.EditText get() = findViewById<android.widget.EditText>(com.sky.hs.hsb_whale_steward.R.id.etSearch)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.sky.hs.hsb_whale_steward.R.id.refreshLayout)!!
val android.app.Activity.titleBar: com.sky.hs.hsb_whale_steward.ui.view.TitleBarView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.TitleBarView>(com.sky.hs.hsb_whale_steward.R.id.titleBar)!!
val android.app.Activity.tvSubmit: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvSubmit)!!
