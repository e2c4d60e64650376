// Stands in for the Kotlin Android Extensions accessors of res/layout/activity_new_people.xml.
package kotlinx.android.synthetic.main.activity_new_people

/**
 * Every getter here looks the view up afresh and throws NullPointerException if the id is absent;
 * the real synthetic properties cache views per activity and return null instead.
 */
val android.app.Activity.btCommit: android.widget.Button get() = findViewById<android.widget.Button>(com.sky.hs.hsb_whale_steward.R.id.btCommit)!!
val android.app.Activity.etPeopleContent: android.widget.EditText get() = findViewById<android.widget.EditText>(com.sky.hs.hsb_whale_steward.R.id.etPeopleContent)!!
val android.app.Activity.ivMan: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivMan)!!
val android.app.Activity.ivWomen: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.sky.hs.hsb_whale_steward.R.id.ivWomen)!!
val android.app.Activity.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(com.sky.hs.hsb_whale_steward.R.id.recyclerView)!!
val android.app.Activity.titleBar: com.sky.hs.hsb_whale_steward.ui.view.TitleBarView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.TitleBarView>(com.sky.hs.hsb_whale_steward.R.id.titleBar)!!
val android.app.Activity.tvArea: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvArea)!!
val android.app.Activity.tvCarNumber: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvCarNumber)!!
val android.app.Activity.tvCompanyName: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvCompanyName)!!
val android.app.Activity.tvIdCard: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvIdCard)!!
val android.app.Activity.tvMan: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvMan)!!
val android.app.Activity.tvName: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvName)!!
val android.app.Activity.tvNature: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvNature)!!
val android.app.Activity.tvPhone: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvPhone)!!
val android.app.Activity.tvResource: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvResource)!!
val android.app.Activity.tvSize: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvSize)!!
val android.app.Activity.tvTrade: com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView get() = findViewById<com.sky.hs.hsb_whale_steward.ui.view.NewEditTextView>(com.sky.hs.hsb_whale_steward.R.id.tvTrade)!!
val android.app.Activity.tvWomen: android.widget.TextView get() = findViewById<android.widget.TextView>(com.sky.hs.hsb_whale_steward.R.id.tvWomen)!!
