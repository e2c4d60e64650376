/*
 * Shows the read-only details of one rent-termination record: the fragment inflates its layout,
 * binds its views, then waits for the host to push data in through two refreshData overloads. The
 * first overload fills the record's text fields, payee rows, approval stamp and image grid. The
 * second fills the approval-flow list. Both lists live in fields and are refilled in place, so the
 * adapters built in onCreateView see the new contents. initPosition scrolls the page, and
 * captureImage saves the page content with a title as a gallery image.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment;

import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.TuizurecorDetails;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TerminateRentMessageFragment extends BaseFragment {
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv4)
    TextView tv4;
    @BindView(com.shock.pms.R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(com.shock.pms.R.id.tv7)
    TextView tv7;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(com.shock.pms.R.id.tv9)
    TextView tv9;
    @BindView(com.shock.pms.R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv40)
    TextView tv40;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(com.shock.pms.R.id.ll5)
    LinearLayout ll5;

    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;

    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;

    @BindView(R.id.llpayee)
    LinearLayout llpayee;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv30)
    TextView tv30;
    @BindView(com.shock.pms.R.id.tv31)
    TextView tv31;
    @BindView(R.id.llpayee2)
    LinearLayout llpayee2;
    @BindView(com.shock.pms.R.id.tv32)
    TextView tv32;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.llpayee3)
    LinearLayout llpayee3;
    @BindView(R.id.tv34)
    TextView tv34;
    @BindView(R.id.tv35)
    TextView tv35;

    @BindView(com.shock.pms.R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.gridView)
    MyGridView gridView;


    @BindView(R.id.tv51)
    TextView tv51;
    @BindView(R.id.tv52)
    TextView tv52;
    @BindView(R.id.tv53)
    TextView tv53;
    @BindView(R.id.tv54)
    TextView tv54;
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding the same
     * binding twice throws.
     */
    private Unbinder unbinder;
    /**
     * Taken from the "ID" argument when the view is created; it is the empty string before that.
     */
    private String deductionid = "";
    /**
     * Holds the big-image URLs taken from the record. This same instance goes to the grid adapter
     * and to the full-screen viewer, so refreshData clears and refills it instead of reassigning
     * it.
     */
    private ArrayList<String> mPicList = new ArrayList<>(); // 图片列表
    private GridViewAdapter2 mGridViewAddImgAdapter = null; // 显示用Adapter

    @BindView(R.id.tv115)
    TextView tv115;
    @BindView(R.id.tv116)
    TextView tv116;
    @BindView(R.id.tv117)
    TextView tv117;
    @BindView(R.id.tv118)
    TextView tv118;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_terminate_rent_message, null);

        // The fragment must have an arguments Bundle with an "ID" entry; if no arguments were set,
        // getArguments() returns null and this call throws a NullPointerException.
        deductionid = getArguments().getString("ID");
        // Binding must come before the two init calls, which use gridView and recyclerView3.
        unbinder = ButterKnife.bind(this, view);
        initGridView();
        initRecyclerView();
        return view;
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter2(getActivity(), mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        // Tapping a cell opens the viewer at that cell's index.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position);
            }
        });
    }

    private void viewPluImg(int position) {
        // Passes the whole picture list and the tapped index to the viewer, with "need_delete"
        // false so the images are shown read-only; the request code is 10.
        Intent intent = new Intent(getActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Copies each non-null field of the record into its text view. A null field leaves whatever
     * the view already shows, and a null getData() makes the whole call do nothing. Money fields
     * are shown as text with a "￥" prefix, without reformatting the number.
     */
    public void refreshData(TuizurecorDetails respon) {
        if (respon.getData() != null) {
            if (respon.getData().getIPName() != null) {
                tv1.setText(respon.getData().getIPName());
            }
            if (respon.getData().getCName() != null) {
                tv3.setText(respon.getData().getCName());
            }
            if (respon.getData().getContractNumber() != null) {
                tv5.setText(respon.getData().getContractNumber());
            }

            if (respon.getData().getStartDate() != null) {
                tv7.setText(respon.getData().getStartDate());
            }
            if (respon.getData().getEndDate() != null) {
                tv9.setText(respon.getData().getEndDate());
            }
            if (respon.getData().getRefundDeposit() != null) //应退押金
            {
                tv11.setText("￥" + respon.getData().getRefundDeposit());
                // The refund amount sets the payee rows. Above zero shows all three rows (for
                // example "150" parses to 150.0). Exactly zero hides them. Below zero (for example
                // "-20") hides them and turns the amount red. A value that does not parse, such as
                // "abc", still shows as "￥abc", but the exception is swallowed and colour and
                // visibility stay as they were.
                try {
                    double refund = Double.parseDouble(respon.getData().getRefundDeposit());
                    if (refund > 0) {
                        tv11.setTextColor(getResources().getColor(R.color._545DFF));
                        llpayee.setVisibility(View.VISIBLE);
                        llpayee2.setVisibility(View.VISIBLE);
                        llpayee3.setVisibility(View.VISIBLE);
                    } else if (refund == 0) {
                        tv11.setTextColor(getResources().getColor(R.color._545DFF));
                        llpayee.setVisibility(View.GONE);
                        llpayee2.setVisibility(View.GONE);
                        llpayee3.setVisibility(View.GONE);
                    } else {
                        tv11.setTextColor(getResources().getColor(R.color._ff2424));  //欠费
                        llpayee.setVisibility(View.GONE);
                        llpayee2.setVisibility(View.GONE);
                        llpayee3.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            if (respon.getData().getRentFees() != null) {
                tv16.setText("￥" + respon.getData().getRentFees());
            }
            if (respon.getData().getDeductionDeposit() != null) {
                tv18.setText("￥" + respon.getData().getDeductionDeposit());
            }
            if (respon.getData().getTuiZuDate() != null) {
                tv21.setText(respon.getData().getTuiZuDate());
            }
            if (respon.getData().getTuiZuTypeString() != null) {
                tv23.setText(respon.getData().getTuiZuTypeString());
            }

            if (respon.getData().getTotalDeposit() != null) {
                tv41.setText("￥" + respon.getData().getTotalDeposit());
            }
            if (respon.getData().getRecordNo() != null) {
                tv52.setText(respon.getData().getRecordNo());
            }
            if (respon.getData().getCreateUserName() != null) {
                tv54.setText(respon.getData().getCreateUserName());
            }

            if (respon.getData().getDeductionRentFees() != null) {
                tv116.setText("￥" + respon.getData().getDeductionRentFees());
            }
            // 剩余租金

            if (respon.getData().getSurplusRentFees() != null) {
                tv118.setText("￥" + respon.getData().getSurplusRentFees());
            }

            String RefundDeposit = respon.getData().getRefundDeposit(); //应退押金
            if (!TextUtils.isEmpty(RefundDeposit)) {
                double sumValue = 0;
                try {
                    sumValue = Double.parseDouble(RefundDeposit);

                } catch (Exception e) {
                }
            }

            if (respon.getData().getBanKUserName() != null) {
                tv31.setText(respon.getData().getBanKUserName());
            }
            if (respon.getData().getBankName() != null) {
                tv33.setText(respon.getData().getBankName());
            }
            if (respon.getData().getBankCardId() != null) {
                tv35.setText(respon.getData().getBankCardId());
            }

            if (respon.getData().getRemark() != null) {
                tv13.setText(respon.getData().getRemark());
            }

            if (respon.getData().getIsApprove() != null) {  //印章 审核状态;2=已驳回 1=审核通过 0=已申请未审核
                // Values are trimmed before comparing, so " 1 " counts as approved. Any value
                // other than 0, 1 or 2 leaves the stamp image unchanged.
                if (respon.getData().getIsApprove().trim().equalsIgnoreCase("0")) {
                    ivPass.setImageResource(R.drawable.seal_wait);
                } else if (respon.getData().getIsApprove().trim().equalsIgnoreCase("1")) {
                    ivPass.setImageResource(R.drawable.seal_ok);
                } else if (respon.getData().getIsApprove().trim().equalsIgnoreCase("2")) {
                    ivPass.setImageResource(R.drawable.seal_reject);
                }

            }
            // A null image list keeps the previous pictures and an empty one clears them; the grid
            // is notified in either case.
            List<AvatarBean> list = respon.getData().getImgs();
            if (list != null) {
                mPicList.clear();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    mPicList.add(list.get(i).getBigImg());
                }
            }
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the approval-flow list; refreshData uses its replaceData and setEmptyView
     * methods.
     */
    private BaseQuickAdapter adapter3;
    /**
     * Backing list given to the flow adapter; refreshData clears and refills it.
     */
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<Getapprovalrecord.DataBean>();

    /**
     * Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
     * rather than scrolling by itself. initPosition and captureImage both work on that scroll view
     * as the whole page.
     */
    private void initRecyclerView() {

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);

        adapter3 = new ApplyListFlowAdapter(mDatas3);

        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }

    /**
     * Replaces the approval-flow entries with respon's data. It returns early when the host
     * activity is missing, finishing or destroyed, so a late response does not update a dead
     * screen. respon.getData() must not be null, because addAll of null throws. The empty-data
     * layout is inflated and set again on each call and appears when the list is empty.
     */
    public void refreshData(Getapprovalrecord respon) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {// 如果Activity不在了，不再更新UI.
            return;
        }
        mDatas3.clear();
        mDatas3.addAll(respon.getData());
        adapter3.replaceData(mDatas3);
        adapter3.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
    }

    //定位到某一处
    public void initPosition(int poistion) {
        // 0 scrolls to the very top and 1 to the bottom through fullScroll; any other value does
        // nothing.
        if (poistion == 0) {
            scrollView.scrollTo(0, 0);
        } else if (poistion == 1) {

            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);//滑动到底部
        }

    }


    /**
     * The toast appears even when title is empty, but nothing else happens in that case. Otherwise
     * the title view is made visible so it is part of the capture. The capture is posted 100 ms
     * later so the title can be laid out and drawn first.
     */
    public void captureImage(final String title) {
        ToastUtil.showToast("正在截屏中...");
        if (!TextUtils.isEmpty(title)) {
            tvPageTitle.setVisibility(View.VISIBLE);
            tvPageTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                        Bitmap bitmap = FileUtil.drawText2Bitmap(title, bmp, getActivity());
                        // A null bitmap skips saving and shows neither toast; the title is still
                        // hidden by the finally block.
                        if (null != bitmap) {
                            // The file name is the current milliseconds under Camera. For example,
                            // 12345 gives "/Camera/12345", and the scan path is DCIM plus that
                            // name plus ".jpg". The scanned path must therefore match where
                            // saveBitmapToGallery writes.
                            final String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                            FileUtil.saveBitmapToGallery(bitmap, fileName);
                            String path = Environment
                                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                    .getAbsolutePath();
                            String filePath = path + fileName + ".jpg";
                            FileUtil.scanFile(getActivity(), filePath);
                            ToastUtil.showToast("截屏图片成功");
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("截屏图片失败");
                    } finally {
                        tvPageTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
