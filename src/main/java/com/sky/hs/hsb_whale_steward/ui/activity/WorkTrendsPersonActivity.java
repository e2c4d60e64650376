/*
 * Shows a person's work-trend feed, with their background, avatar and name, on top of
 * WorkTrendsActivity. The user id comes from the "ID" extra. An empty id, or one equal to the
 * logged-in user's id ignoring case, is treated as the own page and gets a post button. getRefresh
 * and getMore both go through getList2, which fills mDatas from page pageindex and the header from
 * the same response. Leaving through the arrow or the back key reports RESULT_OK when needRefresh
 * is set.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Myorotherlist;
import com.sky.hs.hsb_whale_steward.ui.adapter.TrensAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.HashMap;

//我的动态，也用于查看他人的动态

public class WorkTrendsPersonActivity extends WorkTrendsActivity{
    /**
     * Inflated once in initTopBar, so showFooter adds and removes the same view instance.
     */
    private View footerView;
    /**
     * Becomes null when the launching intent has no "ID" extra; getList2 then sends an empty
     * userid.
     */
    private String id = "";


    @Override
    protected void initTopBar() {
        id=getIntent().getStringExtra("ID");
        footerView = getLayoutInflater().inflate(R.layout.list_footer,null);
        isPersonal=true;
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        String  myId = App.getInstance().getUserMessage().getUserId();
        if(TextUtils.isEmpty(id)|| id.equalsIgnoreCase(myId)){
            ivSearch.setVisibility(View.VISIBLE);
            ivSearch.setImageResource(R.drawable.release_add);
            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(WorkTrendsPersonActivity.this,PostActivity.class);
                    // Opens the post screen with request code 1002.
                    startActivityForResult(intent,1002);
                }
            });
            tvTitle.setText("我的动态");
        }else {
            tvTitle.setText("TA的动态");
            ivSearch.setVisibility(View.GONE);
        }


        setInitColor(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go through back(), so the result code is set before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
            if(needRefresh){
                setResult(RESULT_OK);
                finish();
            }else{
                finish();
            }
    }

    @Override
    protected TrensAdapter initRvAdaptar() {
        return new TrensAdapter(mDatas,false,true,false);
    }

    /**
     * 加载动态列表及顶部用户信息
     */
    protected void getList2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pageSize);
        // A null id is sent as an empty userid, the same as the field's default for the own page.
        map.put("userid", id == null ? "" : id);
        jsonRequest("http://api.example/api/v1_0/worktrend/myorotherlist", map, null
                , new BaseActivity.MyCallBack() {
                    @Override
                    public void callback(String response) {
                        Myorotherlist respon = null;
                        try {
                            respon = App.getInstance().gson.fromJson(response,Myorotherlist.class);
                        } catch (Exception e) {
                        }
                        // A response without data or a list is ignored completely, header
                        // included.
                        if (respon != null && respon.getData()!=null&&respon.getData().getList()!=null) {
                            if(respon.getData().getBg()!=null&&respon.getData().getBg().getBigImg()!=null){
                                String bg = respon.getData().getBg().getBigImg();
                                GlideApp.with(WorkTrendsPersonActivity.this).load(bg).placeholder(R.drawable.update_pic).into(ivCircleBg);
                            }
                            if(respon.getData().getHead()!=null&&respon.getData().getHead().getBigImg()!=null){
                                String avator = respon.getData().getHead().getBigImg();
                                GlideApp.with(WorkTrendsPersonActivity.this).load(avator).placeholder(R.drawable.head_none).into(ivAvator);
                            }
                            if(respon.getData().getName()!=null){
                                tvUsername.setText(respon.getData().getName());
                            }
                            // Only the first page replaces the old rows; later pages append to
                            // them.
                            if (pageindex==1){
                                mDatas.clear(); //第一页时清空旧数据
                            }
                            // Kept from each response for the paging logic that reads pageCount.
                            pageCount = respon.getPageCount();
                            mDatas.addAll(respon.getData().getList());
                            adapter.replaceData(mDatas);
                            // The empty view is set again on every successful load.
                            adapter.setEmptyView(LayoutInflater.from(WorkTrendsPersonActivity.this).inflate(R.layout.layout_data_emtry, null));
                            // commonListHandle runs only when at least one row is present.
                            if (mDatas.size() > 0) {
                                commonListHandle();
                            }
                        }
                    }
                }, true, true);

    }

    @Override
    public void getRefresh() {
        pageindex = 1;
        refreshLayout.setNoMoreData(false);
        getList2();
    }
    @Override
    public void getMore() {
        // Ends the load-more indicator after a 500 ms delay. This method requests with pageindex
        // as it stands and does not change it.
        refreshLayout.finishLoadMore(500);
        getList2();
    }

    @Override
    public void showFooter(boolean isShowFooter) {
        if(isShowFooter){
            // Passing true attaches footerView below the list, and false removes that same
            // instance.
            adapter.setFooterView(footerView);
        }else{
            adapter.removeFooterView(footerView);
        }
    }



    /**
     * 个人动态页不可点击
     * @return
     */
    @Override
    protected boolean setIsCanClick() {
        return false;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
