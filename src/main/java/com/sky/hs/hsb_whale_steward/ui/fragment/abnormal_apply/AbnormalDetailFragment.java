/*
 * Shows the detail of one abnormal-report application: text fields, an approval seal, a grid of
 * attached pictures and the list of approval records. onCreateView binds the views and sets up the
 * grid and the record list. After that, callers hand in already-parsed responses through the two
 * refreshData overloads: one fills the form and pictures, the other the records. Both must run
 * while the bound views exist, between onCreateView and onDestroyView. captureImage renders the
 * scroll view with a watermark title into a gallery JPEG, and initPosition scrolls it to the top
 * or bottom.
 */
package com.sky.hs.hsb_whale_steward.ui.fragment.abnormal_apply;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.Getapprovalrecord;
import com.sky.hs.hsb_whale_steward.common.domain.abnormal.AbnormalDetailBean;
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

public class AbnormalDetailFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;//水印标题
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * Built over mDatas3, so the approval-record refreshData only has to replace that list's
     * contents.
     */
    private BaseQuickAdapter adapter3;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    @BindView(R.id.tv_value4)
    TextView tvValue4;
    @BindView(R.id.tv_value5)
    TextView tvValue5;
    @BindView(R.id.tv_value6)
    TextView tvValue6;
    @BindView(R.id.tv_value7)
    TextView tvValue7;
    @BindView(R.id.iv_approval)
    ImageView ivApproval;
    @BindView(R.id.gv_pic)
    MyGridView gv_pic;

    //图片
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * mPictures keeps the image beans. mPicList, the same list object given to the grid adapter
     * and sent to the image viewer, keeps their big-image URLs in the same order.
     */
    private List<AbnormalDetailBean.DataBean.ImagesBean> mPictures = new ArrayList<>();
    private GridViewAdapter2 mGridViewAddImgAdapter = null;// 图片九宫格控件的适配器
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abnormal_detail, null);
        unbinder = ButterKnife.bind(this, view);
        initGridView();
        initRecyclerView();
        return view;
    }

    private void initGridView() {
        // Because the adapter holds mPicList itself, refreshData only needs to refill that list
        // and call notifyDataSetChanged.
        mGridViewAddImgAdapter = new GridViewAdapter2(getActivity(), mPicList, true);
        gv_pic.setAdapter(mGridViewAddImgAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position);
            }
        });
    }

    /**
     * Opens the full-screen viewer at the tapped index with every picture URL and deletion
     * disabled, using request code 10.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(getActivity(),
                PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    private void initRecyclerView() {
        // Nested scrolling is off, so the record list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        adapter3 = new ApplyListFlowAdapter(mDatas3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter3 != null) {
            recyclerView3.setAdapter(adapter3);
        }
    }

    public void refreshData(AbnormalDetailBean respon) {
        // Each text field is set only for a non-empty value, so an empty or null value keeps the
        // text already shown. respon.getData() must be non-null here.
        if (!TextUtils.isEmpty(respon.getData().getIPName())) {
            tv1.setText(respon.getData().getIPName());
        }

        if (!TextUtils.isEmpty(respon.getData().getCreateName())) {
            tvValue1.setText(respon.getData().getCreateName());
        }
        if (!TextUtils.isEmpty(respon.getData().getDepartment())) {
            tvValue2.setText(respon.getData().getDepartment());
        }
        if (!TextUtils.isEmpty(respon.getData().getPost())) {
            tvValue3.setText(respon.getData().getPost());
        }

        if (!TextUtils.isEmpty(respon.getData().getCreateDate())) {
            tvValue4.setText(respon.getData().getCreateDate());
        }
        if (!TextUtils.isEmpty(respon.getData().getTypeName())) {
            tvValue5.setText(respon.getData().getTypeName());
        }
        if (!TextUtils.isEmpty(respon.getData().getTitle())) {
            tvValue6.setText(respon.getData().getTitle());
        }
        if (!TextUtils.isEmpty(respon.getData().getRemark())) {
            tvValue7.setText(respon.getData().getRemark());
        }


        // IsApprove is a string: "0" shows the waiting seal, "1" the approved seal and "2" the
        // rejected seal. A null or any other value keeps the current image.
        if (respon.getData().getIsApprove() != null) {
            if (respon.getData().getIsApprove().equalsIgnoreCase("0")) {
                ivApproval.setImageResource(R.drawable.seal_wait);
            } else if (respon.getData().getIsApprove().equalsIgnoreCase("1")) {
                ivApproval.setImageResource(R.drawable.seal_ok);
            } else if (respon.getData().getIsApprove().equalsIgnoreCase("2")) {
                ivApproval.setImageResource(R.drawable.seal_reject);
            }
        }

        //图片
        mPictures.clear();
        // Both lists are cleared first, so a response with no images empties the grid.
        mPicList.clear();
        if (respon.getData().getImages() != null && respon.getData().getImages().size() > 0) {
            mPictures.addAll(respon.getData().getImages());
            for (int i = 0; i < mPictures.size(); i++) {
                mPicList.add(mPictures.get(i).getBigImg());
            }
        }
        // 刷新图片九宫格
        mGridViewAddImgAdapter.notifyDataSetChanged();


    }

    public void refreshData(Getapprovalrecord respon) {
        // Returns without touching views when the host activity is null, finishing or destroyed.
        // Otherwise respon.getData() must be non-null for addAll.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mDatas3.clear();
        mDatas3.addAll(respon.getData());
        adapter3.replaceData(mDatas3);
        adapter3.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * 0 scrolls to the top, 1 scrolls to the bottom, and any other value does nothing.
     */
    public void initPosition(int poistion) {
        if (poistion == 0) {
            scrollView.scrollTo(0, 0);
        } else if (poistion == 1) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }

    }


    //生成水印
    public void captureImage(final String title) {
        // The toast appears even for an empty title; in that case nothing else happens.
        ToastUtil.showToast("正在截屏中...");
        if (!TextUtils.isEmpty(title)) {
            tvPageTitle.setVisibility(View.VISIBLE);//显示水印
            // The 100 ms delay lets the now-visible watermark title be laid out and drawn before
            // the scroll view is captured.
            tvPageTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                        Bitmap bitmap = FileUtil.drawText2Bitmap(title, bmp, getActivity());
                        // When no watermarked bitmap is produced, this returns early; the finally
                        // block still hides the title.
                        if (null == bitmap) return;

                        // 保存图片到相册
                        String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                        FileUtil.saveBitmapToGallery(bitmap, fileName);
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                        String  filePath = path + fileName + ".jpg";
                        FileUtil.scanFile(getActivity(), filePath);
                        ToastUtil.showToast("截屏图片成功");
                    } catch (Exception e) {
                        ToastUtil.showToast("截屏图片失败");
                    } finally {
                        // INVISIBLE keeps the title's space in the layout, so hiding it after
                        // capture does not shift the content.
                        tvPageTitle.setVisibility(View.INVISIBLE);//隐藏水印
                    }
                }
            }, 100);
        }
    }



}
