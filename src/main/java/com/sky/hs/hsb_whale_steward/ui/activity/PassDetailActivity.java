/*
 * Loads a release record by id, fills the detail text views, and shows or hides the review, check
 * and confirm panels from it. The user can then post a decision, after which the screen reloads.
 * onCreate wires the reject and pass buttons to two dialogs that are built on first use. Each
 * dialog sets type and confirmreason just before request2 posts them. request2's callback always
 * calls request1 again, so the screen shows the server's new state. needRefresh records that a
 * decision was posted, and back() turns it into RESULT_OK for the caller.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sky.hs.hsb_whale_steward.common.basecommon.URLs;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Releasedetail;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.HashMap;

/**
 * One release (move-out pass): its detail, the check and confirm steps, and for an unreviewed pass
 * (status 10) the reject (type 2, with a reason) and pass (type 1) actions. The id comes in "ID".
 */
public class PassDetailActivity extends BaseActivity {
    TextView tvTitle, tvBack, tvSubmit, tvNetDismiss, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13;
    ImageView ivBack, ivEdit, ivSearch, ivRedPoint, ivCircle, ivPass;
    RelativeLayout titlelbar, rlPass2;
    TextView tvNo, tvYes, tvPass2, tvPass20, tvPass21, tvPass22, tvPass23, tvPass24, tvPass25, tvPass26, tvPass27,
            tvPass28, tvPass29, tvReason;
    LinearLayout llUnExamine, llPass2, ll22, ll23, ll24, ll25, ll26;

    /**
     * Read from the "ID" extra and sent as releaseid by both requests. It is never changed
     * afterwards.
     */
    private String releaseid;
    /**
     * The rejection reason, sent as remark. A pass resets it to empty so an earlier reason is not
     * reused.
     */
    private String confirmreason = "";
    /**
     * Decision code for request2, where 1 passes and 2 rejects. The dialog button sets it just
     * before the request.
     */
    private int type = 1;
    /**
     * Set when any decision response arrives, even one that cannot be parsed, and never cleared.
     */
    boolean needRefresh = false;
    AlertDialog dialog = null;
    AlertDialog dialog2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_pass_detail);
        // Runs after setContentView so that the view lookups find the inflated layout.
        ButterKnife.bind(this);
        releaseid = getIntent().getStringExtra("ID");
        tvTitle.setText("放行详情");
        setInitColor(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2();
            }
        });
        // First load of the detail. Later loads happen only from request2's callback.
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("releaseid", releaseid);
        requestGet(URLs.Releasedetail, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Releasedetail respon = null;
                // Parse failures are swallowed. respon stays null, so the views keep their
                // previous contents instead of crashing.
                try {
                    respon = App.getInstance().gson.fromJson(response, Releasedetail.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getData() != null) {
                    Releasedetail.DataBean d = respon.getData();
                    tv1.setText(d.getParkName());
                    tv2.setText(d.getClientName());
                    tv3.setText(d.getAddDateStr());
                    tv4.setText(d.getNumber());
                    tv5.setText(d.getCarNumber());
                    tv6.setText(d.getComeDateStr());
                    tv7.setText(d.getOutDate());
                    tv8.setText(d.getContent());
                    // Only status 10 shows the reject and pass buttons. If the reload reports
                    // another status, they are hidden.
                    llUnExamine.setVisibility(d.getStatus() == 10 ? View.VISIBLE : View.GONE);
                    // The check and confirm blocks appear only when their user name is non-empty,
                    // but their texts are set either way.
                    llPass2.setVisibility(TextUtils.isEmpty(d.getCheckUserName()) ? View.GONE : View.VISIBLE);
                    tvPass20.setText(d.getCheckUserName());
                    tvPass21.setText(d.getCheckDate());
                    tvPass22.setText(d.getCheckReason());
                    ll26.setVisibility(TextUtils.isEmpty(d.getConfirmUserName()) ? View.GONE : View.VISIBLE);
                    tvPass28.setText(d.getConfirmUserName());
                    tvPass29.setText(d.getConfirmDate());
                    tvReason.setText(d.getConfirmReason());
                    tvPass23.setText(d.getGetNumber());
                    ivPass.setVisibility(d.isIsShowStamp() ? View.VISIBLE : View.GONE);
                }
            }
        }, true, true);
    }

    private void request2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("releaseid", releaseid);
        // Example: a rejection with reason "late" sends type "2" and remark "late", while a pass
        // sends type "1" and an empty remark.
        map.put("type", "" + type);
        map.put("remark", "" + confirmreason);
        jsonRequest(URLs.Releasesetconfirm, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                // Set before the null check, so a response that fails to parse still tells the
                // caller to refresh.
                needRefresh = true;
                if (respon != null) {
                    ToastUtil.showToast(respon.getMsg());
                }
                // Reloads the detail so the status panels reflect the decision just posted.
                request1();
            }
        }, true, true);
    }

    private void showDialog() {
        // The dialog is built once and reused, so the same listeners stay attached for later
        // openings.
        if (dialog == null) {
            dialog = DialogUtils.createAlertDialogDeny(this, "驳回申请", "驳回理由：", "请输入",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditText et = dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason);
                            // The reason is trimmed, so one made only of spaces counts as empty
                            // and keeps the dialog open with a prompt. For example, "  late  "
                            // becomes "late".
                            confirmreason = et.getText().toString().trim();
                            if (TextUtils.isEmpty(confirmreason)) {
                                ToastUtil.showToast("请输入驳回原因");
                            } else {
                                dialog.dismiss();
                                // type changes only once a valid reason is entered, so cancelling
                                // leaves the previous type in place.
                                type = 2;
                                request2();
                            }
                        }
                    });
        }
        // Shows the dialog and then empties the reason box, so text typed during an earlier
        // opening does not reappear.
        dialog.show();
        ((EditText) dialog.getWindow().findViewById(com.sky.hs.hsb_whale_steward.R.id.et_reason)).setText("");
    }

    private void showDialog2() {
        if (dialog2 == null) {
            dialog2 = DialogUtils.createAlertDialogPass(this, "确定通过该申请？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            type = 1;
                            // Clears any reason left from an earlier rejection attempt, because
                            // request2 sends confirmreason as the remark.
                            confirmreason = "";
                            request2();
                        }
                    });
        }
        dialog2.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is intercepted. Returning true stops the default handling, so
        // the result is set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // RESULT_OK is set only after a decision was posted. Otherwise the caller receives the
        // default result.
        if (needRefresh) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
