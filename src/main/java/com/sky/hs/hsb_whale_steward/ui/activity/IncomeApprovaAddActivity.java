/*
 * Collects one new income record and submits it, with up to nine photos attached. The user picks a
 * park on a separate picker screen and a two-level type from a list fetched at startup. They also
 * pick a date and type a name, an amount and a remark. On submit, request2 checks the fields in a
 * fixed order and posts the record as JSON, and the returned id goes into sourceid. request3 then
 * uploads mPicList under that id, and on a reply the screen returns RESULT_OK and closes. The
 * selected ids and mPicList are shared between the click listeners, onActivityResult and both
 * requests.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hs.time_library.OnConfirmeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.fee_apply.GetFeeType;
import com.sky.hs.hsb_whale_steward.ui.activity.tenant.SelectorGardenActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.SingleLineUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Screen for adding an income entry; all input state lives in the fields below and is read only
 * when the submit button is pressed.
 */
public class IncomeApprovaAddActivity extends BaseActivity {

    @BindView(R.id.rl_park)
    RelativeLayout rlPark;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;

    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(R.id.et12)
    EditText et12;

    @BindView(com.shock.pms.R.id.tv31)
    TextView tv31;
    @BindView(com.shock.pms.R.id.tv32)
    TextView tv32;

    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.tv42)
    TextView tv42;

    @BindView(R.id.tv51)
    TextView tv51;
    @BindView(R.id.et52)
    EditText et52;

    @BindView(R.id.tv61)
    TextView tv61;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;

    @BindView(R.id.button1)
    Button button1;

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.gridView)
    com.sky.hs.hsb_whale_steward.ui.view.MyGridView gridView;
    /**
     * Passed to MyHandler so the handler is built from a weak reference instead of from this
     * directly.
     */
    private WeakReference<BaseActivity> activityWeakReference;
    /**
     * Handles message code 1000 by opening a dialog; nothing in this class posts to it.
     */
    private MyHandler handler;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_type_detail)
    TextView tvTypeDetail;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.ll_type_detail)
    LinearLayout llTypeDetail;

    /**
     * Filled only from the park picker result (request code 101); empty blocks submission.
     */
    private String parkid = "";
    /**
     * Set only when the chosen top-level type has a non-empty sub-list, so a type without
     * second-level items leaves it empty and request2 stops at the type check.
     */
    private String datadictionaryparentid = "";
    /**
     * Id of the chosen second-level item; cleared whenever the top-level type changes.
     */
    private String datadictionarydetailid = "";
    /**
     * Date string sent to the server, rebuilt from the picker's text each time a date is
     * confirmed.
     */
    private String incomedate = "";
    private String title = "";
    private String money = "";
    private String remark = "";


    private ArrayList<GetFeeType.DatasBean> mDatas3 = new ArrayList<>();//全部分类
    private ArrayList<GetFeeType.DatasBean.ListBean> mDatas4 = new ArrayList<>();//全部二级分类
    /**
     * Id returned by a successful add; once set, a further submit skips the add and goes straight
     * to the picture upload.
     */
    private String sourceid = "";
    /**
     * Id of the chosen top-level type, kept even when that type has no sub-list, so the wheel can
     * reopen on it.
     */
    private String typeId = "";

    private GridViewAdapter mGridViewAddImgAdapter;

    /**
     * Local paths of compressed pictures; the grid adapter, the picker limit and the upload all
     * read this same list, and its size never goes above 9 through the shown paths.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private ExecutorService singleThreadExecutor;
    /**
     * mYear is the current year; the date picker uses mYear - 1 as its lowest year.
     */
    private int mYear, mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_approva_add);
        singleThreadExecutor = SingleLineUtil.getInstance().getSingle();
        activityWeakReference = new WeakReference<BaseActivity>(this);
        handler = new MyHandler(activityWeakReference);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so the +1 gives 1 to 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;

        // Views must be bound before initTopBar and initView run, because both attach listeners to
        // bound fields.
        ButterKnife.bind(this);
        initTopBar();
        initView();
        initData();
    }

    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeApprovaAddActivity.this.finish();
            }
        });
        tvTitle.setText("新增收入");
        setInitColor(false);
    }

    /**
     * 显示花费类型dialog
     */
    private void showFeeType() {
        // Builds the wheel labels in the same order as mDatas3, so a wheel index maps straight
        // back to a type.
        ArrayList<String> list = new ArrayList<>();
        int size = mDatas3.size();
        int currentPosition = 0;
        // If request1 has not returned yet, or returned nothing usable, the list is empty and
        // tapping the row shows no dialog.
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                list.add(mDatas3.get(i).getName());
                // typeId holds the chosen type's id, so the wheel reopens on the last choice.
                // With no earlier choice it opens at 0.
                if (!TextUtils.isEmpty(typeId) && typeId.equalsIgnoreCase(mDatas3.get(i).getId())) {
                    currentPosition = i;
                }
            }
            DialogManager.alertBottomWheelOption(IncomeApprovaAddActivity.this, "类型名称", list, new DialogManager.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    // This local title shadows the field of the same name; only the label is set
                    // from it.
                    String title = list.get(postion);
                    tvType.setText(title);
                    typeId = mDatas3.get(postion).getId();

                    // Choosing a type resets the whole second level (list, label and both ids), so
                    // a detail from a previously chosen type can never be submitted with the new
                    // one.
                    mDatas4.clear();
                    tv32.setText("");
                    datadictionarydetailid = "";
                    datadictionaryparentid = "";
                    // Example: a type whose list is null or empty shows its name in tvType but
                    // keeps datadictionaryparentid empty and mDatas4 empty, so the detail row
                    // stays inert.
                    if (mDatas3.get(postion).getList() != null && mDatas3.get(postion).getList().size() > 0) {
                        mDatas4.addAll(mDatas3.get(postion).getList());
                        datadictionaryparentid = mDatas3.get(postion).getId();
                    }
                }
            }, currentPosition);
        }
    }

    /**
     * 显示花费类型二级dialog
     */
    private void showFeeDetailType() {
        ArrayList<String> list = new ArrayList<>();
        // mDatas4 is filled only by showFeeType, so this wheel stays closed until a type with
        // sub-items is chosen.
        int size = mDatas4.size();
        int currentPosition = 0;
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                list.add(mDatas4.get(i).getName());
                // Reopens the wheel on the detail chosen earlier; without one it starts at index
                // 0.
                if (!TextUtils.isEmpty(datadictionarydetailid) && datadictionarydetailid.equalsIgnoreCase(mDatas4.get(i).getId())) {
                    currentPosition = i;
                }
            }
            DialogManager.alertBottomWheelOption(IncomeApprovaAddActivity.this, "来源详细", list, new DialogManager.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    String title = list.get(postion);
                    tv32.setText(title);
                    datadictionarydetailid = mDatas4.get(postion).getId();
                }
            }, currentPosition);
        }
    }

    private void initData() {
        // Only the type list is loaded up front; park and date come from user pickers.
        request1();
    }

    /**
     * 获取类型
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        // The GET carries no parameters; the reply is parsed with the app-wide Gson instance.
        requestGet("http://pmsapi.hsb.example/api/v1_0/income/GetIncomeType", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                GetFeeType resp = null;
                try {
                    // A parse failure is swallowed, leaving resp null and the existing list
                    // untouched.
                    resp = App.getInstance().gson.fromJson(response, GetFeeType.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resp != null && resp.getDatas() != null) {
                    // Cleared before adding so a repeated load replaces the list instead of
                    // appending a second copy.
                    mDatas3.clear();
                    mDatas3.addAll(resp.getDatas());
                }
            }
        });
    }

    /**
     * 添加
     */
    private void request2() {
        // Inputs are read from the views only at submit time, overwriting the fields each press.
        title = et52.getText().toString().trim();
        money = et12.getText().toString().trim();
        remark = etRemark.getText().toString().trim();
        // Checks stop at the first empty value and show its toast; e.g. park and type chosen but
        // no detail gives the second-level prompt and nothing is sent.
        if (TextUtils.isEmpty(parkid)) {
            ToastUtil.show(this, "请选择园区");
        } else if (TextUtils.isEmpty(datadictionaryparentid)) {
            ToastUtil.show(this, "请选择类型");
        } else if (TextUtils.isEmpty(datadictionarydetailid)) {
            ToastUtil.show(this, "请选择二级");
        } else if (TextUtils.isEmpty(incomedate)) {
            ToastUtil.show(this, "请选择收款时间");
        } else if (TextUtils.isEmpty(title)) {
            ToastUtil.show(this, "请输入名称");
        } else if (TextUtils.isEmpty(money)) {
            ToastUtil.show(this, "请输入金额");
        } else if (TextUtils.isEmpty(remark)) {
            ToastUtil.show(this, "请输入备注");
        } else if (!TextUtils.isEmpty(sourceid)) {
            request3();
        } else {
            // The amount goes out as the trimmed text exactly as typed, with no numeric parsing
            // here.
            HashMap<String, Object> map = new HashMap<>();
            map.put("parkid", parkid);
            map.put("title", title);
            map.put("incomedate", incomedate);
            map.put("money", money);
            map.put("datadictionaryparentid", datadictionaryparentid);
            map.put("datadictionarydetailid", datadictionarydetailid);
            map.put("remark", remark);
            jsonRequest2("http://pmsapi.hsb.example/api/v1_0/income/add", map, null, true, true, new MyCallBack() {
                @Override
                public void callback(String response) {
                    BaseID respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only code 0 counts as success; any other code or an unparsable reply leaves
                    // the screen open and sourceid unchanged.
                    if (respon != null && respon.getCode() == 0) {
                        // Saved before the upload so request3 can attach pictures to this record,
                        // and so a retry skips the add.
                        sourceid = respon.getData();
                        if (mPicList.size() > 0) {//需要上传图片
                            request3();
                        } else {
                            ToastUtil.show(respon.getMsg());
                            // Without pictures the flow ends here, returning RESULT_OK to the
                            // caller.
                            IncomeApprovaAddActivity.this.setResult(RESULT_OK);
                            IncomeApprovaAddActivity.this.finish();
                        }
                    }
                }
            });
        }
    }

    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        // type and subtype are fixed values sent with every upload from this screen.
        map.put("type", "21000");
        map.put("subtype", "21001");
        // Ties the uploaded pictures to the record created by request2.
        map.put("sourceid", sourceid);
        // The current contents of mPicList are passed as the files for this request.
        request("http://pmsapi.hsb.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any reply that parses closes the screen with RESULT_OK, whatever its code; only
                // an unparsable reply keeps it open.
                if (respon != null) {
                    ToastUtil.show(respon.getMsg());
                    IncomeApprovaAddActivity.this.setResult(RESULT_OK);
                    IncomeApprovaAddActivity.this.finish();
                }
            }
        });
    }

    private void initView() {
        initGridView();

        rlPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IncomeApprovaAddActivity.this, SelectorGardenActivity.class);
                // The picker's answer comes back in onActivityResult under request code 101.
                intent.putExtra("querytype", "1");
                startActivityForResult(intent, 101);
            }
        });

        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the date dialog is shown.
                KeyBoardUtil.onlyHideKeyBoard(IncomeApprovaAddActivity.this);
                // Year range runs from last year to 2100; the tag passed back with the result is
                // the format used to parse the chosen text.
                final AlertView alertView = new AlertView("请选择日期", IncomeApprovaAddActivity.this, mYear - 1, 2100, "NO_HM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        tv42.setText(s);
                        // The chosen text is parsed with its format tag into milliseconds, divided
                        // by 1000 to get seconds, and reformatted by timesFour into incomedate.
                        long stimel = DateUtils.convertTimeToLong(tag, s) / 1000;
                        incomedate = DateUtils.timesFour(stimel + "");
                    }
                });
                alertView.show();
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeeType();
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeeDetailType();
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request2();
            }
        });

        // Clears only the amount field; other inputs are kept.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et12.setText("");
            }
        });

        llTypeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation page opens only when SZLink is set; "&type=1" is appended, so
                // the link is used as one that already holds a query string.
                if (!TextUtils.isEmpty(App.getInstance().SZLink)) {
                    Intent intent = new Intent(IncomeApprovaAddActivity.this, WebViewEmptyActivity.class);
                    intent.putExtra("title", "类型说明");
                    intent.putExtra("url", App.getInstance().SZLink + "&type=1");
                    intent.putExtra("shareTitle", "类型说明");
                    intent.putExtra("shareContent", "");
                    IncomeApprovaAddActivity.this.startActivity(intent);
                }
            }
        });

    }

    private void initGridView() {
        // The adapter shares mPicList and is built with a limit of 9 pictures.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // A negative position is ignored, so no remove is attempted with it.
                if (position >= 0) {
                    mPicList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last visible child is treated as the add tile; with 9 pictures there is no
                // room left, so the same tap opens the viewer instead.
                if (position == parent.getChildCount() - 1) { //点击加号调用相机
                    if (mPicList.size() == 9) { //如果选择图片=9调用查看图片页面
                        viewPluImg(position);
                    } else {
                        // Camera and storage permissions are checked before any picture picking
                        // starts.
                        PermissionUtil.openCameraAndReadWriteWithCheck(IncomeApprovaAddActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(IncomeApprovaAddActivity.this, PlusImageActivity.class);
        // The viewer gets the whole list and the tapped index; a reply with result code 11
        // replaces mPicList in onActivityResult.
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        // Asks only for the free slots; e.g. with 3 pictures the picker allows 6 more, keeping the
        // total at 9.
        selectPic(9 - mPicList.size());
    }

    /**
     * 选择图片公共入口
     */
    private void selectPic(int maxTotal) {
        // The picker's result returns in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(IncomeApprovaAddActivity.this, maxTotal);
    }

    /**
     * 刷新图片
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径
            if (localMedia.isCompressed()) {
                // Only compressed items are added; an item without compression is skipped
                // entirely.
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                // Notifies after each added path so the grid redraws with the new count.
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the park picker.
        if(resultCode == RESULT_OK){
            // Picker and park results are used only when the called screen reports RESULT_OK.
            switch (requestCode){
                case 101:
                    // The picker returns the park id for submission and its name for display.
                    parkid = data.getStringExtra("id");
                    tvParkName.setText(data.getStringExtra("name"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    //添加到集合中
                    refreshAdapter(PictureSelector.obtainMultipleResult(data));
                    break;
                default:
                    break;
            }
        }
//查看大图页面选择删除后返回
        if (requestCode == 10 && resultCode == 11) {
//取出选中删除后的图片list
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            // The viewer's list fully replaces the current one, so removals made there carry over.
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    private class MyHandler extends Handler {
        private BaseActivity activity;

        public MyHandler(WeakReference<BaseActivity> activityWeakReference) {
            activity = activityWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog title is taken from the message's data bundle under "title".
            if (msg.what == 1000) {
                String title = msg.getData().getString("title");
                activity.createDialog(title);
            }
        }
    }

}
