// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_add_building.xml.
package kotlinx.android.synthetic.main.activity_add_building

/**
 * Each accessor here calls findViewById on every read with no per-activity cache, and its !!
 * throws at once when the id is absent from the current layout, where the plugin's synthetic
 * property yields null instead.
 */
val android.app.Activity.btCommment: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.btCommment)!!
val android.app.Activity.buildDel: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.buildDel)!!
val android.app.Activity.line: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.line)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.tv1: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv1)!!
val android.app.Activity.tvActualAre: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvActualAre)!!
val android.app.Activity.tvAddBuilding: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvAddBuilding)!!
val android.app.Activity.tvAre: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvAre)!!
val android.app.Activity.tvName: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvName)!!
val android.app.Activity.tvSelectorBuilding: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvSelectorBuilding)!!
val android.app.Activity.tvSelectorMatching: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvSelectorMatching)!!
val android.app.Activity.tvSelectorMatchingInfo: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvSelectorMatchingInfo)!!
val android.app.Activity.tvTotalPrice: com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormEditTextWidget>(com.sky.hs.hsb_whale_steward.R.id.tvTotalPrice)!!
