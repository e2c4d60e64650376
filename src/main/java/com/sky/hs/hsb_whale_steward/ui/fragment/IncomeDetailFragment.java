/*
 * Shows one income record and its approval history, and can save the whole page as an image in the
 * gallery. onCreateView binds the views, then sets up a thumbnail grid and an approval-flow list.
 * The host later pushes data in through the two refreshData overloads, scrolls with initPosition,
 * and asks for a screenshot with captureImage. mPicList is shared by the grid adapter and the
 * full-screen image viewer, and mDatas3 is shared with the list adapter. All public methods use
 * bound views, so they work only between onCreateView and onDestroyView.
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
import android.util.Log;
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
import com.sky.hs.hsb_whale_steward.common.domain.IncomeDetails;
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

public class IncomeDetailFragment extends BaseFragment {
    /**
     * Created in initRecyclerView as an ApplyListFlowAdapter over mDatas3, and refilled by
     * refreshData(Getapprovalrecord).
     */
    private BaseQuickAdapter adapter3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_detail_message, null);
        // Binding has to come before the two init calls, because they read gridView and
        // recyclerView3.
        unbinder = ButterKnife.bind(this, view);
        initGridView();
        initRecyclerView();
        return view;
    }

    /**
     * Kept so onDestroyView can release exactly the bindings made in onCreateView.
     */
    private Unbinder unbinder;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv51)
    TextView tv51;
    @BindView(R.id.tv52)
    TextView tv52;
    @BindView(com.shock.pms.R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv61)
    TextView tv61;
    @BindView(R.id.tv62)
    TextView tv62;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    private String incomeid="";
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;

    @BindView(com.shock.pms.R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.gridView)
    MyGridView gridView;
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    /**
     * Holds the big-image URLs of the current record. It is passed both to the grid adapter and,
     * in the Intent, to PlusImageActivity, so a tapped position indexes the same list.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter2(getActivity(), mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                viewPluImg(position);
            }
        });

    }

    /**
     * Opens the full-screen viewer at the tapped grid position with deletion turned off, using
     * request code 10.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(getActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Each text view is updated only when its value is non-null, so a null field keeps whatever
     * text was shown before. Money is prefixed with the yuan sign, for example "120.5" becomes
     * "￥120.5".
     */
    public void refreshData(IncomeDetails respon) {
        // With no data object nothing is changed at all, the image grid included.
        if (respon.getData() != null) {
            if (respon.getData().getParkName() != null) {
                tv1.setText(respon.getData().getParkName());
            }
            if (respon.getData().getCreateName() != null) {
                tv52.setText(respon.getData().getCreateName());
            }
            if (respon.getData().getCreateDate() != null) {
                tv62.setText(respon.getData().getCreateDate());
            }
            if (respon.getData().getDataDictionaryName() != null) {
                tv10.setText(respon.getData().getDataDictionaryName());
            }
            if (respon.getData().getMoney() != null) {
                tv11.setText("￥" + respon.getData().getMoney());
            }
            if (respon.getData().getIncomeDate() != null) {
                tv16.setText(respon.getData().getIncomeDate());
            }
            if (respon.getData().getTitle() != null) {
                tv18.setText(respon.getData().getTitle());
            }
            if (respon.getData().getRemark() != null) {
                tv13.setText(respon.getData().getRemark());
            }
            // "0", "1" and "2" choose the waiting, approved and rejected seal. Any other non-null
            // value still makes ivPass visible, showing its current image.
            if (respon.getData().getIsApprove() != null) {
                if(respon.getData().getIsApprove().equalsIgnoreCase("0")) {
                    ivPass.setImageResource(R.drawable.seal_wait);
                }else if(respon.getData().getIsApprove().equalsIgnoreCase("1")) {
                    ivPass.setImageResource(R.drawable.seal_ok);
                }else if(respon.getData().getIsApprove().equalsIgnoreCase("2")) {
                    ivPass.setImageResource(R.drawable.seal_reject);
                }
                ivPass.setVisibility(View.VISIBLE);
            }
            List<AvatarBean> list=  respon.getData().getImages();
            // Cleared on every refresh that carries data, so images from an earlier record never
            // linger. With an empty or null image list the grid is hidden instead of redrawn.
            mPicList.clear();
            if (list != null && list.size() > 0) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    mPicList.add(list.get(i).getBigImg());
                }
                mGridViewAddImgAdapter.notifyDataSetChanged();
                gridView.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.GONE);
            }
        }

    }

    @BindView(com.shock.pms.R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private List<Getapprovalrecord.DataBean> mDatas3 = new ArrayList<>();

    /**
     * Nested scrolling is off so the list does not scroll on its own and instead moves with the
     * enclosing NestedScrollView, which initPosition and captureImage rely on.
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
     * Does nothing when the inherited activity field is null. Otherwise it replaces the approval
     * entries with the response's list, and it inflates and sets a fresh empty view on each call.
     */
    public void refreshData(Getapprovalrecord respon) {
        if (activity != null) {
            mDatas3.clear();
            mDatas3.addAll(respon.getData());
            adapter3.replaceData(mDatas3);
            adapter3.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_emtry, null));
        }
    }
    /**
     * 0 scrolls to the top, 1 jumps to the bottom where the approval flow sits, and any other
     * value leaves the scroll position unchanged.
     */
    public void initPosition(int poistion){
        if(poistion==0){
            scrollView.scrollTo(0,0);
        }else if(poistion==1){
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound fields are null, so neither refreshData nor captureImage may be
        // called until the view is created again.
        unbinder.unbind();
    }

    /**
     * The toast appears even when title is null or empty, but then no screenshot is taken.
     * Otherwise the title bar is shown first, and the capture runs 100 ms later so the bar is laid
     * out and drawn into the bitmap.
     */
    public void captureImage(final String title) {
        ToastUtil.showToast("正在截屏中...");
        if(!TextUtils.isEmpty(title)) {
            tvPageTitle.setVisibility(View.VISIBLE);
            tvPageTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Renders the whole scroll view, not just the visible part, then draws the
                        // title text onto that bitmap.
                        Bitmap bmp = SystemUtil.getBitmapByView(scrollView);
                        Bitmap bitmap = FileUtil.drawText2Bitmap(title, bmp, getActivity());
                        if (bitmap == null) {
                            return;
                        }
                        // The name is "/Camera/" followed by the current time in milliseconds, for
                        // example "/Camera/123456". scanFile is then given the public DCIM path
                        // plus that name and ".jpg", so the media scanner indexes the saved image.
                        String fileName = File.separator + "Camera" + File.separator + System.currentTimeMillis();
                        FileUtil.saveBitmapToGallery(bitmap, fileName);
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                        String filePath = path + fileName + ".jpg";
                        FileUtil.scanFile(getActivity(), filePath);

                        ToastUtil.showToast("截屏图片成功");
                    } catch (Exception e) {
                        // a failed screenshot is logged and reported; the title is hidden again below
                        Log.e("IncomeDetailFragment", "captureImage failed", e);
                        ToastUtil.showToast("截屏图片失败");
                    } finally {
                        // Runs on every path, including the early return for a null bitmap.
                        // INVISIBLE keeps the title's space in the layout, so the content does not
                        // shift.
                        tvPageTitle.setVisibility(View.INVISIBLE);
                    }

                }
            }, 100);
        }
    }

}
