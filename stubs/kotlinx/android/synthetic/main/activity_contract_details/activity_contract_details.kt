// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_contract_details.xml.
package kotlinx.android.synthetic.main.activity_contract_details

val android.app.Activity.RentFreeLine: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.RentFreeLine)!!
val android.app.Activity.RentFreePeriod: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.RentFreePeriod)!!
val android.app.Activity.btCard: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.btCard)!!
val android.app.Activity.btCard2: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.btCard2)!!
val android.app.Activity.cardLayout2: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cardLayout2)!!
val android.app.Activity.cardRecyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.cardRecyclerView)!!
val android.app.Activity.cardRecyclerView2: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.cardRecyclerView2)!!
val android.app.Activity.iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.iv)!!
val android.app.Activity.newTitle32: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.newTitle32)!!
val android.app.Activity.recyclerView1: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView1)!!
val android.app.Activity.recyclerView22: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView22)!!
val android.app.Activity.recyclerView3: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView3)!!
val android.app.Activity.recyclerView31: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView31)!!
val android.app.Activity.recyclerView32: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView32)!!
val android.app.Activity.recyclerView4: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView4)!!
val android.app.Activity.recyclerView5: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView5)!!
val android.app.Activity.recyclerView66: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView66)!!
val android.app.Activity.recyclerView67: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView67)!!
val android.app.Activity.recyclerViewClient: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerViewClient)!!
val android.app.Activity.recyclerViewLine32: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerViewLine32)!!
val android.app.Activity.tv10: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv10)!!
val android.app.Activity.tv31: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv31)!!
val android.app.Activity.tv9: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv9)!!
val android.app.Activity.tvContentTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvContentTitle)!!
val android.app.Activity.tvGardenNum: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvGardenNum)!!
val android.app.Activity.tvLocation: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvLocation)!!
val android.app.Activity.tvRemark: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvRemark)!!
val android.app.Activity.tv_no: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_no)!!
val android.app.Activity.tv_yes: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_yes)!!
