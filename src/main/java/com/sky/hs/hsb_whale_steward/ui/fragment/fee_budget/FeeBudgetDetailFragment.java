/*
 * Shows the detail of one fee budget record: a header of amounts and dates, a list of payment
 * rows, an approval seal image, and a second list of approval steps. The views are injected by
 * Butter Knife in onCreateView, and both lists are wired there before any data arrives. Callers
 * then push data in through the two refreshData overloads. Those overloads fill the lists that
 * back the adapters and then tell each adapter to redraw. captureImage renders the whole scroll
 * view with a title into a gallery image, and initPosition jumps the scroll view to its top or
 * bottom.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.fee_budget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.fee_budget.FeeBudgetDetail;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeeBudgetDetailFragment extends BaseFragment {


    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.iv_approval)
    ImageView ivApproval;


    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Set by onCreateView and released in onDestroyView; after that, every bound view field is
     * null again.
     */
    Unbinder unbinder;
    @BindView(R.id.v_line3)
    View vLine3;

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    @BindView(R.id.tv_key1)
    TextView tvKey1;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_key11)
    TextView tvKey11;
    @BindView(R.id.tv_value11)
    TextView tvValue11;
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
    @BindView(R.id.tv_key6)
    TextView tvKey6;
    @BindView(R.id.tv_value6)
    TextView tvValue6;
    @BindView(R.id.tv_key7)
    TextView tvKey7;
    @BindView(R.id.tv_value7)
    TextView tvValue7;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.tv_key21)
    TextView tvKey21;
    @BindView(R.id.tv_value21)
    TextView tvValue21;
    @BindView(R.id.tv_key22)
    TextView tvKey22;
    @BindView(R.id.tv_value22)
    TextView tvValue22;

    /**
     * Cleared on each budget refresh; nothing in this class adds to it.
     */
    ArrayList<AvatarBean> mDatas2 = new ArrayList<>();
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter over mDatas for the payment rows; it is created in initRecyclerView and redrawn by
     * refreshData(FeeBudgetDetail).
     */
    private BaseQuickAdapter adapter;

    /**
     * Adapter over mDatas3 for the approval steps; it is filled by refreshData(Getapprovalrecord).
     */
    private BaseQuickAdapter adapter3;
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();

    /**
     * The same list instance is handed to the row adapter, so refreshData mutates it in place
     * rather than replacing it.
     */
    private List<FeeBudgetDetail.DataBean.ListBean> mDatas = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the root of the layout are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_fee_budget, null);
        unbinder = ButterKnife.bind(this, view);

        // Must run after bind, because the RecyclerView fields are only assigned by the binding.
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists so that they scroll together with the
        // enclosing NestedScrollView instead of scrolling on their own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = initRvAdaptar();
        // This empty view shows while mDatas has no rows; the approval list only gets its empty
        // view in refreshData(Getapprovalrecord).
        adapter.setEmptyView(LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_data_emtry, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter != null)
            recyclerView.setAdapter(adapter);

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter3 != null)
            recyclerView3.setAdapter(adapter3);
    }


    /**
     * Builds the adapter for payment rows, bound to mDatas. Each row shows name, amount with a
     * currency sign, bank, card number and pay date. The pay-bank and remark sub-rows are present
     * only when their text is non-empty.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<FeeBudgetDetail.DataBean.ListBean, BaseViewHolder>(R.layout.item_fee_budget_detail, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, FeeBudgetDetail.DataBean.ListBean item) {
                // A null field skips setText, so a recycled row keeps whatever text the previous
                // item bound there.
                if (item.getUserName() != null) {
                    helper.setText(R.id.tv_name, item.getUserName());
                }
                if (item.getAmount() != null) {
                    helper.setText(R.id.tv_money, "￥" + item.getAmount());
                }
                if (item.getBankName() != null) {
                    helper.setText(R.id.tv_bank_name, item.getBankName());
                }
                if (item.getBankCardId() != null) {
                    helper.setText(R.id.tv_bank_num, item.getBankCardId());
                }
                if (item.getPayDate() != null) {
                    helper.setText(R.id.tv_pay_date, item.getPayDate());
                }
                // Visibility is set in both branches, so a recycled row that once showed a pay
                // bank is hidden again for an item without one.
                if (!TextUtils.isEmpty(item.getPayName())) {
                    helper.getView(R.id.ll_pay_bank).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_pay_bank, item.getPayName());
                } else {
                    helper.getView(R.id.ll_pay_bank).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getRemark())) {
                    helper.getView(R.id.ll_remark).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_remark, item.getRemark());
                } else {
                    helper.getView(R.id.ll_remark).setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Fills the header from a budget detail response. Each null field is skipped, so that field
     * keeps its earlier text. Money values get the currency sign in front, so a rent fee of 1200
     * shows as ￥1200.
     */
    public void refreshData(FeeBudgetDetail respon) {
        if (respon.getData().getExDate() != null) {
            tvValue1.setText(respon.getData().getExDate());
        }
        if (respon.getData().getRentDay() != null) {
            tvValue11.setText(respon.getData().getRentDay());
        }
        if (respon.getData().getRentFee() != null) {
            tvValue2.setText("￥" + respon.getData().getRentFee());
        }
        if (respon.getData().getTaxation() != null) {
            tvValue3.setText("￥" + respon.getData().getTaxation());
        }

        if (respon.getData().getManagementFee() != null) {
            tvValue4.setText("￥" + respon.getData().getManagementFee());
        }
        if (respon.getData().getTotal() != null) {
            tvValue5.setText("￥" + respon.getData().getTotal());
        }

        if (respon.getData().getDeductionFee() != null) {
            tvValue6.setText("￥" + respon.getData().getDeductionFee());
        }
        if (respon.getData().getJMFee() != null) {
            tvValue7.setText("￥" + respon.getData().getJMFee());
        }
        if (respon.getData().getIPName() != null) {
            tv1.setText(respon.getData().getIPName());
        }
        if (respon.getData().getCreateUserName() != null) {
            tvValue21.setText(respon.getData().getCreateUserName());
        }
        if (respon.getData().getCreateDate() != null) {
            tvValue22.setText(respon.getData().getCreateDate());
        }


        // Status "0", "1" and "2" select the waiting, approved and rejected seals; any other value
        // leaves the current image unchanged.
        if (respon.getData().getIsApprove() != null) {
            if (respon.getData().getIsApprove().equalsIgnoreCase("0")) {
                ivApproval.setImageResource(R.drawable.seal_wait);
            } else if (respon.getData().getIsApprove().equalsIgnoreCase("1")) {
                ivApproval.setImageResource(R.drawable.seal_ok);
            } else if (respon.getData().getIsApprove().equalsIgnoreCase("2")) {
                ivApproval.setImageResource(R.drawable.seal_reject);
            }
        }
        // The list is cleared first so that a response with no list empties the payment rows
        // instead of keeping old ones.
        mDatas.clear();
        if (respon.getData().getList() != null) {

            mDatas.addAll(respon.getData().getList());
        }

        adapter.notifyDataSetChanged();

        mDatas2.clear();

    }


    /**
     * Fills the approval-step list; it returns without touching any view when the host activity
     * field is null, finishing or destroyed.
     */
    public void refreshData(Getapprovalrecord respon) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mDatas3.clear();
        mDatas3.addAll(respon.getData());
        // replaceData is given the list that already backs adapter3.
        adapter3.replaceData(mDatas3);
        adapter3.setEmptyView(LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_data_emtry, null));
    }

    /**
     * A position of 0 scrolls to the top and 1 scrolls to the bottom; any other value does
     * nothing.
     */
    public void initPosition(int poistion) {
        if (poistion == 0) {
            scrollView.scrollTo(0, 0);
        } else if (poistion == 1) {
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }
    }

    /**
     * Saves a picture of the scroll view with the title drawn on it. The capture only happens for
     * a non-empty title, but the starting toast is shown in every case.
     */
    public void captureImage(String title) {
        ToastUtil.showToast("正在截屏中...");
        if (!TextUtils.isEmpty(title)) {
            tvPageTitle.setVisibility(View.VISIBLE);
            // The 100 ms delay gives the now-visible title view time to lay out and draw before
            // the scroll view is turned into a bitmap.
            tvPageTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view was destroyed before the capture ran: nothing is left to capture.
                    if (tvPageTitle == null) {
                        return;
                    }
                    try {

                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);

                        Bitmap bitmap = FileUtil.drawText2Bitmap(title, bmp, getActivity());
                        if (bitmap != null) {
                            // The name is the current time in milliseconds under a Camera folder,
                            // so two captures in the same millisecond would share a name.
                            String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                            FileUtil.saveBitmapToGallery(bitmap, fileName);
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                            // Builds the saved file path under the public DCIM directory plus the
                            // name and a .jpg suffix, so the media scan can find it.
                            String filePath = path + fileName + ".jpg";
                            FileUtil.scanFile(getActivity(), filePath);//刷新文件
                            ToastUtil.showToast("截屏图片成功");
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("截屏图片失败");
                    } finally {
                        // The title is hidden again whether the save worked or failed; INVISIBLE
                        // keeps its space in the layout.
                        tvPageTitle.setVisibility(View.INVISIBLE);
                    }

                }
            }, 100);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which the delayed capture checks for through
        // tvPageTitle.
        unbinder.unbind();
    }

}
