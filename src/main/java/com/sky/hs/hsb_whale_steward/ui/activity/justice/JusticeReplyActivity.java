/*
 * Shows one complaint or feedback record, whose id arrives in the "ID" intent extra, and lets the
 * user answer it once with text and up to nine images. onCreate binds the views, builds both image
 * grids and then calls request1, which fills the header fields and the submitter's images. If a
 * reply already exists, lockReply makes the form read-only and the reply grid is swapped for a
 * display-only one. Otherwise request2 posts the text. A non-empty id in the response becomes
 * sourceId, and uploadFile uses it to tag the picked images before closing with RESULT_OK. Picked
 * images come back through onActivityResult and refreshAdapter into mPicList2, the list that backs
 * the reply grid and the image viewer.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.justice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.Getproposaldetail;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter2;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.GsonUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JusticeReplyActivity extends BaseActivity{

    @BindView(R.id.v_space)
    View vSpace;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.shock.pms.R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.tv25)
    TextView tv25;
    @BindView(com.shock.pms.R.id.tv1)
    TextView tv1;
    @BindView(com.shock.pms.R.id.tv2)
    TextView tv2;
    @BindView(com.shock.pms.R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(com.shock.pms.R.id.tv5)
    TextView tv5;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv26)
    TextView tv26;
    @BindView(R.id.button1)
    Button button1;

    private String proposalid = "";//反馈建议表主键
    /**
     * Set only by lockReply. request1 reads it later in the same callback to decide whether the
     * reply grid becomes display-only.
     */
    private boolean haveReply=false;
    /**
     * Id returned by the reply post. uploadFile sends it as "sourceId", which ties the uploaded
     * images to that reply.
     */
    private String sourceId = "";
    /**
     * Big-image URLs of the submitter's pictures. This list backs gvPic's adapter and is handed to
     * the viewer, and each detail load rebuilds it from mPictures.
     */
    private ArrayList<String> mPicList = new ArrayList<String>();
    private List<AvatarBean> mPictures = new ArrayList<AvatarBean>();
    private GridViewAdapter2 mGridViewAddImgAdapter = null;

    private ArrayList<String> mPicList2 = new ArrayList<String>();//回复图片列表
    /**
     * Display-only adapter for the reply grid. It stays null unless request1 finds an existing
     * reply and calls initGridView2OnlyShow.
     */
    private GridViewAdapter2 mGridViewAddImgAdapter_2 = null;
    /**
     * Editable adapter for the reply grid, capped at 9 images, with a delete callback that removes
     * entries from mPicList2.
     */
    private GridViewAdapter mGridViewAddImgAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_justice_reply);
        ButterKnife.bind(this);
        // If the extra is missing, proposalid is null, and the "" + proposalid concatenations then
        // send the text "null".
        proposalid = getIntent().getStringExtra("ID");
        initTopBar();
        // initView must run before initData, because request1's callback calls
        // notifyDataSetChanged on adapters that initGridView creates.
        initView();
        initData();
    }

    private void initView() {
        initGridView();
        initGridView2();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request2();
            }
        });
    }

    private void initTopBar() {
        setInitColor(false);
        tvTitle.setText("投诉/意见反馈");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        request1();
    }

    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("proposalid", "" + proposalid);
        requestGet("http://pmsapi.example/api/v1_0/proposal/detail", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                Getproposaldetail respon = null;
                // A parse failure is swallowed. respon then stays null and the screen keeps its
                // layout defaults.
                try {
                    respon = App.getInstance().gson.fromJson(response, Getproposaldetail.class);
                } catch (Exception e) {
                }
                if (respon != null &&respon.getData()!=null) {
                    // Each header field is written only when the server sent a value, so missing
                    // fields keep whatever the layout shows.
                    if ((respon.getData().getPhone() != null)) {
                        tv2.setText(respon.getData().getPhone());
                    }
                    if ((respon.getData().getContent() != null)) {
                        tvContent.setText(respon.getData().getContent());
                    }
                    if ((respon.getData().getAvatarUrl() != null)) {
                        // The avatar is loaded at 200x200 and cropped to a circle, with the
                        // default head drawable shown until it arrives.
                        GlideApp.with(JusticeReplyActivity.this).load(respon.getData().getAvatarUrl()).override(200,200).placeholder(R.drawable.head_none).circleCrop().into(ivAvator);
                    }
                    if ((respon.getData().getName() != null)) {
                        tv21.setText(respon.getData().getName());
                    }
                    if ((respon.getData().getAddDateStr() != null)) {
                        tv22.setText(respon.getData().getAddDateStr());
                    }
                    if ((respon.getData().getProjectNumber() != null)) {
                        tv24.setText(respon.getData().getProjectNumber());
                    }
                    if ((respon.getData().getParkName() != null)) {
                        tv25.setText(respon.getData().getParkName());
                    }
                    //回复内容
                    if (!TextUtils.isEmpty(respon.getData().getReplyContent())) {
                        etContent.setText(respon.getData().getReplyContent());
                        lockReply();
                        tv6.setVisibility(View.GONE);
                    }
                    // Both lists are cleared before refilling, so a repeated load does not
                    // duplicate images.
                    mPictures.clear();
                    mPicList.clear();
                    if (respon.getData().getImgs() != null) {
                        mPictures.addAll(respon.getData().getImgs());
                        int size = mPictures.size();
                        for (int i = 0; i < size; i++) {
                            mPicList.add(mPictures.get(i).getBigImg());
                        }
                    }
                    // Notifies the adapter even when no images came back, so the grid shows the
                    // emptied list.
                    mGridViewAddImgAdapter.notifyDataSetChanged();

                    //回复图片
                    mPicList2.clear();
                    if ((respon.getData().getReplyImgs() != null)){
                        // The reply images from the server replace mPicList2, which the editable
                        // or display-only adapter then shows.
                        int size2=respon.getData().getReplyImgs().size();
                        for (int i=0; i < size2; i++){
                            mPicList2.add(respon.getData().getReplyImgs().get(i).getBigImg());
                        }
                    }
                    // haveReply can be true here only because lockReply ran a few lines above, in
                    // this same callback, for a non-empty reply.
                    if (haveReply) {
                        initGridView2OnlyShow();
                        mGridViewAddImgAdapter_2.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(respon.getData().getReplyDate())) {
                            tv26.setText(respon.getData().getReplyDate());
                        }
                    }
                }
            }
        },true,true);
    }

    private void request2() {
        // The text is trimmed, so input made only of whitespace counts as empty and gets the toast
        // instead of a request.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(App.getInstance(), "请输入回复内容");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("proposalid", "" + proposalid);
            map.put("content", "" + content);
            jsonRequest("http://pmsapi.example/api/v1_0/proposal/reply", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    // A null parse result or null data ends the callback silently, and the form
                    // stays editable so the user can retry.
                    BaseID respon = GsonUtil.GsonToBean(response, BaseID.class);
                    if (respon != null && respon.getData() != null) {
                        sourceId = respon.getData();
                        if (!TextUtils.isEmpty(sourceId)) {
                            // Without images the message is shown and the screen stays open, locked
                            // as for a loaded reply; the list reloads when it closes. With an empty
                            // id nothing follows at all.
                            if (mPicList2.size() > 0) {
                                // Images go up only after the reply exists, because the upload
                                // needs the sourceId the reply post returned.
                                createDialog("努力上传中...");
                                uploadFile();
                            } else {
                                ToastUtil.showToast(App.getInstance(), respon.getMsg());
                                lockReply();
                                setResult(RESULT_OK);
                            }
                        }
                    }
                }
            },true,true);
        }
    }

    /** Marks the reply as given and makes the form read-only: text disabled, button greyed and disabled. */
    private void lockReply() {
        // Keeps the flag and the disabled views in step. Every path that shows a finished reply
        // goes through here.
        haveReply=true;
        etContent.setEnabled(false);
        button1.setBackgroundResource(R.drawable.fillet_btn_a8abb4);
        button1.setEnabled(false);
    }

    private void uploadFile() {
        HashMap<String, String> map = new HashMap<>();
        // Both category codes come from CommonConstant. Together with sourceId they identify what
        // the images belong to on the server.
        map.put("type", "" + CommonConstant.code_proposal);
        map.put("subtype", "" +CommonConstant.subtype_id_proposal);
        map.put("sourceId",sourceId);
        map.put("SourceType","0");
        // Both thumbnail sizes are requested as 300 by 300.
        map.put("thumbwh1","300,300");
        map.put("thumbwh2","300,300");
        HashMap<String, String> map2 = new HashMap<>();
        int len2 = mPicList2.size();
        for (int i = 0; i < len2; i++) {
            // The keys are "pic", then the index, then "1". Index 0 gives "pic01" and index 8
            // gives "pic81", so each path has its own key.
            map2.put("pic" + i+"1",mPicList2.get(i));
        }
        requestFileList("http://pmsapi.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getMsg() != null ){
                    ToastUtil.show(App.getInstance(),respon.getMsg());
                }
                // The screen closes with RESULT_OK whether or not the upload response parsed, and
                // shows the message only if one came back.
                setResult(RESULT_OK);
                finish();
            }
        },true);
    }

    private void initGridView() {
        // The submitter's images are view-only. A tap opens the viewer at that position over
        // mPicList.
        mGridViewAddImgAdapter = new GridViewAdapter2(this, mPicList, true);
        gvPic.setAdapter(mGridViewAddImgAdapter);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {//查看大图
                viewPluImg(position);
            }
        });
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        // onActivityResult only handles CHOOSE_REQUEST, so returning from the viewer changes
        // nothing here.
        startActivityForResult(intent, 10);
    }

    /**
     * The limit of 9 matches the checks in the item click handler and in PreadAndWriteAndCamera.
     */
    private void initGridView2() {
        mGridViewAddImgAdapter2 = new GridViewAdapter(this, mPicList2,9);
        mGridViewAddImgAdapter2.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // Negative positions are ignored, so only a real index is removed from mPicList2.
                if (position >= 0) {
                    mPicList2.remove(position);
                    mGridViewAddImgAdapter2.notifyDataSetChanged();
                }
            }
        });
        gridView.setAdapter(mGridViewAddImgAdapter2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // The last child is taken to be the add cell. With 3 images there are 4 children,
                // so position 3 opens the picker path and positions 0 to 2 open the viewer.
                int numChild = a.getChildCount();
                if (position == (numChild - 1)) {//选择图片
                    // At 9 images the last cell is itself an image, so it is viewed rather than
                    // offering more picks.
                    if (mPicList2.size() == 9) {
                        viewPluImg2(position);
                    } else {
                        // Once the permissions are granted, the flow continues in
                        // PreadAndWriteAndCamera, which opens the selection.
                        PermissionUtil.openCameraAndReadWriteWithCheck(JusticeReplyActivity.this);
                    }
                } else {//查看大图
                    viewPluImg2(position);
                }
            }
        });
    }

    private void initGridView2OnlyShow() {
        // Replaces the editable adapter on the same grid, so a reply that is already saved shows
        // no add cell or delete action.
        mGridViewAddImgAdapter_2 = new GridViewAdapter2(this, mPicList2, true);
        gridView.setAdapter(mGridViewAddImgAdapter_2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                viewPluImg2(position);
            }
        });
    }

    private void viewPluImg2(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList2);
        intent.putExtra("position", position);
        intent.putExtra("need_delete", false);
        startActivityForResult(intent, 10);
    }

    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        // Asks only for the slots left under the limit of 9. For example, 3 images already picked
        // gives a maximum of 6.
        selectPic(9 - mPicList2.size());
    }

    private void selectPic(int maxTotal) {
        // The chosen media come back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 处理图片
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Only JPEG entries that the selector marked as compressed are added, using their
        // compressed path. Any other type, or an uncompressed entry, is skipped.
        for (LocalMedia localMedia : picList) {
            if (localMedia.getPictureType().equalsIgnoreCase("image/jpeg") || localMedia.getPictureType().equalsIgnoreCase("image/jpg")) {
                if (localMedia.isCompressed()) {
                    //取压缩后的路径
                    String compressPath = localMedia.getCompressPath();
                    mPicList2.add(compressPath);
                    mGridViewAddImgAdapter2.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(localMedia);
                    break;
            }
        }
    }
}
