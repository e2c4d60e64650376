// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_garden_information.xml.
package kotlinx.android.synthetic.main.activity_garden_information

/**
 * Each getter calls findViewById on every access and throws NullPointerException when the layout
 * lacks the id, unlike the real synthetic properties, which cache found views per activity and
 * give null for a missing id.
 */
val android.app.Activity.ContractInfo: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.ContractInfo)!!
val android.app.Activity.btGarden: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.btGarden)!!
val android.app.Activity.ftwHead: com.sky.hs.hsb_whale_steward.ui.view.FormTextViewWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormTextViewWidget>(com.sky.hs.hsb_whale_steward.R.id.ftwHead)!!
val android.app.Activity.ivArrowCL: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivArrowCL)!!
val android.app.Activity.ivEdit: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.ivEdit)!!
val android.app.Activity.ivIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivIcon)!!
val android.app.Activity.ivRecord: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivRecord)!!
val android.app.Activity.ll0: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll0)!!
val android.app.Activity.ll1: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll1)!!
val android.app.Activity.ll2: com.lihang.ShadowLayout get() = findViewById<com.lihang.ShadowLayout>(com.sky.hs.hsb_whale_steward.R.id.ll2)!!
val android.app.Activity.parkAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.parkAddress)!!
val android.app.Activity.parkCostSupporting: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.parkCostSupporting)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.recyclerView2: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView2)!!
val android.app.Activity.recyclerView3: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView3)!!
val android.app.Activity.recyclerView31: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView31)!!
val android.app.Activity.recyclerView4: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView4)!!
val android.app.Activity.topBack: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.topBack)!!
val android.app.Activity.topRightShare: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.topRightShare)!!
val android.app.Activity.tv31: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv31)!!
val android.app.Activity.tv7: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv7)!!
val android.app.Activity.tv9: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv9)!!
val android.app.Activity.tvArea: com.sky.hs.hsb_whale_steward.ui.view.FormTextViewWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormTextViewWidget>(com.sky.hs.hsb_whale_steward.R.id.tvArea)!!
val android.app.Activity.tvChange: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvChange)!!
val android.app.Activity.tvGardenName: com.sky.hs.hsb_whale_steward.ui.view.FormTextViewWidget get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.FormTextViewWidget>(com.sky.hs.hsb_whale_steward.R.id.tvGardenName)!!
val android.app.Activity.tvRemark: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvRemark)!!
