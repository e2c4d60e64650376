// Stands in for the Kotlin Android Extensions accessors of res/layout/fragment_tenant_list.xml.
package kotlinx.android.synthetic.main.fragment_tenant_list

/**
 * Each getter throws NullPointerException when the fragment has no view yet or any more, or when
 * the id is absent; the real synthetic properties return null in those cases and cache found views
 * until the view is destroyed.
 */
val android.support.v4.app.Fragment.TenantReset: android.view.View get() = view!!.findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.TenantReset)!!
val android.support.v4.app.Fragment.etSearch: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(com.sky.hs.hsb_whale_steward.R.id.etSearch)!!
val android.support.v4.app.Fragment.ivMenuAdd: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivMenuAdd)!!
val android.support.v4.app.Fragment.layoutStatus: android.view.View get() = view!!.findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.layoutStatus)!!
val android.support.v4.app.Fragment.otherTv: android.view.View get() = view!!.findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.otherTv)!!
val android.support.v4.app.Fragment.recyclerView: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.support.v4.app.Fragment.tenantTvYes: android.view.View get() = view!!.findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.tenantTvYes)!!
val android.support.v4.app.Fragment.tenants_refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(com.sky.hs.hsb_whale_steward.R.id.tenants_refreshLayout)!!
val android.support.v4.app.Fragment.tvType1Tv1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType1Tv1)!!
val android.support.v4.app.Fragment.tvType1Tv2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType1Tv2)!!
val android.support.v4.app.Fragment.tvType1Tv3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType1Tv3)!!
val android.support.v4.app.Fragment.tvType2Tv1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType2Tv1)!!
val android.support.v4.app.Fragment.tvType2Tv2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType2Tv2)!!
val android.support.v4.app.Fragment.tvType2Tv3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType2Tv3)!!
val android.support.v4.app.Fragment.tvType3Tv1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType3Tv1)!!
val android.support.v4.app.Fragment.tvType3Tv2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType3Tv2)!!
val android.support.v4.app.Fragment.tvType3Tv3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvType3Tv3)!!
val android.support.v4.app.Fragment.tv_choose1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_choose1)!!
val android.support.v4.app.Fragment.tv_choose2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_choose2)!!
val android.support.v4.app.Fragment.tv_choose3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_choose3)!!
val android.support.v4.app.Fragment.tv_choose4: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_choose4)!!
val android.support.v4.app.Fragment.tv_key_count1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_count1)!!
val android.support.v4.app.Fragment.tv_key_count2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_count2)!!
val android.support.v4.app.Fragment.tv_key_count3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_count3)!!
val android.support.v4.app.Fragment.tv_key_count4: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_count4)!!
val android.support.v4.app.Fragment.tv_key_value1: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_value1)!!
val android.support.v4.app.Fragment.tv_key_value2: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_value2)!!
val android.support.v4.app.Fragment.tv_key_value3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_value3)!!
val android.support.v4.app.Fragment.tv_key_value4: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_key_value4)!!
