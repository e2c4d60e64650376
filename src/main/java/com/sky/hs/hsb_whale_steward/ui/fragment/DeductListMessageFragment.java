/*
 * Shows the full details of one deduction: its fields, the difference between the bill and the
 * deduction, its approval seal, its evidence images and its approval records. onCreateView
 * inflates the layout, binds the views with ButterKnife and sets up the image grid and the record
 * list. The host later pushes data through the two refreshData overloads, moves the scroll
 * position with initPosition and can save a titled screenshot with captureImage. Every bound view
 * exists only between onCreateView and onDestroyView, so these calls are valid only in that
 * window.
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
import com.sky.hs.hsb_whale_steward.common.domain.DeductionDetail;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.ApplyListFlowAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseFragment;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.MathUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动账信息
 */

public class DeductListMessageFragment extends BaseFragment {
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
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(com.shock.pms.R.id.tv9)
    TextView tv9;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv30)
    TextView tv30;
    @BindView(com.shock.pms.R.id.tv32)
    TextView tv32;
    @BindView(R.id.dk_layout)
    LinearLayout dkLayout;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(com.shock.pms.R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;
    @BindView(R.id.gridView)
    MyGridView gridView;

    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.dk_tv)
    TextView dkTv;
    @BindView(R.id.dk_tv_text)
    TextView dkTvText;
    @BindView(R.id.ll22)
    LinearLayout ll22;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.llpayee)
    LinearLayout llpayee;
    @BindView(R.id.llpayee2)
    LinearLayout llpayee2;
    @BindView(R.id.llpayee3)
    LinearLayout llpayee3;
    @BindView(com.shock.pms.R.id.tv31)
    TextView tv31;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv35)
    TextView tv35;
    @BindView(R.id.tv34)
    TextView tv34;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound fields
     * are null outside that span.
     */
    private Unbinder unbinder;
    private String deductionid = "";//动账id
    /**
     * Adapter for recyclerView3, backed by mDatas3.
     */
    private BaseQuickAdapter adapter3;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(com.shock.pms.R.id.ll4)
    LinearLayout ll4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deduct_message, null);
        deductionid = getArguments().getString("ID");
        // Binding must come before initGridView and initRecyclerView, because both use the bound
        // gridView and recyclerView3.
        unbinder = ButterKnife.bind(this, view);
        initGridView();//初始化佐证材料
        initRecyclerView();
        return view;
    }

    /**
     * 初始化佐证材料
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GridViewAdapter2 mGridViewAddImgAdapter = null;

    private void initGridView() {
        //设置GradView
        mGridViewAddImgAdapter = new GridViewAdapter2(getActivity(), mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);

        //全屏查看图片
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position);
            }
        });
    }

    /**
     * 初始化审批记录
     */
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();

    private void initRecyclerView() {
        recyclerView3.setHasFixedSize(true);//item是否会改变RecyclerView大小
        // With nested scrolling off, the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerView3.setNestedScrollingEnabled(false);//禁止嵌套滑动
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(layoutManager3);
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }

    }

    /**
     * 查看图片详情
     *
     * @param position 点击图片索引
     */
    private void viewPluImg(int position) {
        // The viewer gets the whole URL list and the start index, with deletion turned off.
        Intent intent = new Intent(getActivity(), PlusImageActivity.class);

        //添加图片地址集合
        intent.putStringArrayListExtra("img_list", mPicList);

        //点击图片的位置
        intent.putExtra("position", position);

        //不需要删除图片功能
        intent.putExtra("need_delete", false);

        startActivityForResult(intent, 10);
    }

    /**
     * 刷新页面
     */
    public void refreshData(DeductionDetail respon) {
        // If data is null nothing changes at all, and even the grid is not notified.
        if (respon.getData() != null) {
            // Each field is written only when non-null, so a missing field keeps whatever text the
            // view showed before.
            if (respon.getData().getIPName() != null) {
                tv1.setText(respon.getData().getIPName());
            }
            if (respon.getData().getClientName() != null) {
                tv3.setText(respon.getData().getClientName());
            }
            if (respon.getData().getContractNumber() != null) {
                tv5.setText(respon.getData().getContractNumber());
            }
            if (respon.getData().getDeductionType() != null) {
                tv7.setText(respon.getData().getDeductionType());
            }
            if (respon.getData().getCreateDate() != null) {
                tv9.setText(respon.getData().getCreateDate());
            }

            if (respon.getData().getDeductionNo() != null) {
                tv22.setText(respon.getData().getDeductionNo());
            }
            if (respon.getData().getCreateName() != null) {
                tv24.setText(respon.getData().getCreateName());
            }
            if (respon.getData().getPayDateStr() != null) {
                dkTvText.setText("" + respon.getData().getPayDateStr());
            }

            // Both amounts start at 0, so a missing or unparseable amount counts as zero in the
            // difference.
            double mon = 0;
            double billMon = 0;
            if (respon.getData().getMoney() != null) {
                tv11.setText("￥" + respon.getData().getMoney());
                try {
                    mon = Double.parseDouble(respon.getData().getMoney());
                } catch (Exception e) {
                }
            }
            if (respon.getData().getBillMonth() != null) {
                tv15.setText(respon.getData().getBillMonth() + "月账单:");
            }
            if (respon.getData().getBillMoney() != null) {
                tv16.setText("￥" + respon.getData().getBillMoney());
                try {
                    billMon = Double.parseDouble(respon.getData().getBillMoney());
                } catch (Exception e) {
                }
            }
            // Worked example: billMoney "100" and money "300" give -200. That takes the else
            // branch, which colours the text red and shows the payee rows.
            double sumValue = billMon - mon;//两相减等于动账金额
            sumValue = MathUtil.getTwoDecimal(sumValue, 2);//保留两位小数点
            tv18.setText("￥" + sumValue);
            //如果大于等于0
            if (sumValue >= 0) {
                tv18.setTextColor(getResources().getColor(R.color._545DFF));
                //收款信息隐藏
                llpayee.setVisibility(View.GONE);
                llpayee2.setVisibility(View.GONE);
                llpayee3.setVisibility(View.GONE);

            } else {
                tv18.setTextColor(getResources().getColor(R.color._ff2424));
                //收款信息显示
                llpayee.setVisibility(View.VISIBLE);
                llpayee2.setVisibility(View.VISIBLE);
                llpayee3.setVisibility(View.VISIBLE);
            }
            if (respon.getData().getPayee() != null) {
                tv31.setText(respon.getData().getPayee());
            }
            if (respon.getData().getBankName() != null) {
                tv33.setText(respon.getData().getBankName());
            }
            if (respon.getData().getBankAccount() != null) {
                tv35.setText(respon.getData().getBankAccount());
            }
            if (respon.getData().getRemark() != null) {
                tv13.setText(respon.getData().getRemark());
            }
            // Any value other than 0, 1 or 2 leaves ivPass as it was.
            if (respon.getData().getIsApprove() != null) {
                //0 未审批，1通过，2不通过
                if (respon.getData().getIsApprove().trim().equalsIgnoreCase("0")) {
                    ivPass.setVisibility(View.VISIBLE);
                    ivPass.setImageResource(R.drawable.seal_wait);
                } else if (respon.getData().getIsApprove().trim().equalsIgnoreCase("1")) {
                    ivPass.setVisibility(View.VISIBLE);
                    ivPass.setImageResource(R.drawable.seal_ok);
                } else if (respon.getData().getIsApprove().trim().equalsIgnoreCase("2")) {
                    ivPass.setVisibility(View.VISIBLE);
                    ivPass.setImageResource(R.drawable.seal_reject);
                }
            }
            // If the image list is null, the old URLs stay in mPicList, yet the adapter is still
            // notified below.
            List<AvatarBean> list = respon.getData().getImages();
            if (list != null) {
                mPicList.clear();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // The big-image URL feeds both the grid and the full-screen viewer.
                    mPicList.add(list.get(i).getBigImg());//添加图片
                }
            }
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新审批记录
     */
    public void refreshData(Getapprovalrecord respon) {
        // Skips the update if the approval records arrive after the activity has started
        // finishing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mDatas3.clear();
        // respon.getData() must be non-null here, because addAll throws on a null collection.
        mDatas3.addAll(respon.getData());
        adapter3.replaceData(mDatas3);
        adapter3.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
    }

    /**
     * 初始化scrollview滚动条的位置
     */
    public void initPosition(int poistion) {
        // 0 scrolls to the top and 1 scrolls to the bottom; any other value does nothing.
        if (poistion == 0) {
            scrollView.scrollTo(0, 0);
        } else if (poistion == 1) {
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }
    }

    /**
     * 截屏
     */
    public void captureImage(final String title) {
        ToastUtil.showToast("正在截屏中...");
        // With an empty or null title, the toast is the only effect and no capture happens.
        if (!TextUtils.isEmpty(title)) {
            // The title is shown first so it appears in the capture, and the 100 ms delay gives
            // the layout time to show it before the scroll view is drawn.
            tvPageTitle.setVisibility(View.VISIBLE);
            tvPageTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                        //写入文案
                        bmp = FileUtil.drawText2Bitmap(title, bmp, getActivity());
                        // A null bitmap means nothing is saved and neither result toast appears.
                        if (bmp != null) {
                            // Relative to the DCIM directory; for example, with a time of 12345 ms
                            // the name is "/Camera/12345" and the scanned path ends in
                            // "/Camera/12345.jpg".
                            String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();//新建文件名

                            //保存到本地
                            FileUtil.saveBitmapToGallery(bmp, fileName);

                            //本地照片地址
                            String mUri = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();//得到绝对路径
                            String fullPathFile = mUri + fileName + ".jpg";//完整路径
                            //发送扫描照片广播
                            FileUtil.scanFile(getActivity(), fullPathFile);

                            ToastUtil.showToast("截屏图片成功");
                        }
                    } catch (Exception e) {
                        // Any exception during capture, drawing or saving shows only this failure
                        // toast.
                        ToastUtil.showToast("截屏图片失败");
                    } finally {
                        // The title is hidden again on every path; INVISIBLE keeps its layout
                        // space.
                        tvPageTitle.setVisibility(View.INVISIBLE);
                    }

                }
            }, 100);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, so refreshData or captureImage called past this
        // point would fail.
        unbinder.unbind();
    }
}
