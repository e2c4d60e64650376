// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_comment.xml.
package kotlinx.android.synthetic.main.activity_comment

/**
 * Uncached lookups; a missing view throws here rather than giving null.
 */
val android.app.Activity.etComment: android.widget.EditText get() = findViewById<android.widget.EditText>(com.sky.hs.hsb_whale_steward.R.id.etComment)!!
val android.app.Activity.flTag: com.zhy.view.flowlayout.TagFlowLayout get() = findViewById<com.zhy.view.flowlayout.TagFlowLayout>(com.sky.hs.hsb_whale_steward.R.id.flTag)!!
val android.app.Activity.sbvStarBar: com.sky.hs.hsb_whale_steward.ui.activity.customer.StarBarView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.activity.customer.StarBarView>(com.sky.hs.hsb_whale_steward.R.id.sbvStarBar)!!
val android.app.Activity.tvClear: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvClear)!!
val android.app.Activity.tvComment: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvComment)!!
