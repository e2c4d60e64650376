/*
 * Shows a park's card-position analysis: an idle count, total area and remaining area in the
 * header, then a list of bands with a count, a percentage and a progress bar each. onCreateView
 * binds the views, sets the header labels, builds the adapter over mDatas and then sends one GET
 * request filtered by parkType. The response fills the header and replaces the adapter rows.
 * Tapping a row opens CardPositionListActivity with that row's min and max values and the same
 * parkType, so parkType has to be set before the view is created.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.GetParkCardAnalysis;
import com.sky.hs.hsb_whale_steward.ui.activity.CardPositionListActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardPositionAnalyzeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv8)
    TextView tv8;
    /**
     * Built over mDatas, so rows put in through replaceData are the ones onRvItemClick later reads
     * by position.
     */
    private BaseQuickAdapter adapter;
    private List<GetParkCardAnalysis.DataBean.ListBean> mDatas = new ArrayList<>();

    /**
     * Sent as the "parktype" query value and passed on to the list screen; read once in initData,
     * so setting it after onCreateView does not reload the data.
     */
    int parkType = 0;

    public int getParkType() {
        return parkType;
    }

    public void setParkType(int parkType) {
        this.parkType = parkType;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sky.hs.hsb_whale_steward.R.layout.fragment_cardpostion_analyze, null);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: initView and initRecyclerView need the bound views, and initData needs
        // the adapter, because its callback calls adapter.replaceData.
        initView();
        initRecyclerView();
        initData();
        return view;
    }

    /**
     * Only the label views are set here; the matching value views tv3, tv5 and tv7 are filled from
     * the response.
     */
    private void initView() {
        tv2.setText("闲置");
        tv4.setText("总面积");
        tv6.setText("剩余面积");
    }

    private void initData() {


        HashMap<String, String> map = new HashMap<>();
        String url = "http://backend.example/api/v1_0/park/GetParkCardAnalysis";
        map.put("parktype", parkType + "");
        activity.requestGet(url, map, null, new BaseActivity.MyCallBack() {
            @Override
            public void callback(String response) {
                GetParkCardAnalysis respon = null;
                // A parse failure is swallowed and leaves respon null, so the screen keeps its old
                // values.
                try {
                    respon = App.getInstance().gson.fromJson(response, GetParkCardAnalysis.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    tv3.setText(respon.getData().getSurplusBox());
                    // Areas get a square-metre suffix; the idle count is shown as returned.
                    tv5.setText(respon.getData().getTotalArea() + "㎡");
                    tv7.setText(respon.getData().getSurplusArea() + "㎡");
                    adapter.replaceData(respon.getData().getList());
                }

            }
        }, true, true);
    }


    private void initRecyclerView() {
        adapter = initRvAdaptar();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (null != adapter) {
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    onRvItemClick(view, position);
                }
            });
        }
    }

    private BaseQuickAdapter initRvAdaptar() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<GetParkCardAnalysis.DataBean.ListBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_cardposition_analyze, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GetParkCardAnalysis.DataBean.ListBean item) {
                // Each field is set only when non-null, so a missing value leaves whatever the
                // layout or a recycled holder already showed.
                if (null != item.getTitle()) {
                    helper.setText(R.id.tv1, item.getTitle());
                }
                if (null != item.getCount()) {
                    helper.setText(R.id.tv2, item.getCount());

                }
                if (null != item.getPercentage()) {
                    helper.setText(R.id.tv3, item.getPercentage() + "%");
                    // An unparsable percentage keeps progress at 0 while the text still shows it,
                    // e.g. "37.5" gives "37.5%" and progress 37.5, but "n/a" gives "n/a%" and 0.
                    float percent = 0;
                    try {
                        percent = Float.parseFloat(item.getPercentage());
                    } catch (Exception e) {

                    }
                    RoundCornerProgressBar cornerProgressBar = helper.getView(com.sky.hs.hsb_whale_steward.R.id.progress_bar);
                    cornerProgressBar.setProgress(percent);


                }
            }
        };
        return adapter;
    }

    private void onRvItemClick(View view, int position) {
        // Guards run from cheapest to most state-dependent: bad position, a click that
        // TimeUtil.isNormalClick rejects, no host, host finishing or destroyed, then a position
        // past the current rows.
        if (position < 0) return;
        if (!TimeUtil.isNormalClick()) return;
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (position >= mDatas.size()) return;

        Intent intent = new Intent(activity, CardPositionListActivity.class);
        // The row's min and max bounds select which card positions the list screen shows.
        intent.putExtra("min", mDatas.get(position).getMinValue());
        intent.putExtra("max", mDatas.get(position).getMaxValue());
        intent.putExtra("parkType", parkType);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


}
