/*
 * Gathers a prepaid recharge for one source (amount, remark, payee, bank name, account number and
 * up to nine pictures) and submits it in two network steps. onCreate reads balance, park id,
 * source id and source name from the launching intent. It binds views with ButterKnife and only
 * then runs the init methods that use them. The submit button runs request1, which checks the
 * fields and posts the recharge. On success the returned id is kept and, if pictures exist,
 * request3 uploads them under that id before the screen closes. Pictures enter mPicList through
 * the picture selector after the permission dispatcher approves, and payee and bank details come
 * back from picker screens through onActivityResult.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.advancePayment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.FeeApplyPersonActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.fee_apply.SelectBankListActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Makes readAndWrite reachable only through PrepaidRechargeActivityPermissionsDispatcher, which
 * runs it once camera and storage permissions are held.
 */
@RuntimePermissions
public class PrepaidRechargeActivity extends BaseActivity {


    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.acr_name)
    TextView acrName;
    @BindView(R.id.last_value)
    TextView lastValue;
    @BindView(R.id.et12)
    EditText et12;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(com.shock.pms.R.id.tv11)
    TextView tv11;
    @BindView(com.shock.pms.R.id.tv10)
    TextView tv10;
    @BindView(R.id.iv_collect_person)
    ImageView ivCollectPerson;
    @BindView(R.id.tv_collect_person_name)
    TextView tvCollectPersonName;
    @BindView(R.id.et_collect_person)
    EditText etCollectPerson;
    @BindView(R.id.rl_collect_person)
    RelativeLayout rlCollectPerson;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_num_name)
    TextView tvBankNumName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Unbinder unBinder;
    /**
     * These four are overwritten in onCreate by the intent extras of the same names, replacing the
     * empty defaults.
     */
    String balance = "";
    String newparkid = "";
    String SourceId = "";
    /**
     * Empty until the first recharge post succeeds; once set, request1 skips the post and only
     * retries the picture upload.
     */
    private String rechargeId = "";
    String SourceName = "";
    private GridViewAdapter mGridViewAddImgAdapter;//展示上传的图片的适配器
    /**
     * Local paths of the chosen pictures; the adapter shows this same list, so each change is
     * followed by notifyDataSetChanged, and the grid and selector keep it at nine at most.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_recharge);
        balance = getIntent().getStringExtra("balance");
        newparkid = getIntent().getStringExtra("newparkid");
        SourceId = getIntent().getStringExtra("SourceId");
        SourceName = getIntent().getStringExtra("SourceName");
        // Binding must follow setContentView and come before initView, which touches the bound
        // fields.
        unBinder = ButterKnife.bind(this);

        initView();
        initData();

        // Runs after binding because it sets the adapter on gvPic and may add a picture passed in
        // the intent.
        initGridView();//多图选择，显示九宫格布局，所以需要添加多图片的适配器
    }

    private void initView() {
        setInitColor(false);
        tvTitle.setText("预付充值");
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);//一些不需要的控件隐藏掉
        // Any focus change on the amount field, gained or lost, shows tvChange.
        et12.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                tvChange.setVisibility(View.VISIBLE);
            }
        });
        acrName.setText(SourceName);
        lastValue.setText("￥"+balance);

        etRemark.addTextChangedListener(new TextWatcher() {
            //文本改变后更新备注字数显示
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 1000, e.g. a 12-character remark reads "12/1000";
                // the watcher only displays the count and does not cut the text.
                tvRemarkNum.setText(s.toString().length() + "/1000");
            }
        });
    }

    private void initData() {
    }

    /**
     * Only these five ids reach this handler; the request codes 100 and 1001 pick the matching
     * branch in onActivityResult.
     */
    @OnClick({com.shock.pms.R.id.iv_back, R.id.rl_bank, R.id.iv_collect_person, R.id.iv_clear,R.id.btn_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                et12.setText("");
                break;
            case R.id.iv_collect_person:
                intent = new Intent(this, FeeApplyPersonActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_submit:
                request1();
                break;
            case R.id.rl_bank:
                intent = new Intent(this, SelectBankListActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }
 /**
  * Hold the last values read from the form or returned by picker screens; request1 rereads the
  * views, so what is on screen at submit is what gets sent.
  */
 private String payee = "";// 款项收款人
    private String bankName = "";// 收款行
    private String bankAccount = "";// 收款账号
    private String bankId = "";// 银行id
    /**
     * Fields are checked in the order amount, payee, bank, account, and the first empty one stops
     * the submit with a toast; the amount is sent as typed text without being parsed.
     */
    private void request1() {
        if (TextUtils.isEmpty(et12.getText().toString())) {
            ToastUtil.show("请输入充值金额！");
            return;
        }
        payee = etCollectPerson.getText().toString();
        if (TextUtils.isEmpty(payee)) {
            ToastUtil.show(App.getInstance(), "请输入收款人");
            return;
        }
        bankName = tvBank.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.show(App.getInstance(), "请选择收款银行");
            return;
        }
        bankAccount = etBankNum.getText().toString();
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtil.show(App.getInstance(), "请输入银行卡号");
            return;
        }
        // A recharge already posted is not posted again; a repeated submit only retries the
        // picture upload for the stored id.
        if (!TextUtils.isEmpty(rechargeId)) {
            request3();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("newparkid", newparkid);
        map.put("sourceid", SourceId);
        map.put("amount", et12.getText().toString());
        map.put("remarks", etRemark.getText().toString());
        map.put("payee", payee);
        map.put("bankName", bankName);
        map.put("bankAccount", bankAccount);
        jsonRequest("http://api.example/api/v1_0/parkadvancepay/submitrecharge", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                // A body that fails to parse leaves respon null, so the callback returns without a
                // toast and the screen stays open.
                BaseID respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, BaseID.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon == null) {
                    return;
                }
                // A non-zero code is ignored the same way, with no message shown.
                if (respon.getCode() == 0) {
                    // The returned id is kept for request3, so the pictures are attached to the
                    // new recharge record.
                    rechargeId = respon.getData();
                    if (mPicList.size() > 0) {
                        // With pictures, the success toast is skipped and the screen closes only
                        // after the upload succeeds. If the upload fails, the screen stays open and
                        // the next submit repeats only the upload.
                        request3();
                    } else {
                        ToastUtil.show(respon.getMsg());
                        finish();
                    }
                }
            }
        });
    }


    /**
     * Sends every path in mPicList in one request, tagged with the fixed type and subtype values
     * and with the stored rechargeId as sourceid, so it must only run after request1 has set that
     * id.
     */
    private void request3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "15000");
        map.put("subtype", "15001");
        map.put("sourceid", rechargeId);
        request("http://api.example/api/v1_0/Picture/Upload", map, mPicList, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (respon == null) {
                    return;
                }
                // Only a zero code closes the screen; any other response leaves it open, so the
                // user can submit again.
                if (respon.getCode() == 0) {
                    finish();
                }
            }
        });
    }
    /**
     * The adapter is given mPicList and a limit of nine pictures.
     */
    private void initGridView() {
        // 图片九宫格展示
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, 9);
        // 设置要删除第几个图片
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int i) {
                // Negative indexes are ignored; a valid index removes that path from the shared
                // list and redraws the grid.
                if (i >= 0) {
                    mPicList.remove(i);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gvPic.setAdapter(mGridViewAddImgAdapter);

        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While fewer than nine pictures are held, a tap on the last visible child counts
                // as the add cell and starts the permission check; at nine, that cell opens like
                // any other picture.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {//查看图片
                        viewPluImg(position);
                    } else {//去添加图片
                        PrepaidRechargeActivityPermissionsDispatcher.readAndWriteWithCheck(PrepaidRechargeActivity.this);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });

        // A launch with photoAlbum true seeds the grid with the single path given in the uri
        // extra.
        boolean flag = getIntent().getBooleanExtra("photoAlbum", false);
        if (flag) {
            mPicList.add(getIntent().getStringExtra("uri"));
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查看图片
     *
     * @param position
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(PrepaidRechargeActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // The preview opens without delete, and request code 10 has no branch in onActivityResult,
        // so its result changes nothing here.
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Called only by the dispatcher, either directly when all three permissions are held or after
     * all are granted.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void readAndWrite() {
        // Lets the selector pick only the free slots, e.g. with 4 pictures held it allows 5 more.
        selectPic(9 - mPicList.size());//去选择图片，最多选择剩余可添加的张数

    }

    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 刷新适配器，用来显示用户选中的图片。
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            // 图片的路径，只添加压缩后的路径
            String path;
            // Items without a compressed copy are skipped, so only compressed paths join mPicList,
            // and the grid is redrawn after each one is added.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
                mPicList.add(path);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of a picker, leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择结果
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(localMedias);
                    break;
                // Each returned value fills its view only when it is non-empty, so a blank value
                // from the payee picker does not erase text already typed.
                case 100:// 收款人
                    payee = data.getStringExtra("payee");
                    if (!TextUtils.isEmpty(payee)) {
                        etCollectPerson.setText(payee);
                        etCollectPerson.setSelection(payee.length());
                    }
                    bankAccount = data.getStringExtra("bankAccount");
                    if (!TextUtils.isEmpty(bankAccount)) {
                        etBankNum.setText(bankAccount);
                    }
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    }
                    break;
                case 1001:// 开户行
                    // bankId is kept in its field, while only the bank name is shown in the form.
                    bankId = data.getStringExtra("bankId");
                    bankName = data.getStringExtra("bankName");
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets the dispatcher call readAndWrite once the permission request it
        // started is granted.
        PrepaidRechargeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy releases the views that ButterKnife bound in onCreate.
        unBinder.unbind();
    }
}
