/*
 * Shows one fee application on a single scrolling page: header details, a list of fee line items
 * with their own image grids, a grid of payment proof images and the approval flow. onCreateView
 * reads the fee id and query type from the arguments and binds the views with ButterKnife. Only
 * then does it build the three lists, because that setup uses the bound RecyclerViews. Data is
 * pushed in afterwards through two refreshData overloads, one for the fee detail and one for the
 * approval records, and each has its own guard against an unbound view or a gone activity. The
 * page can also be scrolled to its top or bottom, saved as a captioned screenshot, or used to open
 * the fee's record list.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.Parkfeedetail;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeeRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.ImageAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyListMessageFragment extends BaseFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv_key1)
    TextView tvKey1;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_key2)
    TextView tvKey2;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_key3)
    TextView tvKey3;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    @BindView(R.id.tv_key4)
    TextView tvKey4;
    @BindView(R.id.tv_value4)
    TextView tvValue4;
    @BindView(R.id.tv_key5)
    TextView tvKey5;
    @BindView(R.id.tv_value5)
    TextView tvValue5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv_key21)
    TextView tvKey21;
    @BindView(R.id.tv_value21)
    TextView tvValue21;
    @BindView(R.id.tv_key22)
    TextView tvKey22;
    @BindView(R.id.tv_value22)
    TextView tvValue22;
    @BindView(R.id.tv_key23)
    TextView tvKey23;
    @BindView(R.id.tv_value23)
    TextView tvValue23;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.tv_key32)
    TextView tvKey32;
    @BindView(R.id.tv_value32)
    TextView tvValue32;
    @BindView(R.id.tv34)
    TextView tv34;
    @BindView(R.id.tv_value33)
    TextView tvValue33;
    @BindView(R.id.c_application_record)
    TextView cApplicationRecord;
    @BindView(R.id.iv_approval)
    ImageView ivApproval;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.v_line3)
    View vLine3;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    /**
     * Holds the ButterKnife binding; onDestroyView releases it, which clears the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ll32)
    LinearLayout ll32;

    /**
     * adapter shows the fee line items from mDatas, adapter2 shows the proof images from mDatas2,
     * and adapter3 shows the approval flow from mDatas3.
     */
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapter3;
    private String feeid = "";
    /**
     * Read from the "querytype" argument, with 1 used when the key is absent.
     */
    private int querytype=1;
    private ImageAdapter adapter2 = null;
    /**
     * Big-image URLs of the proof images, kept in the same order as mDatas2 so a tapped grid
     * position picks the matching URL.
     */
    private ArrayList<String> mPicList2 = new ArrayList<>();
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_message, null);

        feeid = getArguments().getString("ID");
        querytype = getArguments().getInt("querytype",1);

        // Binding must come before initRecyclerView, which configures the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();

        return view;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off on each list so the page scrolls as one through the outer
        // NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = initRvAdaptar();
        // The empty view is set when the line-item adapter is created, so it shows until
        // refreshData fills mDatas.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }


        //新建图片适配器
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setVisibility(View.VISIBLE);
        recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 3));
        // mDatas2 is declared lower in the class, but field initializers run at construction, so
        // it is already a non-null list here.
        adapter2 = new ImageAdapter(mDatas2);
        recyclerView2.setAdapter(adapter2);

        //图片点击事件
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the image viewer with the whole proof URL list and the tapped grid
                // position, so position 2 opens the third URL in mPicList2.
                Intent intent = new Intent(getActivity(), PlusImageActivity.class);
                //用arraylist传字符串过去
                intent.putStringArrayListExtra("img_list", mPicList2);
                intent.putExtra("position", position);
                intent.putExtra("need_delete", false);
                getActivity().startActivity(intent);
            }
        });

        //审批流适配器
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        // The approval flow uses ApplyListFlowAdapter over mDatas3, which
        // refreshData(Getapprovalrecord) refills.
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }

    }

    /**
     * Scrolls the page: 0 jumps to the top, 1 scrolls to the bottom, and any other value does
     * nothing.
     */
    public  void initPosition(int poistion){
        if(poistion==0) {
            scrollView.scrollTo(0, 0);
        }else if(poistion==1){
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }
    }

    private List<Parkfeedetail.DataBean.OptionsBean> mDatas = new ArrayList<>();


    ArrayList<AvatarBean> mDatas2 = new ArrayList<>();

    /**
     * Each line-item row sets only its non-null fields. The fee amount gets a "￥ " prefix with a
     * space, and the unit price gets "￥" without one.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<Parkfeedetail.DataBean.OptionsBean, BaseViewHolder>(R.layout.item_list_apply_message, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Parkfeedetail.DataBean.OptionsBean item) {

                if (item.getProjectName() != null) {
                    helper.setText(R.id.tv_key1, item.getProjectName());
                }
                if (item.getFeeAcount() != null) {
                    helper.setText(R.id.tv_value1, "￥ " + item.getFeeAcount());
                }
                if (item.getUnit() != null) {
                    helper.setText(R.id.tv_value2, item.getUnit());
                }
                if (item.getNumber() != null) {
                    helper.setText(R.id.tv_value3, item.getNumber());
                }
                if (item.getUnitPrice() != null) {
                    helper.setText(R.id.tv_value4, "￥" + item.getUnitPrice());
                }
                if (item.getRemarks() != null) {
                    helper.setText(R.id.tv_value5, item.getRemarks());
                }

                final RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);

                // A row with images gets a fresh three-column grid and click handler on every
                // bind; a null or empty image list hides the grid, so a recycled view does not
                // show another row's pictures.
                if(item.getImages()!=null) {
                    final int size = item.getImages().size();
                    if (size > 0) {
                        recyclerView_item.setVisibility(View.VISIBLE);
                        recyclerView_item.setLayoutManager(new GridLayoutManager(recyclerView_item.getContext(), 3));
                        final ImageAdapter adapter_item = new ImageAdapter(item.getImages());
                        recyclerView_item.setAdapter(adapter_item);

                        // mPicList holds this row's big-image URLs only and is captured by its
                        // listener, so with two images, tapping the second opens the viewer at
                        // position 1 of a two-URL list.
                        final ArrayList<String> mPicList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            mPicList.add(item.getImages().get(i).getBigImg());
                        }

                        //图片点击事件
                        adapter_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(mContext, PlusImageActivity.class);
                                //用arraylist传字符串过去
                                intent.putStringArrayListExtra("img_list", mPicList);
                                intent.putExtra("position", position);
                                intent.putExtra("need_delete", false);
                                recyclerView_item.getContext().startActivity(intent);
                            }
                        });
                    } else {
                        recyclerView_item.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView_item.setVisibility(View.GONE);
                }
            }
        };

        return adapter;
    }


    /**
     * Returns early when tvValue1 is null, which is the case before onCreateView binds the views
     * and after onDestroyView unbinds them; respon and its data must be non-null.
     */
    public void refreshData(Parkfeedetail respon) {

        if (null == tvValue1) {
            return;
        }

        if (respon.getData().getIPName() != null) {
            tv0.setText(respon.getData().getIPName());
        }
        if (respon.getData().getTypeName() != null) {
            tvValue1.setText(respon.getData().getTypeName());
        }
        if (respon.getData().getTypeName() != null) {
            tvValue1.setText(respon.getData().getTypeName());
        }
        if (respon.getData().getSourceDetails() != null) {
            tvValue2.setText(respon.getData().getSourceDetails());
        }
        if (respon.getData().getPayee() != null) {
            tvValue3.setText(respon.getData().getPayee());
        }
        if (respon.getData().getBankName() != null) {
            tvValue4.setText(respon.getData().getBankName());
        }
        if (respon.getData().getBankAccount() != null) {
            tvValue5.setText(respon.getData().getBankAccount());
        }
        if (respon.getData().getFeeNumber() != null) {
            tvValue21.setText(respon.getData().getFeeNumber());
        }
        if (respon.getData().getUserName() != null) {
            tvValue22.setText(respon.getData().getUserName());
        }
        if (respon.getData().getCreateDate() != null) {
            tvValue23.setText(respon.getData().getCreateDate());
        }
        // A non-empty payment date shows the payment section (title, date row, proof grid and
        // divider); a null or empty date hides all four, overriding the proof grid's visibility
        // set in initRecyclerView.
        if (!TextUtils.isEmpty(respon.getData().getPaymentDate())) {
            tvValue32.setText(respon.getData().getPaymentDate());
            tv31.setVisibility(View.VISIBLE);
            ll32.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            vLine3.setVisibility(View.VISIBLE);

        } else {
            tv31.setVisibility(View.GONE);
            ll32.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
            vLine3.setVisibility(View.GONE);
        }


        // Approval state picks the seal image: "0", "1" and "2" each map to one drawable, compared
        // ignoring case; any other value keeps the current image.
        if (respon.getData().getIsApprove() != null) {
            if (respon.getData().getIsApprove().equalsIgnoreCase("0")) { //待审批
                ivApproval.setImageResource(R.drawable.seal_wait);
            } else if (respon.getData().getIsApprove().equalsIgnoreCase("1")) {//通过
                ivApproval.setImageResource(R.drawable.seal_ok);

            } else if (respon.getData().getIsApprove().equalsIgnoreCase("2")) {//不通过
                ivApproval.setImageResource(R.drawable.seal_reject);
            }
        }

        {
            //刷新RecyclerView
            mDatas.clear();
            // The list is cleared even when options are null, so old items disappear and the empty
            // view shows.
            if (respon.getData().getOptions() != null) {
                mDatas.addAll(respon.getData().getOptions());                      //刷新数据源
            }
            adapter.notifyDataSetChanged();  //刷新RV
        }

        {
            //刷新RecyclerView2
            mDatas2.clear();
            // mDatas2 and mPicList2 are rebuilt together so each proof image and its big-image URL
            // share an index.
            mPicList2.clear();
            if (respon.getData().getProof() != null) {
                mDatas2.addAll(respon.getData().getProof());
                int size = mDatas2.size();
                for (int i = 0; i < size; i++) {
                    mPicList2.add(mDatas2.get(i).getBigImg());
                }
            }
            adapter2.notifyDataSetChanged();//刷新适配器
        }

    }


    /**
     * Skips the update when the activity is null, finishing or destroyed; respon's data list must
     * be non-null.
     */
    public void refreshData(Getapprovalrecord respon) {
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        mDatas3.clear();
        mDatas3.addAll(respon.getData());                      //刷新数据源
        adapter3.replaceData(mDatas3);                          //刷新RV

        // The first record's creation date goes into tvValue33; an empty result leaves the
        // previous text.
        if (!mDatas3.isEmpty()) {
            tvValue33.setText(mDatas3.get(0).getCreateDate());
        }

        adapter3.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));

    }


    /**
     * Saves the whole scroll view as an image captioned with title; an empty title returns before
     * anything is drawn. The page title is made visible and the capture is posted 100 ms later, so
     * a layout pass can draw the title before the scroll view is rendered to a bitmap.
     */
    public void captureImage(final String title) {

        ToastUtil.showToast("正在截屏中...");

        if (TextUtils.isEmpty(title))
            return;
        tvPageTitle.setVisibility(View.VISIBLE);
        tvPageTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                    Bitmap bitmap = FileUtil.drawText2Bitmap(title, bmp, getActivity());
                    // A null captioned bitmap stops the capture without a message, and the finally
                    // block still hides the title.
                    if (null == bitmap) {
                        return;
                    }
                    // The file name is the current time in milliseconds: for a time of 12345 the
                    // relative path is /Camera/12345, and the path handed to scanFile is the
                    // public DCIM directory plus /Camera/12345.jpg.
                    String relativePath = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                    FileUtil.saveBitmapToGallery(bitmap, relativePath);
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                    String screenPath = path + relativePath + ".jpg";
                    FileUtil.scanFile(getActivity(), screenPath);
                    ToastUtil.showToast("截屏图片成功");
                } catch (Exception e) {
                    ToastUtil.showToast("截屏图片失败");
                } finally {
                    // Runs after success, failure and the early return, so the title is always
                    // hidden again; INVISIBLE keeps its space in the layout.
                    tvPageTitle.setVisibility(View.INVISIBLE);
                }
            }
        }, 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound views, and the tvValue1 check in refreshData(Parkfeedetail)
        // relies on this to skip late updates.
        unbinder.unbind();
    }

    /**
     * Opens the fee's record list, passing the fee id from the arguments as the "feeid" extra.
     */
    @OnClick(R.id.c_application_record)
    public void onViewClicked() {
        Intent recordList = new Intent(getActivity(), FeeRecordActivity.class);
        recordList.putExtra("feeid",feeid);
        startActivity(recordList);
    }
}
