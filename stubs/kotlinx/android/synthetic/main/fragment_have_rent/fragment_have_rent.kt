// Stands in for the Kotlin Android Extensions accessors of res/layout/fragment_have_rent.xml.
package kotlinx.android.synthetic.main.fragment_have_rent

/**
 * Throws without a fragment view; real synthetics return null.
 */
val android.support.v4.app.Fragment.recyclerView: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.support.v4.app.Fragment.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.sky.hs.hsb_whale_steward.R.id.refreshLayout)!!
