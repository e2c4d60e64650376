package com.sky.hs.hsb_whale_steward.common.base

import android.os.Bundle
import butterknife.ButterKnife
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * Base of the screens that only name their layout: onCreate runs initActivity(), sets the layout,
 * binds views, styles the status bar, then initView() and initData(true).
 * The request overrides exist so Kotlin callers can name the flags (isLoading = …, isAddToken = …);
 * the 6th flag is BaseActivity's isShow (the session is always sent by these forms).
 */
abstract class BasePagerActivity : BaseActivity() {

    protected abstract fun getLayout(): Int

    protected abstract fun initView()

    protected abstract fun initData(isRefresh: Boolean)

    open fun initActivity() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        setContentView(getLayout())
        ButterKnife.bind(this)
        setInitColor(false)
        initView()
        initData(true)
    }

    /** Registers this screen with EventBus (unregistered in onDestroy). */
    fun useEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun requestGet(url: String?, params: Map<String, *>?, tag: String?, callBack: MyCallBack?,
                            isLoading: Boolean, isAddToken: Boolean) {
        super.requestGet(url, params, tag, callBack, isLoading, isAddToken)
    }

    override fun jsonRequest(url: String?, params: Map<String, *>?, tag: String?, callBack: MyCallBack?,
                             isLoading: Boolean, isAddToken: Boolean) {
        super.jsonRequest(url, params, tag, callBack, isLoading, isAddToken)
    }

    override fun requestFileList(url: String?, params: Map<String, String>?, files: Map<String, String>?,
                                 callBack: MyCallBack?, isLoading: Boolean) {
        super.requestFileList(url, params, files, callBack, isLoading)
    }
}
