// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_tenant_details.xml.
package kotlinx.android.synthetic.main.activity_tenant_details

/**
 * Every getter searches the content view again on each access and throws NullPointerException when
 * the id is absent, while the real synthetic properties keep a per-activity cache and give null
 * for an absent id.
 */
val android.app.Activity.add: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.add)!!
val android.app.Activity.c20: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.c20)!!
val android.app.Activity.c24: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.c24)!!
val android.app.Activity.cl1: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cl1)!!
val android.app.Activity.cl2: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cl2)!!
val android.app.Activity.cl21: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cl21)!!
val android.app.Activity.cl4: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cl4)!!
val android.app.Activity.cl6: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cl6)!!
val android.app.Activity.cl8: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.cl8)!!
val android.app.Activity.company_info: android.view.View get() = findViewById<android.view.View>(com.sky.hs.hsb_whale_steward.R.id.company_info)!!
val android.app.Activity.ll0: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll0)!!
val android.app.Activity.ll3: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll3)!!
val android.app.Activity.ll5: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll5)!!
val android.app.Activity.ll7: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll7)!!
val android.app.Activity.ll8: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll8)!!
val android.app.Activity.ll9: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(com.sky.hs.hsb_whale_steward.R.id.ll9)!!
val android.app.Activity.tvBottomNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvBottomNumber)!!
val android.app.Activity.tvCall: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCall)!!
val android.app.Activity.tvCompany: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCompany)!!
val android.app.Activity.tvCompanyName: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvCompanyName)!!
val android.app.Activity.tvLocation: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvLocation)!!
val android.app.Activity.tvLookComment: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvLookComment)!!
val android.app.Activity.tvNum: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvNum)!!
val android.app.Activity.tvNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvNumber)!!
val android.app.Activity.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvTime)!!
val android.app.Activity.tvTime2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvTime2)!!
val android.app.Activity.tv_224_num: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_224_num)!!
val android.app.Activity.tv_226_num: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_226_num)!!
val android.app.Activity.tv_22_num: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_22_num)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tv_title)!!
