/*
 * Shows the member list of one channel's team together with its company name and head count.
 * onCreate reads the channel id from the launching intent, binds the views, then builds the list
 * adapter before sending the request, because the request callback uses that adapter. The adapter
 * and the callback share mDatas: the callback clears and refills it in place, then tells the
 * adapter to redraw. A response that cannot be parsed, or that has no data part, leaves the screen
 * as it was.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.channel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ChannelTeamBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;

public class ChanelTeamActivity extends BaseActivity {


    @BindView(R.id.video_img)
    ImageView videoImg;
    @BindView(R.id.img_cube)
    ImageView imgCube;
    @BindView(R.id.team_company_name)
    TextView teamCompanyName;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.team_img)
    ImageView teamImg;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.team_number)
    TextView teamNumber;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lable_layout)
    LinearLayout lableLayout;

    /**
     * Backing list handed to the adapter by reference, so it is refilled in place rather than
     * reassigned, keeping the adapter pointed at the same list.
     */
    private ArrayList<ChannelTeamBean.DataBean.ListBean> mDatas = new ArrayList<>();

    BaseQuickAdapter adapter;

    String channelid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanel_team);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is absent, so channelid can be null here even
        // though it starts as an empty string.
        channelid = getIntent().getStringExtra("channelid");


        // Order matters: initView creates the adapter that the request callback started by
        // initData later uses.
        initView();
        initData();
    }

    private void initData() {
        request1();
    }

    private void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color._3b4664)
                .statusBarDarkFont(true)
                .init();

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = InitAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each row shows an avatar plus name, phone and creation time, drawn from one list item.
     */
    private BaseQuickAdapter InitAdapter() {

        return new BaseQuickAdapter<ChannelTeamBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_channel_team, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, ChannelTeamBean.DataBean.ListBean item) {


                RoundedImageView roundedImageView = helper.getView(R.id.channel_head);
                // The avatar shows the head_none placeholder until loaded, is decoded at 300 by
                // 300 and cropped to a circle.
                GlideApp.with(ChanelTeamActivity.this)
                        .load(item.getAvatarUrl())
                        .placeholder(R.drawable.head_none)
                        .override(300,300)
                        .circleCrop()
                        .into(roundedImageView);

                // Each text is set only when the field is non-null; a null field leaves the row
                // view's existing text in place.
                if (item.getName() != null){
                    helper.setText(com.shock.pms.R.id.tv1, item.getName()); //备注
                }

                if (item.getPhone() != null){
                    helper.setText(com.shock.pms.R.id.tv2, item.getPhone()); //注册手机号

                }

                if (item.getCreateTimeStr() != null){
                    helper.setText(com.shock.pms.R.id.tv3, item.getCreateTimeStr()); //注册时间
                }

            }
        };

    }

    @OnClick({com.shock.pms.R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The submit text is bound to this handler too but falls to the default branch, so only
        // the back icon acts, by closing the screen.
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void request1(){
        HashMap<String, String> map = new HashMap<>();
        map.put("channelid", channelid);
        // The type sent is fixed at "2" for this request.
        map.put("type", "2");
        jsonRequest("http://api.example/api/v1_0/businesschannel/getoneteamlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ChannelTeamBean respon = null;
                // Parse failures are swallowed, leaving respon null so the check below returns
                // early.
                try {
                    respon = App.getInstance().gson.fromJson(response, ChannelTeamBean.class);
                } catch (Exception e) {

                }
                // Unparseable response: nothing to show
                if (respon == null || respon.getData() == null) {
                    return;
                }

                // Clear then addAll replaces the old rows with the new ones instead of appending
                // to them.
                mDatas.clear();
                mDatas.addAll(respon.getData().getList());
                // The empty placeholder view is attached only when the new list has no rows.
                if (mDatas.size() == 0){
                    adapter.setEmptyView(LayoutInflater.from(ChanelTeamActivity.this).inflate(R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();

                // The company name is replaced only when it is non-empty; otherwise the previous
                // text stays.
                if (!TextUtils.isEmpty(respon.getData().getCompanyName())){
                    teamCompanyName.setText(respon.getData().getCompanyName());  //团队名称
                }

                // The head count is the row count plus "人", for example 3 rows give "3人"; with no
                // rows it reads "0人".
                if (mDatas.size() > 0){
                    teamNumber.setText(mDatas.size() + "人"); //团队人数
                }else {
                    teamNumber.setText("0人"); //团队人数
                }

            }
        });
    }


}
