/*
 * Shows one maintenance request's details and its progress log. The "ID" extra is sent as
 * maintenanceid to the detail endpoint, and the response fills the header texts, the status colour
 * and action area, the photo grid through mPicList, and the log list through mDatas and the quick
 * adapter. The action button opens MainTenanceHandleActivity with request code 1002. When that
 * screen returns RESULT_OK, the details are reloaded and needRefresh is set, so leaving through
 * back() reports RESULT_OK to this screen's caller. The phone icon dials the client's number, and
 * tapping a photo in the main grid or in a log entry's grid opens PlusImageActivity without
 * delete.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Maintenancedetail;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物业维保进度条
 */
public class MainTenanceApplyDetailActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.sl2)
    LinearLayout sl2;
    @BindView(R.id.tv_top_status)
    TextView tvTopStatus;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(com.shock.pms.R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list the quick adapter is created with; request1 clears and refills it on every
     * response.
     */
    private List<Maintenancedetail.DataBean.LoglistBean> mDatas = new ArrayList<>();
    /**
     * Replaced in onCreate by the "ID" extra, which is null if the intent lacks it.
     */
    private String id = "";
    /**
     * Built once in initGridView over mPicList, so refilling mPicList and calling
     * notifyDataSetChanged updates the grid without creating a new adapter.
     */
    private GridViewAdapter2 mGridViewAddImgAdapter = null;
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Client number from the last response; it stays empty if the response has none, and then the
     * phone icon only shows a toast.
     */
    private String phone = "";
    /**
     * Set once the handling screen returns RESULT_OK; back() reads it to choose the result code.
     */
    private boolean needRefresh = false;
    public BaseQuickAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tenance_apply_detail);
        id = getIntent().getStringExtra("ID");
        ButterKnife.bind(this);
        initTopBar();
        // Order matters: initView creates the grid adapter and initRecyclerView creates the quick
        // adapter before initData, because the response callback calls both without null checks.
        initView();
        initRecyclerView();
        initData();
    }

    private void initData() {
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("maintenanceid", id);
        // The only parameter is maintenanceid, taken from the id read in onCreate.
        jsonRequest("http://api.example/api/v1_0/maintenance/detail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Maintenancedetail respon = null;
                try {
                    // A parse failure leaves respon null, so the screen keeps whatever it already
                    // shows.
                    respon = App.getInstance().gson.fromJson(response, Maintenancedetail.class);
                } catch (Exception e) {

                }
                if (respon != null && respon.getData() != null) {
                    int status = respon.getData().getStatus();
                    // Status codes map as follows: 0 shows the action area in red, 3 shows it in
                    // the _545DFF colour, and 6 hides it in the _72d8a2 colour. Any other code
                    // leaves the visibility and colour unchanged.
                    if (status == 0) {
                        sl2.setVisibility(View.VISIBLE);
                        tvTopStatus.setTextColor(getResources().getColor(R.color.red));
                    } else if (status == 3) {
                        sl2.setVisibility(View.VISIBLE);
                        tvTopStatus.setTextColor(getResources().getColor(R.color._545DFF));

                    } else if (status == 6) {
                        tvTopStatus.setTextColor(getResources().getColor(R.color._72d8a2));
                        sl2.setVisibility(View.GONE);
                    }
                    // Each text is written only when non-null, so a missing field keeps the layout
                    // default or the value from an earlier load.
                    if (respon.getData().getStatusName() != null) {
                        tvTopStatus.setText(respon.getData().getStatusName());
                    }
                    if (respon.getData().getClientName() != null) {
                        tv1.setText(respon.getData().getClientName());
                    }
                    if (respon.getData().getParkName() != null) {
                        tv2.setText(respon.getData().getParkName());
                    }
                    if (respon.getData().getTypeName() != null) {
                        tv3.setText(respon.getData().getTypeName());
                    }
                    if (respon.getData().getAddDateStr() != null) {
                        tv4.setText(respon.getData().getAddDateStr());
                    }
                    if (respon.getData().getContent() != null) {
                        tvContent.setText(respon.getData().getContent());
                    }

                    if (respon.getData().getClientPhone() != null) {
                        phone = respon.getData().getClientPhone();
                    }
                    // Cleared before refilling, so photos removed on the server disappear after a
                    // reload; one big-image entry is added per picture.
                    mPicList.clear();
                    List<AvatarBean> list = respon.getData().getPiclist();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            mPicList.add(list.get(i).getBigImg());
                        }
                    }
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                    // The log is rebuilt from the response; if the log is missing or empty, mDatas
                    // stays empty and the quick adapter shows the inflated empty view.
                    mDatas.clear();
                    if (respon.getData().getLoglist() != null && respon.getData().getLoglist().size() > 0) {
                        mDatas.addAll(respon.getData().getLoglist());
                    }
                    adapter.replaceData(mDatas);
                    adapter.setEmptyView(LayoutInflater.from(MainTenanceApplyDetailActivity.this).inflate(R.layout.layout_data_emtry    , null));
                }
            }
        }, true, true);
    }

    private void initTopBar() {
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through back() rather than finish() so a pending refresh result is set.
                back();
            }
        });
        tvTitle.setText("维保详情");
        setInitColor(false);
    }

    private void initView() {
        this.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainTenanceApplyDetailActivity.this, MainTenanceHandleActivity.class);
                intent.putExtra("ID", id);
                // Request code 1002 is the only one onActivityResult reacts to.
                startActivityForResult(intent, 1002);
            }
        });
        this.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial flow starts only when a number is known; the dialing itself happens in
                // the PcallPhone override below.
                if (!TextUtils.isEmpty(phone)) {
                    PermissionUtil.callPhoneWithCheck(MainTenanceApplyDetailActivity.this);
                } else {
                    ToastUtil.showToast("号码不存在");
                }
            }
        });
        initGridView();

    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Passes the whole grid list and the tapped index so the viewer can open on that
                // picture.
                viewPluImg(mPicList, position);
            }
        });
    }

    /**
     * Opens the image viewer with delete turned off; the result for request code 10 is ignored,
     * because onActivityResult only reacts to 1002.
     */
    private void viewPluImg(ArrayList<String> picList, int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", picList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * The hook methods below return fixed values, so the effective setup is a LinearLayoutManager,
     * no item decoration, and click listeners that call empty handlers; nested scrolling is turned
     * off on the list.
     */
    private void initRecyclerView() {
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.adapter = initRvAdaptar();
        if (initRvLayoutManager() != null) {
            this.recyclerView.setLayoutManager(initRvLayoutManager());
        } else {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        if (addItemDecoration() != null) {
            this.recyclerView.addItemDecoration(addItemDecoration());
        }

        if (this.adapter != null) {
            this.recyclerView.setAdapter(adapter);
            if (setIsCanClick()) {
                this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onRvItemClick(view, position);
                    }
                });
                this.adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        onRvItemLongClick(view, position);
                        // Returning false reports the long click as not consumed.
                        return false;
                    }
                });
            }
        }
    }

    private boolean setIsCanClick() {
        return true;
    }

    private RecyclerView.ItemDecoration addItemDecoration() {
        return null;
    }

    private RecyclerView.LayoutManager initRvLayoutManager() {
        return null;
    }

    private BaseQuickAdapter initRvAdaptar() {
        // For each log entry, convert fills the texts that are non-null and builds a new photo
        // list and GridViewAdapter2. Because of this, each row's grid and tap handler use that
        // entry's own pictures, even when the adapter recycles row views.
        return new BaseQuickAdapter<Maintenancedetail.DataBean.LoglistBean, BaseViewHolder>(R.layout.item_list_maintenance_progress, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Maintenancedetail.DataBean.LoglistBean item) {
                if (item.getUserName() != null) {
                    helper.setText(com.shock.pms.R.id.tv1, item.getUserName());
                }
                if (item.getStatusName() != null) {
                    helper.setText(com.shock.pms.R.id.tv2, "更新了状态：" + item.getStatusName());
                }
                if (item.getContent() != null) {
                    helper.setText(com.shock.pms.R.id.tv3, item.getContent());
                }
                if (item.getAddDateStr() != null) {
                    helper.setText(com.shock.pms.R.id.tv4, item.getAddDateStr());
                }
                MyGridView gridView = helper.getView(R.id.gridView);
                // This final local shadows the field, so the click listener below opens this row's
                // pictures rather than the main grid's.
                final ArrayList<String> mPicList = new ArrayList<>();
                List<AvatarBean> list = item.getPicList();
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        mPicList.add(list.get(i).getBigImg());
                    }
                }
                GridViewAdapter2 mGridViewAddImgAdapter = new GridViewAdapter2(MainTenanceApplyDetailActivity.this, mPicList, true);
                gridView.setAdapter(mGridViewAddImgAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        viewPluImg(mPicList, position);
                    }
                });
            }
        };
    }

    protected void onRvItemClick(View view, int position) {

    }

    private void onRvItemLongClick(View view, int position) {

    }

    /**
     * Builds an ACTION_DIAL intent from "tel:" plus phone, and returns without starting it when
     * CALL_PHONE has not been granted.
     */
    @Override
    public void PcallPhone() {
        super.PcallPhone();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through back() so the refresh result is set before the screen
        // finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {

        // RESULT_OK is reported only after a successful handling round; otherwise the screen
        // finishes with the default result.
        if (needRefresh == true) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the handling screen reloads the details and marks that the
        // caller must refresh.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            needRefresh = true;
            initData();
        }
    }
}
