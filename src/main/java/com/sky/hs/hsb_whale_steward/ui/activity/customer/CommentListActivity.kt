/*
 * Shows one client's comment summary and a paged list of comments about them, keyed by the "id"
 * intent extra. request1 fills the header views from the client info call. request2 fetches the
 * page given by pageindex and pagesize, replacing the list on page 1 and appending on later pages.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page. The title bar icon opens
 * CommentActivity for the same client, and on return both the header and the first page are
 * reloaded.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.customer

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sky.hs.hsb_whale_steward.R
import com.sky.hs.hsb_whale_steward.common.base.BasePagerActivity
import com.sky.hs.hsb_whale_steward.common.domain.App
import com.sky.hs.hsb_whale_steward.common.domain.CommentBean
import com.sky.hs.hsb_whale_steward.common.domain.CommentListBean
import com.sky.hs.hsb_whale_steward.common.domain.CommentListBeanData
import com.sky.hs.hsb_whale_steward.ui.activity.customer.adapter.CommentListRecyclerViewAdapter
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_comment_list.*

class CommentListActivity : BasePagerActivity() {

    private var inflate: View? = null

    override fun getLayout() = R.layout.activity_comment_list

    override fun initData(loadCache: Boolean) {
        request1()
        request2()
    }

    override fun initView() {
        initRecyclerView()
        initRefresh()
        // Request code 1 is passed, but onActivityResult reloads whatever the code and result.
        titleBar.findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            startActivityForResult(Intent(this, CommentActivity::class.java).apply {
                putExtra("id", intent.getStringExtra("id"))
            }, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the header counts and restarts the list at page 1, so a newly posted comment
        // can appear.
        request1()
        onRefresh()
    }

    private lateinit var mCommentListRecyclerViewAdapter: CommentListRecyclerViewAdapter
    // Backing list shared with the adapter; request2 changes it in place and then notifies the
    // adapter.
    private val data = arrayListOf<CommentListBeanData>()
    private fun initRecyclerView() {
        comment_list_recyclerView.layoutManager = LinearLayoutManager(this)
        mCommentListRecyclerViewAdapter = CommentListRecyclerViewAdapter(data)
        comment_list_recyclerView.adapter = mCommentListRecyclerViewAdapter
        mCommentListRecyclerViewAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.layout_data_emtry, null)
    }

    /**
     * 处理列表刷新加载更多服务
     */
    private fun initRefresh() {
        refreshLayout.setOnRefreshListener {
            // The refresh indicator is told to finish after 500 ms regardless of the request, and
            // request2 also finishes it when the page arrives.
            it.finishRefresh(500)
            onRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            // pageindex is raised before the call, so request2 asks for the next page; initData
            // also reloads the header through request1.
            pageindex++
            initData(false)
        }
    }

    /**
     * 下拉加载的时候清除分页的页码等信息
     */
    fun onRefresh() {
        pageindex = 1
        request2()
    }

    private var pageindex = 1
    private var pagesize = 10

    /**
     * 请求评论详情
     */
    private fun request1() {
        val map = HashMap<String, String>()
        map["clientId"] = intent.getStringExtra("id")
        map["pageindex"] = pageindex.toString()
        map["pagesize"] = pagesize.toString()
        jsonRequest("http://api.example/api/v1_0/comment/getclientinfo", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {
                val mCommentBean =
                    App.getInstance().gson.fromJson(response, CommentBean::class.java)

                findViewById<TextView>(R.id.tvCommentNum).text = mCommentBean.data.UserCommentNum
                findViewById<TextView>(R.id.tvName).text = mCommentBean.data.ClientName
                findViewById<TextView>(R.id.tvCommentCount).text = mCommentBean.data.UserPleased
                findViewById<TextView>(R.id.tvNum).text = mCommentBean.data.Describe
            }

        }, true, true)
    }

    /**
     * 请求列表数据
     */
    private fun request2() {
        val map = HashMap<String, String>()
        map["clientId"] = intent.getStringExtra("id")
        map["pageindex"] = pageindex.toString()
        map["pagesize"] = pagesize.toString()
        jsonRequest("http://api.example/api/v1_0/comment/getclientallcomment", map, null, object : BaseActivity.MyCallBack {
            override fun callback(response: String?) {

                val mCommentBean =
                    App.getInstance().gson.fromJson(response, CommentListBean::class.java)
                val data1 = mCommentBean.data
                // Page 1 means a refresh, so earlier rows are dropped before adding.
                if (pageindex == 1) {
                    data.clear()
                }
                data.addAll(data1)
                mCommentListRecyclerViewAdapter.notifyDataSetChanged()

                // Both finishers are called because the same callback serves refresh and
                // load-more. With count 23 and pagesize 10, pages 1 and 2 leave 20 rows and
                // loading stays on; page 3 brings the total to 23, and setNoMoreData(true) stops
                // it.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                //判断为加载更多的时候，最后一页需要提示关闭
                refreshLayout.setNoMoreData(data.size >= mCommentBean.count)
            }

        }, true, true)
    }
}
