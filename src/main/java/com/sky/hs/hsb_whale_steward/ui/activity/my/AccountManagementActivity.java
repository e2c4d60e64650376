/*
 * Shows a paged list of the accounts tied to this device and lets the user switch the active login
 * to another listed account or, in edit mode, remove one. request() posts the page index, page
 * size and a device number to the list endpoint and merges the rows into mDatas, which backs the
 * adapter. Pull-to-refresh resets to page 1 and load-more advances the page. Tapping an unselected
 * row runs chuangeAccount(), whose login reply goes to saveUserInfo(), which stores the session
 * and reloads the list. isEdit drives the row controls, isChange blocks a second switch while one
 * is pending, and isCheck decides what the back icon reports.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.common.domain.UserMessage;
import com.sky.hs.hsb_whale_steward.common.domain.my.AccountItemBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 账号管理
 */
public class AccountManagementActivity extends BaseActivity {
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.shock.pms.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_new_account)
    LinearLayout addNewAccount;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_line)
    View addLine;
    /**
     * Backing list shared with the adapter, so every change must be followed by a notify call; it
     * is cleared only when a page-1 response parses, otherwise appended to.
     */
    private ArrayList<AccountItemBean.DataBean> mDatas = new ArrayList<>();
    public BaseQuickAdapter adapter=null;
    /**
     * One-based page number sent to the server; reset to 1 by refresh, deletion, a successful
     * switch and a RESULT_OK return, and incremented by load-more.
     */
    private int pageindex = 1;
    /**
     * Rows requested per page; request() checks the returned count against a literal 10, so
     * changing this alone does not change when load-more turns off.
     */
    private int pagesize = 10;
    /**
     * Set only after a switch whose login status is true, and read only by the back icon to decide
     * whether to report RESULT_OK.
     */
    private boolean isCheck = false;//是否切换成功了。
    private boolean isEdit = false;
    /**
     * Cleared when a switch starts and set again in saveUserInfo, so row taps in between are
     * ignored.
     */
    private boolean isChange=true;//是否可以切换（切换中为false）
    private String phone;
    private String password;
    /**
     * szImei holds the device number chosen from preferences or the file; deviceIdFromFile keeps
     * the file's content so saveUserInfo can decide whether the file needs rewriting.
     */
    private String szImei,deviceIdFromFile;
    /**
     * Kept as fields because each dialog's own click listeners must reach it to dismiss it.
     */
    private AlertDialog dialog=null,dialog2=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        ButterKnife.bind(this);
        // initView must run first: the request callback uses adapter and refreshLayout, which
        // initView sets up.
        initView();
        initData();
    }

    private void initData() {
        pageindex = 1;
        request();
    }

    private void request() {
        // The preference value wins; the file value is used only when the preference is empty and
        // the file content is not blank. When both are empty, szImei keeps its earlier value,
        // which is null before any lookup has succeeded.
        String deviceId = SPUtils.get(this, SPUtils.FILE_NAME_2, "deviceId", "");
        deviceIdFromFile = FileUtil.read("deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            szImei = deviceId;
        } else {
            if (!(TextUtils.isEmpty(deviceIdFromFile) || TextUtils.isEmpty(deviceIdFromFile.trim()))) {
                szImei = deviceIdFromFile;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", "" + pageindex);
        map.put("pagesize", "" + pagesize);
        map.put("devicenumber", szImei);
        jsonRequest("http://api.service.example/api/v1_0/user/getuseraccountslist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                AccountItemBean accountItemBean = null;
                try {
                    accountItemBean = App.getInstance().gson.fromJson(response,
                            AccountItemBean.class);
                } catch (Exception e) {
                }
                if (accountItemBean != null) {
                    // Clearing happens only after a successful parse, so a refresh whose reply
                    // cannot be parsed keeps the rows already shown.
                    if (pageindex == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(accountItemBean.getData());
                }
                if (accountItemBean != null){
                    // Load-more stays on only when the page came back full: 10 rows keeps it
                    // enabled, 7 rows disables it.
                    refreshLayout.setEnableLoadMore(accountItemBean.getData().size()>=10);
                }
                // The list is redrawn and both spinners are stopped even when the response could
                // not be parsed.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initView() {
        setInitColor(false);
        tvSubmit.setVisibility(View.VISIBLE);
        tvTitle.setText("账号管理");
        tvSubmit.setText("编辑");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = initRvAdaptar();
        recyclerView.setAdapter(adapter);
        // Enabled up front; each response in request() then decides whether it stays on.
        refreshLayout.setEnableLoadMore(true);//是否可以加载更多
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageindex = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and the callback appends because
                // pageindex is no longer 1.
                pageindex++;
                request();
            }
        });
        //RecyclerView 点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换账号
                if (isChange){
                    // Only a row not already marked selected starts a switch, so tapping the
                    // current account does nothing; isChange is cleared before the login call goes
                    // out.
                    if (!mDatas.get(position).isIsSelect()) {
                        isChange=false;
                        phone = mDatas.get(position).getPhone();
                        password = mDatas.get(position).getPhone();
                        chuangeAccount();
                    }
                }

            }
        });
    }

    /**
     * Calls App's onDestory1 first, then resolves the device number with the same
     * preference-then-file rule as request() and posts a login for the chosen phone with fixed
     * type and logintype values. The device number is attached only when non-empty, and the reply
     * is handed to saveUserInfo.
     */
    private void chuangeAccount() {
        App.getInstance().onDestory1();
        String deviceId = SPUtils.get(this, SPUtils.FILE_NAME_2, "deviceId", "");
        deviceIdFromFile = FileUtil.read("deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            szImei = deviceId;
        } else {
            if (!(TextUtils.isEmpty(deviceIdFromFile) || TextUtils.isEmpty(deviceIdFromFile.trim()))) {
                szImei = deviceIdFromFile;
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("u", phone);
        map.put("p", "");
        map.put("type", "4");
        map.put("logintype", "1");
        if (!TextUtils.isEmpty(szImei)) {
            map.put("equipmentnumbe", szImei);
        }
        jsonRequest("https://api.service.example/api/v1_0/account/login", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                saveUserInfo(response);
            }
        }, true,true);
    }

    /**
     * Parses the login reply. When it carries data, the whole response plus mobile, avatar, real
     * name, session id, home type and user id go into preferences, and the response and session id
     * are copied onto App. The device number is then saved, the dialog closed, and a true status
     * marks isCheck and reloads page 1 so the selection mark moves to the new account.
     */
    private void saveUserInfo(String response) {
        UserMessage userMessage = App.getInstance().gson.fromJson(response, UserMessage.class);
        UserMessage.DataBean bean = userMessage.getData();
        // Switching is re-enabled before the data check, so a reply without data still unblocks
        // taps.
        isChange=true;//切换完成
        if (bean != null) {
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
            SPUtils.put(App.getInstance(), CommonConstant.loginResult, response);
            SPUtils.put(App.getInstance(), CommonConstant.tele, bean.getMobile());
            SPUtils.put(App.getInstance(), CommonConstant.isLogin, true);
            SPUtils.put(App.getInstance(), CommonConstant.headImg, bean.getAvatar());
            SPUtils.put(App.getInstance(), CommonConstant.RealName, bean.getRealName());
            SPUtils.put(App.getInstance(), CommonConstant.SESSIONID, bean.getSessionId());
            SPUtils.put(App.getInstance(), CommonConstant.HomeType, bean.getHomeType());
            SPUtils.put(App.getInstance(), CommonConstant.UserId, bean.getUserId());
            Log.d(TAG, "saveUserInfo: " + userMessage.getData().toString());
            App.getInstance().loginResult = response;
            App.getInstance().sessionId = bean.getSessionId();

        }
        SPUtils.putString(this, SPUtils.FILE_NAME_2, "deviceId", szImei);
        // The file is written when blank or when it differs ignoring case: stored "abc" against
        // "ABC" is left alone, "abc" against "abd" is rewritten.
        if (TextUtils.isEmpty(deviceIdFromFile) || TextUtils.isEmpty(deviceIdFromFile.trim())) {
            FileUtil.save("deviceId", szImei);
        } else {
            if (!deviceIdFromFile.equalsIgnoreCase(szImei)) {
                FileUtil.save("deviceId", szImei);
            }
        }
        closeDialog();
        if (userMessage != null) {

            if (userMessage.isStatus()) {
                isCheck = true;
                initData();
            }
        }
    }

    /**
     * isEdit is read on every bind, so the notifyDataSetChanged call after toggling edit mode
     * swaps the controls on all visible rows.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        return new BaseQuickAdapter<AccountItemBean.DataBean, BaseViewHolder>(R.layout.item_account, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, AccountItemBean.DataBean item) {
                RoundedImageView roundedImageView = helper.getView(R.id.account_head);

                GlideApp.with(AccountManagementActivity.this).load(item.getAvatar().getBigImg()).placeholder(R.drawable.head_none)
                        .override(100, 100)
                        .circleCrop()
                        .into(roundedImageView);

                // Edit mode shows the delete control and hides the selection marker; normal mode
                // does the reverse.
                if (isEdit){
                    helper.setGone(R.id.delete_account, true);
                    helper.setGone(R.id.select_btn, false);
                }else {
                    helper.setGone(R.id.delete_account, false);
                    helper.setGone(R.id.select_btn, true);
                }

                // Name, company and phone are set only when non-empty; an empty value leaves that
                // view untouched.
                if (!TextUtils.isEmpty(item.getUserName())){
                    helper.setText(R.id.account_name,item.getUserName());
                }
                if (!TextUtils.isEmpty(item.getSystemName())) {
                    helper.setText(R.id.account_company_name, item.getSystemName());
                }

                if (!TextUtils.isEmpty(item.getPhone())) {
                    helper.setText(R.id.account_phone, item.getPhone());
                }
                // The current account is marked with the choose_icon background and every other
                // row gets plain white.
                if (item.isIsSelect()){
                    helper.getView(R.id.select_btn).setBackground(getResources().getDrawable(R.drawable.choose_icon));
                }else {
                    helper.getView(R.id.select_btn).setBackground(getResources().getDrawable(R.color.white));
                }


                //删除账号
                helper.getView(R.id.delete_account).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is looked up at click time through helper.getPosition().
                        // Deletable rows get a confirmation naming the user and phone in blue via
                        // HTML; other rows get a one-button notice instead.
                        if (mDatas.get(helper.getPosition()).isIsDelete()){
                            String text="确定删除账号<font color='blue'>"+mDatas.get(helper.getPosition()).getUserName()+
                                    mDatas.get(helper.getPosition()).getPhone()+"</font>?";
                            showDialog("确定删除",text,mDatas.get(helper.getPosition()).getUserAccountId());
                        }else {
                            showDialog1();
                        }

                    }
                });


            }
        };
    }

    /**
     * Cancel only dismisses; confirm dismisses and then calls requestRemove with the account id
     * captured here. When tips is non-empty it is rendered as HTML into tv_tips, filling the empty
     * content passed to the builder.
     */
    private void showDialog(String string,String tips,String userAccountId){
        dialog= DialogUtils.createAlertDialogSure(this, string, "", null,
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestRemove(userAccountId);
                    }
                });
        if (!TextUtils.isEmpty(tips)){
            TextView tv_tips=(TextView) dialog.findViewById(R.id.tv_tips);
            tv_tips.setText(Html.fromHtml(tips));
        }

    }
    /**
     * Both listeners only dismiss the notice, and the confirm button text is set after the dialog
     * is built.
     */
    private void showDialog1(){
        dialog2= DialogUtils.createAlertDialogTitleContentSingle(this, "提示"
                , "当前登陆账号不能解绑", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
        Button button=(Button) dialog2.findViewById(R.id.btn_confirm);
        button.setText("确定");

    }

    @OnClick({com.shock.pms.R.id.iv_back, R.id.tv_submit, R.id.add_new_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shock.pms.R.id.iv_back:
                // The back icon sets RESULT_OK only after a successful switch; otherwise it
                // finishes without setting a result.
                if (isCheck) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.tv_submit:
                // Edit mode hides the add-account entry and its divider, and the adapter rebinds
                // so the row controls follow isEdit.
                if (isEdit) {
                    isEdit = false;
                    addNewAccount.setVisibility(View.VISIBLE);
                    tvSubmit.setText("编辑");
                    addLine.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    isEdit = true;
                    addNewAccount.setVisibility(View.GONE);
                    tvSubmit.setText("完成");
                    addLine.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.add_new_account:
                Intent intent = new Intent(this, AccountAddActivity.class);
                // The add screen is opened for a result, and onActivityResult reloads on RESULT_OK
                // whatever the request code.
                startActivityForResult(intent, 1021);
                break;
        }

    }

    /**
     * Posts the account id for removal and reloads page 1 only when the reply parses and its
     * status is true; a parse error or false status leaves the list as it is, with no message.
     */
    private void requestRemove(String useraccountid){
        HashMap<String, String> map = new HashMap<>();
        map.put("useraccountid", useraccountid);
        jsonRequest("http://api.service.example/api/v1_0/user/deluseraccount", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg resMsg = null;
                try {
                    resMsg = App.getInstance().gson.fromJson(response,
                            ResMsg.class);
                } catch (Exception e) {
                }

                if (resMsg!=null){
                    if (resMsg.isStatus()){
                        initData();
                    }
                }
            }
        });
    }
    /**
     * 监听物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key sets RESULT_OK every time, unlike the back icon, and returns false
        // after finishing; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            Log.d("my_back", "onBackPressed: ");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, from any request code, reloads the list from page 1.
        if (resultCode==RESULT_OK){
            initData();//重新请求数据
        }
    }

}
