// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_comment_list.xml.
package kotlinx.android.synthetic.main.activity_comment_list

/**
 * A missing id throws here, where the real synthetic property gives null.
 */
val android.app.Activity.comment_list_recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.comment_list_recyclerView)!!
val android.app.Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.sky.hs.hsb_whale_steward.R.id.refreshLayout)!!
val android.app.Activity.titleBar: com.sky.hs.hsb_whale_steward.ui.view.TitleBarView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.TitleBarView>(com.sky.hs.hsb_whale_steward.R.id.titleBar)!!
