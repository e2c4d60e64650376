/*
 * Shows a paged, searchable list of archive folders and files under the parent id passed in the
 * intent, fetched from the folder list endpoint. Pull-to-refresh, load-more and the keyboard
 * search key each set pageindex and call request1. Its callback replaces or extends mDatas, the
 * list the adapter renders. A row tap opens FileDetailActivity. The borrow icon starts
 * BorrowApplicationActivity for a result. The scan icon opens the QR print screen, first through a
 * confirm dialog for already printed items. A 1011 result reloads page 1.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileListBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRFileActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ArchiveFileListActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy, so the bound views are valid
     * only between the two.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_recyclerview)
    RecyclerView reviewRecyclerview;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout)
    SmartRefreshLayout reviewRefreshlayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    /**
     * Backing list for the adapter, which is built over this same instance. request1 mutates it in
     * place and then calls notifyDataSetChanged, and the click listener indexes it by adapter
     * position.
     */
    private ArrayList<FileListBean.DataBean> mDatas = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    /**
     * One-based page number sent to the server. A value of 1 makes the callback clear mDatas and
     * open load-more again; higher values append.
     */
    int pageindex = 1;
    int pagesize = 10;
    String parentid = "";
    /**
     * Updated on every text change but only sent when request1 runs. A refresh or load-more after
     * typing therefore uses the typed text even if search was never pressed.
     */
    String keword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_archive_file_list);
        // Binding must precede initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this);
        // Sent unchanged as the "parentid" form value on every page request.
        parentid = getIntent().getStringExtra("parentid");
        initView();
        initData();
        initRecycleView();
    }

    private void initData() {
        request1();
    }

    private void initRecycleView() {
        // The adapter wraps mDatas directly, so filling the list and notifying is enough to update
        // rows.
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reviewRecyclerview.setLayoutManager(manager);
        reviewRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(ArchiveFileListActivity.this, FileDetailActivity.class);
                // The clicked row's folder id is the only thing handed to the detail screen.
                i.putExtra("folderid", mDatas.get(position).getFolderId());
                startActivity(i);
            }
        });

    }

    /**
     * Binds one row per DataBean. Each text field is written only when its value is non-empty, so
     * an empty value leaves that view as it is. Icons and click listeners are set again on every
     * bind, so each listener captures the item of the row it was last bound to.
     */
    protected BaseQuickAdapter initRvAdaptar() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<FileListBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_archive_file, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, FileListBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getName()))
                    helper.setText(R.id.tv1, item.getName());
                if (!TextUtils.isEmpty(item.getSpaceName()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.owned_space, item.getSpaceName());
                if (!TextUtils.isEmpty(item.getDepartment()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_department, item.getDepartment());
                if (!TextUtils.isEmpty(item.getTypeName()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.file_type, item.getTypeName());
                // Concatenating with "" turns even a null code into the text "null", so this check
                // never fails and the code view is always written.
                if (!TextUtils.isEmpty(item.getCode() + ""))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_serial_number_value, item.getCode() + "");
                if (!TextUtils.isEmpty(item.getCreateDateStr()))
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.creat_time, item.getCreateDateStr());

                // A hasChildren value of 1 selects the folder icon; any other value gets the file
                // icon.
                if (item.getHasChildren() == 1) {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.af_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.folder_icon));
                } else {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.af_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.file_icon));
                }
                // Only statuses 0 and 1 set the borrow icon; any other value leaves whatever
                // drawable the view already shows.
                if (item.getBorrowStatus() == 0) {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.borrow_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.read_off_icon));
                } else if (item.getBorrowStatus() == 1) {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.borrow_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.read_on_icon));
                }
                ImageView imageView = (ImageView) helper.getView(com.sky.hs.hsb_whale_steward.R.id.borrow_img);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The borrow screen opens only for status 1. The item goes as a
                        // Serializable extra, which BorrowApplicationActivity reads back under the
                        // "filebean" key. It is started for a result so that its 1011 reaches
                        // onActivityResult.
                        if (item.getBorrowStatus() == 1) {
                            Intent intent = new Intent(ArchiveFileListActivity.this, BorrowApplicationActivity.class);
                            intent.putExtra("filebean", item);
                            startActivityForResult(intent, 1011);
                        }
                    }
                });

                // In BaseViewHolder.setGone the boolean means visible, so the hint is hidden for
                // items with printStatus 1 and shown for all others.
                if (item.getPrintStatus() == 1) {//打印
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_scan_hint, false);
                } else {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_scan_hint, true);
                }
                ImageView imageView1 = (ImageView) helper.getView(com.sky.hs.hsb_whale_steward.R.id.img_scan);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getPrintStatus() == 1) {//打印
                            //弹出提示框
                            showDialogScan(item.getFolderId(), item.getHasChildren());
                        } else {
                            //跳转打印二维码界面
                            Intent intent = new Intent(ArchiveFileListActivity.this, PrintQRFileActivity.class);
                            intent.putExtra("id", item.getFolderId());
                            intent.putExtra("type1", "12");
                            // Same type2 rule as in showDialogScan: "15" when the item has
                            // children, "16" otherwise, with type1 fixed at "12".
                            if (item.getHasChildren() == 1) {
                                intent.putExtra("type2", "15");
                            } else {
                                intent.putExtra("type2", "16");
                            }
                            startActivity(intent);
                        }
                    }
                });


            }
        };
        return adapter;
    }

    /**
     * Dialog state is rebuilt on each showDialogScan call, so these fields always refer to the
     * most recently shown dialog.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private View view_custom;
    private Button button1;
    private Button button2;

    /**
     * Takes the item's folder id and its hasChildren flag. The dialog cannot be cancelled by back
     * or an outside tap, so it closes only through its two buttons.
     */
    private void showDialogScan(String string, int child) {
        builder = new AlertDialog.Builder(this);
        view_custom = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.view_print_dialog, null, false);
        builder.setView(view_custom);
        builder.setCancelable(false);// 设置提示框不可取消
        alert = builder.create();
        //得到对象后 直接展示在最顶层
        alert.show();
        // The buttons come from the inflated custom view, so they can be looked up after show
        // without waiting for the dialog layout.
        button1 = (Button) view_custom.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_close);
        // This button only closes the dialog and opens nothing.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        // This button opens the print screen with the same extras as the direct scan path, then
        // closes the dialog.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArchiveFileListActivity.this, PrintQRFileActivity.class);
                intent.putExtra("id", string);
                intent.putExtra("type1", "12");
                if (child == 1) {
                    intent.putExtra("type2", "15");
                } else {
                    intent.putExtra("type2", "16");
                }
                startActivity(intent);
                alert.dismiss();
            }
        });

    }

    private void initView() {
        setInitColor(false);
        ivSearch.setVisibility(View.GONE);

        tvTitle.setText("档案文件");
        // Refresh is switched on here, while load-more is governed later by request1 through
        // setEnableLoadMore.
        reviewRefreshlayout.setEnableRefresh(true);
        // The layout starts with load-more open. Each refresh opens it again.
        reviewRefreshlayout.setNoMoreData(false);
        reviewRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback clear the list before adding the fresh
                // rows.
                pageindex = 1;
                refreshLayout.setNoMoreData(false);
                request1();
            }
        });
        reviewRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so the callback sees pageindex above 1 and
                // appends rather than clearing.
                pageindex++;
                request1();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keword = etSearch.getText().toString();
            }

        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag;
                //点击搜索才请求数据，而不是每输入一个字访问一次网络
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    // A search restarts at page 1 so the filtered results replace the current list
                    // instead of being appended.
                    pageindex = 1;
                    request1();
                    KeyBoardUtil.hideKeyBoard(ArchiveFileListActivity.this, etSearch);
                } else {
                    flag = false;
                }
                // Returning true consumes the search action; other IME actions fall through to
                // default handling.
                return flag;
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Builds the form for the current page, parent id and keyword. The other filters are sent as
     * fixed values: empty space, department and type ids, year and month 0, and folder type "2".
     * The callback parses a FileListBean and merges it into mDatas according to pageindex.
     */
    private void request1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("filespacemanagerid", "");
        int mYear = 0;
        map.put("mYear", mYear + "");
        int mMonth = 0;
        map.put("mMonth", mMonth + "");
        map.put("departmentid", "");
        map.put("typeid", "");
        map.put("foldertype", "2");
        map.put("parentid", parentid);
        map.put("keyword", keword);

        jsonRequest("http://api.example/api/v1_0/folder/findlist", map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                FileListBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, FileListBean.class);

                } catch (Exception e) {
                    // On a parse failure the list is left untouched, and both indicators are
                    // stopped so the spinner does not hang.
                    Toast.makeText(ArchiveFileListActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    reviewRefreshlayout.finishLoadMore();
                    reviewRefreshlayout.finishRefresh();
                    return;
                }
                // Page 1 both clears and reopens load-more. For example, if page 1 returns 10
                // rows, load-more stays on; if page 2 then returns 3, the check below turns it
                // off.
                if (pageindex == 1) {
                    mDatas.clear();
                    reviewRefreshlayout.setEnableLoadMore(true);
                }
                if (respon.getData().size() > 0) {
                    mDatas.addAll(respon.getData());
                }
                // A short page ends paging. For example, 7 rows with pagesize 10 disables
                // load-more until a new first page turns it back on.
                if(respon.getData().size() < pagesize){
                    reviewRefreshlayout.setEnableLoadMore(false);
                }
                // The empty view is attached only when no rows exist after merging. The adapter
                // shows it while its data is empty.
                if (mDatas.size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(ArchiveFileListActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                // Both finish calls are made because the same callback serves refresh, load-more,
                // search and the initial load.
                reviewRefreshlayout.finishLoadMore();
                reviewRefreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any child activity that returns 1011 triggers the reload,
        // whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the result BorrowApplicationActivity sets after a successful submit. On that
        // result the list is requested again from page 1 with the current keyword.
        if (resultCode == 1011) {
            //刷新
            pageindex = 1;
            initData();
        }
    }
}
