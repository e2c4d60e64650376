/*
 * Lets the user rate and comment on the client named by the "id" intent extra. On start, request2
 * loads the client summary into mCommentBean and the header views. request3 loads the tag groups
 * into tabBean and shows group 1 in the tag flow layout. Moving the star bar to 3 or less swaps in
 * group 0, and moving it above 3 swaps back to group 1. request1 checks the input, posts the
 * score, text, selected tag names and the park fields from mCommentBean, and closes with RESULT_OK
 * when the server returns code 0.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.customer

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.CommenSuccessBean
import com.sky.hs.hsb_whale_steward.common.domain.CommentBean
import com.sky.hs.hsb_whale_steward.common.domain.CommentTabBean
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import com.sky.hs.hsb_whale_steward.utils.ToastUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BasePagerActivity() {

    // Set only by request2's callback; request1 reads ParkId and ParkName from it and returns
    // without posting until it is loaded.
    private lateinit var mCommentBean: CommentBean
    // Names of the tag group now on screen; the flow layout adapter is built on this list, so the
    // positions flTag reports as selected index straight into it.
    private val commentData = arrayListOf<String>()

    override fun getLayout() = R.layout.activity_comment

    override fun initData(loadCache: Boolean) {
        request2()
        request3()
    }

    override fun initView() {
        tvClear.setOnClickListener {
            finish()
        }
        tvComment.setOnClickListener {
            request1()
        }
        sbvStarBar.setOnClickListener {
            // Tag groups arrive asynchronously from request3, so star taps before then are
            // ignored.
            if (!::tabBean.isInitialized) return@setOnClickListener
            // Ratings above 3 use group 1 and all others use group 0; isRefresh records that group
            // 1 is shown, so the list is rebuilt only when the rating crosses 3. Example: going
            // from 5 to 2 loads group 0 and sets isRefresh false, and a later 1 changes nothing.
            if (sbvStarBar.starRating > 3) {
                if (!isRefresh) {
                    commentData.clear()
                    for (itemData in tabBean.data[1].Value) {
                        commentData.add(itemData.Name)
                    }
                    initFlowLayout()
                }
                isRefresh = true
            } else {
                if (isRefresh) {
                    commentData.clear()
                    for (itemData in tabBean.data[0].Value) {
                        commentData.add(itemData.Name)
                    }
                    initFlowLayout()
                }
                isRefresh = false
            }
        }
    }

    private fun initFlowLayout() {
        // A new adapter is set each time the tag list changes, so the layout redraws from the
        // current commentData.
        flTag.adapter = object : TagAdapter<String>(commentData) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val view = LayoutInflater.from(this@CommentActivity).inflate(R.layout.view_pk_flow_layout, null)
                val tvName = view.findViewById<TextView>(R.id.tvName)
                tvName.text = s
                return view
            }
        }
        flTag.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // selectedList is read inside the click handler; once it holds 3 or more, a toast
                // says at most 3 tags may be chosen, and true is returned either way.
                if (flTag.selectedList.size >= 3) {
                    ToastUtil.show(this@CommentActivity, "标签最多选择3个")
                }
                return true
            }
        })
    }

    private lateinit var tabBean: CommentTabBean

    /**
     * 保存评论
     */
    private fun request1() {
        // Checks run in order, first at least one tag and then non-empty text, and only the first
        // failing one is shown.
        if (flTag.selectedList.size == 0) {
            ToastUtil.show(this, "请选择原因")
        } else if (etComment.text.isEmpty()) {
            ToastUtil.show(this, "请输入对租客的评价")
        } else {
            var label = ""
            if (flTag.selectedList.size > 0) {
                for (pos in flTag.selectedList) {
                    // A comma follows every name, so positions {0, 2} of [A, B, C] give "A,C,".
                    label = label.plus(commentData[pos]).plus(",")
                }
            }
            if (!::mCommentBean.isInitialized) return
            val map = HashMap<String, String>()
            map["receiver"] = intent.getStringExtra("id")
            map["score"] = sbvStarBar.starRating.toString()
            map["content"] = etComment.text.toString()
            map["label"] = label
            map["parkid"] = mCommentBean.data.ParkId
            map["parkname"] = mCommentBean.data.ParkName


            jsonRequest("http://api.example/api/v1_0/comment/clientpost", map, null, object : BaseActivity.MyCallBack {
                override fun callback(response: String?) {
                    val mCommenSuccessBean =
                        App.getInstance().gson.fromJson(response, CommenSuccessBean::class.java)
                    ToastUtil.show(this@CommentActivity, mCommenSuccessBean.msg)
                    // The server message is toasted whatever the outcome; only code 0 returns
                    // RESULT_OK to the caller and closes the screen.
                    if (mCommenSuccessBean.code == 0) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

            }, true, true)

        }
    }

    /**
     * 请求评论详情
     */
    private fun request2() {

        val map = HashMap<String, String>()
        map["clientId"] = intent.getStringExtra("id")

        jsonRequest("http://api.example/api/v1_0/comment/getclientinfo", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                // Kept for request1, which needs its park fields; the four header views are filled
                // from the same response.
                mCommentBean = App.getInstance().gson.fromJson(response, CommentBean::class.java)

                findViewById<TextView>(R.id.tvCommentNum).text = mCommentBean.data.UserCommentNum
                findViewById<TextView>(R.id.tvName).text = mCommentBean.data.ClientName
                findViewById<TextView>(R.id.tvCommentCount).text = mCommentBean.data.UserPleased
                findViewById<TextView>(R.id.tvNum).text = mCommentBean.data.Describe
            }

        }, true, true)
    }

    /**
     * 请求评论标签
     */
    private fun request3() {

        val map = HashMap<String, String>()
        map["clientId"] = intent.getStringExtra("id")

        requestGet("http://api.example/api/v1_0/comment/getclientoption", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                tabBean = App.getInstance().gson.fromJson(response, CommentTabBean::class.java)
                // Replaces any current names with group 1, matching the initial isRefresh of true,
                // then rebuilds the tag layout.
                commentData.clear()
                for (itemData in tabBean.data[1].Value) {
                    commentData.add(itemData.Name)
                }
                initFlowLayout()
            }

        }, true, true)
    }

    // True while group 1 tags are shown; it starts true because request3 always shows group 1
    // first.
    private var isRefresh = true

}
