/*
 * Shows a paged, filterable list of archive folders and files fetched from the server, and sends
 * taps on to child lists, file details, a borrow form or QR printing. onCreate reads up to three
 * parent space beans from the intent. initView then derives the starting space id and wires the
 * search box, month picker and refresh layout, and initData fires the list, type and department
 * requests. Each filter change (space, department, type, month, keyword) writes a field, sets
 * pageindex to 1 and calls request1, which builds one query from all of those fields. The
 * department and type lists load in the background, and each picker only shows a toast until its
 * list has data.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileDepartmentBean;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileListBean;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileSpaceBean;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileTypeBean;
import com.sky.hs.hsb_whale_steward.common.domain.space.CloudSpaceBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PrintQRFileActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;
import com.sky.hs.hsb_whale_steward.utils.KeyBoardUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter state lives in fields that request1 reads on every call, so a handler must update its
 * field before it calls request1.
 */
public class ArchiveFileActivity extends BaseActivity {
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_choose1)
    TextView tvChoose1;
    @BindView(R.id.tv_choose2)
    TextView tvChoose2;
    @BindView(R.id.tv_choose3)
    TextView tvChoose3;
    @BindView(R.id.tv_choose4)
    TextView tvChoose4;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_refreshlayout)
    SmartRefreshLayout reviewRefreshlayout;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.review_recyclerview)
    RecyclerView reviewRecyclerview;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * Built in initRecycleView over mDatas; request1 changes that list and then calls
     * notifyDataSetChanged.
     */
    BaseQuickAdapter adapter = null;

    /**
     * Rows shown by the adapter. It is never reassigned, because the adapter was created over this
     * exact list; page 1 clears it and later pages append to it.
     */
    private ArrayList<FileListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Selected wheel index plus one for the department picker, and on the next line for the type
     * picker. 0 means nothing has been picked, so the picker is opened with -1 in that case;
     * picking row 2 stores 3, and the next opening passes 2.
     */
    private int pagePosition2=0;
    private int pagePosition3=0;

    /**
     * Both stay empty until a type or department is chosen, and request1 sends them as they stand.
     */
    private String fileTypeId="";
    private String fileDepartmentId="";

    /**
     * Month filter. Both stay 0 until the date picker returns a value, and request1 sends them as
     * "0" until then.
     */
    private int mYear = 0;
    private int mMonth = 0;

    /**
     * 1-based page index. Each refresh or filter change resets it to 1, and each load-more adds 1.
     */
    int pageindex = 1;
    int pagesize = 10;
    /**
     * Search text. It is copied from the edit box on every change, but it is only sent when the
     * keyboard search action or another filter triggers request1.
     */
    String keword = "";
    /**
     * Space filter sent to the server: one id, or several joined by commas after a multi-choice
     * filter result.
     */
    String filespacemanagerid = "";
    /**
     * Names and ids of the spaces chosen in the filter screen, kept as parallel lists in the same
     * order.
     */
    List<String> checkname = new ArrayList<>();
    List<String> checkId = new ArrayList<>();
    /**
     * Three levels of the space tree. They are handed to the filter screen and received back from
     * it, so the screen reopens with its last state.
     */
    List<FileSpaceBean.DataBean> mDatas1 = new ArrayList<>();
    List<FileSpaceBean.DataBean.ChildrenBeanX> mDatas2 = new ArrayList<>();
    List<FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean> mDatas3 = new ArrayList<>();
    /**
     * Filled by requestGetType and requestGetDepartment. While a list is empty, its picker only
     * shows a toast.
     */
    List<FileTypeBean.DataBean> mDatasType = new ArrayList<>();
    List<FileDepartmentBean.DataBean> mDatasDepartment = new ArrayList<>();

    /**
     * Parent spaces from the intent extras parent1 to parent3. They start as empty beans so
     * initView can call their getters when an extra is absent.
     */
    CloudSpaceBean.DataBean csDataBean1 = new CloudSpaceBean.DataBean();
    CloudSpaceBean.DataBean csDataBean2 = new CloudSpaceBean.DataBean();
    CloudSpaceBean.DataBean csDataBean3 = new CloudSpaceBean.DataBean();

    //dialog
    private View view_custom;
    /**
     * Parts of the print dialog, replaced on each showDialogScan call.
     */
    private Button button1, button2;
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_filer_list);
        unbinder = ButterKnife.bind(this);
        // The extras are read before initView because initView builds the space label and
        // filespacemanagerid from these beans.
        if (getIntent().getSerializableExtra("parent1") != null) {
            csDataBean1 = (CloudSpaceBean.DataBean) getIntent().getSerializableExtra("parent1");
        }
        if (getIntent().getSerializableExtra("parent2") != null) {
            csDataBean2 = (CloudSpaceBean.DataBean) getIntent().getSerializableExtra("parent2");
        }
        if (getIntent().getSerializableExtra("parent3") != null) {
            csDataBean3 = (CloudSpaceBean.DataBean) getIntent().getSerializableExtra("parent3");
        }
        // Order matters: views and the adapter must exist before initData starts requests whose
        // callbacks touch the refresh layout and the adapter.
        initView();
        initRecycleView();
        initData();
    }

    /**
     * Fires three requests. Only request1 touches the visible list; the other two fill the picker
     * data.
     */
    private void initData() {
        request1();
        requestGetType();
        requestGetDepartment();
    }

    private void initRecycleView() {
        adapter = initRvAdaptar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reviewRecyclerview.setLayoutManager(manager);
        reviewRecyclerview.setAdapter(adapter);
        // Row taps branch on hasChildren. A value of 1 opens a child list keyed by the row's
        // folder id, and any other value opens the file detail screen with the same id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //1为文件夹，0为文件
                if (mDatas.get(position).getHasChildren() == 1) {
                    Intent intent = new Intent(ArchiveFileActivity.this, ArchiveFileListActivity.class);
                    intent.putExtra("parentid", mDatas.get(position).getFolderId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArchiveFileActivity.this, FileDetailActivity.class);
                    intent.putExtra("folderid", mDatas.get(position).getFolderId());
                    startActivity(intent);
                }
            }
        });
    }

    protected BaseQuickAdapter initRvAdaptar() {
        // Binds one row. Each text is set only when the bean value is non-empty, so an empty value
        // leaves the view's existing text unchanged.
        return new BaseQuickAdapter<FileListBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_archive_file, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, FileListBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv1, item.getName());
                }
                if (!TextUtils.isEmpty(item.getSpaceName())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.owned_space, item.getSpaceName());
                }
                if (!TextUtils.isEmpty(item.getDepartment())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_department, item.getDepartment());
                }
                if (!TextUtils.isEmpty(item.getTypeName())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.file_type, item.getTypeName());
                }
                if (!TextUtils.isEmpty(item.getCode())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.tv_serial_number_value, item.getCode());
                }
                if (!TextUtils.isEmpty(item.getCreateDateStr())) {
                    helper.setText(com.sky.hs.hsb_whale_steward.R.id.creat_time, item.getCreateDateStr());
                }
                // A hasChildren of 1 shows the folder icon; anything else shows the file icon.
                if (item.getHasChildren() == 1) {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.af_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.folder_icon));//文件夹
                } else {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.af_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.file_icon));//文件
                }
                // Only borrowStatus 0 and 1 set the icon; other values leave the image as it was.
                if (item.getBorrowStatus() == 0) {
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.borrow_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.read_off_icon));//查阅
                } else if (item.getBorrowStatus() == 1) {//查阅
                    helper.setImageDrawable(com.sky.hs.hsb_whale_steward.R.id.borrow_img, getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.read_on_icon));//查阅
                }
                // Click listeners are reattached on each bind and capture this item, so a tap acts
                // on the bean bound last to the row.
                ImageView imageView = helper.getView(com.sky.hs.hsb_whale_steward.R.id.borrow_img);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only borrowStatus 1 opens the borrow form. Taps in other states do
                        // nothing. It is started for a result so that its 1011 reaches
                        // onActivityResult.
                        if (item.getBorrowStatus() == 1) {
                            Intent intent = new Intent(ArchiveFileActivity.this, BorrowApplicationActivity.class);
                            intent.putExtra("filebean", item);
                            startActivityForResult(intent, 1011);
                        }
                    }
                });

                // Visibility is set in both branches on every bind, so a reused row does not keep
                // the previous item's hint state.
                if (item.getPrintStatus() == 1) {//已打印
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_scan_hint, false);
                } else {
                    helper.setGone(com.sky.hs.hsb_whale_steward.R.id.img_scan_hint, true);
                }
                ImageView imageView1 = helper.getView(com.sky.hs.hsb_whale_steward.R.id.img_scan);
                // An item that is already printed first asks through showDialogScan. An unprinted
                // one goes straight to the print screen with the same extras the dialog would
                // send.
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getPrintStatus() == 1) {//已打印
                            showDialogScan(item.getFolderId(),item.getHasChildren());
                        } else {
                            Intent intent = new Intent(ArchiveFileActivity.this, PrintQRFileActivity.class);
                            intent.putExtra("id", item.getFolderId());
                            intent.putExtra("type1", "12");
                            // Folders send type2 "15" and files send "16", chosen by hasChildren
                            // as for the row icon.
                            if (item.getHasChildren()==1){
                                intent.putExtra("type2", "15");//15文件夹16文件
                            }else {
                                intent.putExtra("type2", "16");//15文件夹16文件
                            }
                            startActivity(intent);
                        }
                    }
                });

            }

        };
    }
    /**
     * Builds a new non-cancelable dialog on each call and stores it in alert, which both button
     * handlers close. type carries the item's hasChildren value.
     */
    private void showDialogScan(String folderId,int type) {
        builder = new AlertDialog.Builder(this);
        view_custom = getLayoutInflater().inflate(com.sky.hs.hsb_whale_steward.R.layout.view_print_dialog, null, false);
        builder.setView(view_custom);
        builder.setCancelable(false);//不可取消
        alert = builder.create();
        alert.show();

        button1 = (Button) view_custom.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_blog);
        button2 = (Button) view_custom.findViewById(com.sky.hs.hsb_whale_steward.R.id.btn_close);
        // button1 only closes the dialog; button2 opens the print screen and then closes the
        // dialog.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArchiveFileActivity.this, PrintQRFileActivity.class);
                intent.putExtra("id", folderId);
                intent.putExtra("type1", "12");
                if (type==1){
                    intent.putExtra("type2", "15");//15文件夹16文件
                }else {
                    intent.putExtra("type2", "16");//15文件夹16文件
                }
                startActivity(intent);
                alert.dismiss();
            }
        });
    }
    /**
     * Sets up the title bar, filter labels, refresh callbacks and search box, then derives the
     * space label and id from the parent beans read in onCreate.
     */
    private void initView() {
        setInitColor(false);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(com.sky.hs.hsb_whale_steward.R.drawable.menu_date);
        // The search icon is reused to open a month picker.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideKeyBoard(ArchiveFileActivity.this, etSearch);
                // The picker range runs from 2013 to ten years past the current year, which is
                // read from the first four characters of the formatted date; a current year Y
                // gives 2013 to Y+10.
                long now = System.currentTimeMillis();
                int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));
                year = year + 10;
                AlertView alertView = new AlertView("选择日期", ArchiveFileActivity.this, 2013, year, "NO_DHM", new OnConfirmeListener() {
                    @Override
                    public void result(String s, String tag) {
                        // Only a result tagged NO_DHM with non-empty text is used. The chosen
                        // value is reformatted as yyyy-MM: characters 0 to 3 give the year, and
                        // the text after the dash, such as "07", gives month 7. The list then
                        // reloads from page 1.
                        if (tag.equals("NO_DHM") && !TextUtils.isEmpty(s)) {
                            long stimel = DateUtils.convertTimeToLong(tag, s);
                            String dateStr = CalendarMonthView.getTime("yyyy-MM", stimel);
                            mYear = Integer.parseInt(dateStr.substring(0, 4));
                            mMonth = Integer.parseInt(dateStr.substring(5));
                            pageindex = 1;
                            request1();
                        }
                    }
                });
                alertView.show();
                // After a first choice, reopening presets the picker to the last month. show() is
                // called first and the preset is applied after it.
                if (mYear != 0 && mMonth != 0) {
                    alertView.setCurrentYear(mYear);
                    alertView.setCurrentMonth(mMonth);
                }
            }
        });
        tvTitle.setText("档案文件");
        tvChoose1.setText("筛选");
        tvChoose2.setText("部门");
        tvChoose3.setText("类型");
        tvChoose4.setVisibility(View.GONE);
        reviewRefreshlayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1 and re-enables load-more, which request1 may switch
        // off again after a short page.
        reviewRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageindex = 1;
                refreshlayout.setNoMoreData(false);//恢复上拉状态
                refreshlayout.setEnableLoadMore(true);
                request1();
            }
        });
        reviewRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageindex is raised before the request, so request1 asks for the next page and
                // appends it to mDatas.
                pageindex++;
                request1();
            }
        });
        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; no request is sent while typing.
                keword = etSearch.getText().toString();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action reloads page 1 with the stored keyword and consumes
                // the event. Other actions return false, so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    request1();
                    KeyBoardUtil.hideKeyBoard(ArchiveFileActivity.this, etSearch);

                    return true;
                }
                return false;
            }
        });


        // The filter label joins the non-empty parent names with "-", but only when the first
        // parent has a name; parents named A and B give "A-B".
        if (!TextUtils.isEmpty(csDataBean1.getFileSpaceName())) {
            String spaceName = csDataBean1.getFileSpaceName();
            if (!TextUtils.isEmpty(csDataBean2.getFileSpaceName())) {
                spaceName = spaceName + "-" + csDataBean2.getFileSpaceName();
            }
            if (!TextUtils.isEmpty(csDataBean3.getFileSpaceName())) {
                spaceName = spaceName + "-" + csDataBean3.getFileSpaceName();
            }
            tvChoose1.setText(spaceName);
        }
        // The deepest parent with a manager id wins: with ids on parents 1 and 2 but not 3, parent
        // 2's id is used. If none of the later parents has one, parent 1's value is taken as it
        // is.
        if (!TextUtils.isEmpty(csDataBean3.getFileSpaceManagerId())) {
            filespacemanagerid = csDataBean3.getFileSpaceManagerId();
        } else if (!TextUtils.isEmpty(csDataBean2.getFileSpaceManagerId())) {
            filespacemanagerid = csDataBean2.getFileSpaceManagerId();
        } else {
            filespacemanagerid = csDataBean1.getFileSpaceManagerId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_back, R.id.tv_choose1, R.id.tv_choose2, R.id.tv_choose3})
    public void onViewClicked(View view) {
        // Every handled click first hides the keyboard.
        KeyBoardUtil.hideKeyBoard(ArchiveFileActivity.this, etSearch);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose1:
                // The filter screen gets the current tree lists and returns its choice under
                // request code 4012. The parent ids are added only while mDatas3 is empty, which
                // is the case at least until a filter result fills it.
                Intent intent1 = new Intent(ArchiveFileActivity.this, FilterfilesActivity.class);
                intent1.putExtra("mdatas1", (Serializable) mDatas1);
                intent1.putExtra("mdatas2", (Serializable) mDatas2);
                intent1.putExtra("mdatas3", (Serializable) mDatas3);
                if (mDatas3.size() == 0) {
                    intent1.putExtra("id1", csDataBean1.getFileSpaceManagerId());
                    intent1.putExtra("id2", csDataBean2.getFileSpaceManagerId());
                    intent1.putExtra("id3", csDataBean3.getFileSpaceManagerId());
                }
                startActivityForResult(intent1, 4012);
                break;
            case R.id.tv_choose2:
                // A picker opens only after its lookup list has arrived; otherwise a toast asks
                // the user to wait and the click ends.
                if (mDatasDepartment.size() == 0) {
                    ToastUtil.show("等待后台获取部门数据!");
                    return;
                }
                showDialog2();
                break;
            case R.id.tv_choose3:
                if (mDatasType.size() == 0) {
                    ToastUtil.show("等待后台获取类型数据！");
                    return;
                }
                showDialog3();
                break;
        }
    }

    private void showDialog2() {
        // Department short names are listed in the same order as mDatasDepartment, so a wheel
        // position indexes both lists.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mDatasDepartment.size(); i++) {
            list.add(mDatasDepartment.get(i).getShortName());
        }
        DialogManager.alertBottomWheelOption(ArchiveFileActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                // A negative position is ignored. A choice stores the department id, shows its
                // name, saves position plus one to preselect it next time and reloads from page 1.
                if (postion >= 0) {
                    pagePosition2=postion+1;
                    fileDepartmentId = mDatasDepartment.get(postion).getDepartmentId();
                    tvChoose2.setText(list.get(postion));
                    pageindex = 1;
                    request1();
                }
            }
        },pagePosition2-1);
    }
    private void showDialog3() {
        // Same flow as showDialog2, for file types, using pagePosition3 and fileTypeId.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mDatasType.size(); i++) {
            list.add(mDatasType.get(i).getName());
        }
        DialogManager.alertBottomWheelOption(ArchiveFileActivity.this, "请选择", list, new DialogManager.OnWheelViewClick() {
            @Override
            public void onClick(View view, int postion) {
                if (postion >= 0) {
                    pagePosition3=postion+1;
                    fileTypeId = mDatasType.get(postion).getTypeId();
                    tvChoose3.setText(list.get(postion));
                    pageindex = 1;
                    request1();
                }
            }
        },pagePosition3-1);
    }
    private void request1() {
        // Builds the query from the current filter fields, so every caller sets pageindex first.
        // foldertype is fixed to "1" and parentid to empty.
        HashMap<String, String> p = new HashMap<>();
        p.put("pageindex", pageindex + "");
        p.put("pagesize", pagesize + "");
        p.put("filespacemanagerid", filespacemanagerid);
        p.put("year", mYear + "");
        p.put("month", mMonth + "");
        p.put("departmentid", fileDepartmentId);
        p.put("typeid", fileTypeId);
        p.put("foldertype", "1");
        p.put("parentid", "");
        p.put("keyword", keword);
        jsonRequest("http://api.example/api/v1_0/folder/findlist", p, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                FileListBean respon = App.getInstance().gson.fromJson(response, FileListBean.class);
                // Page 1 replaces the rows and re-enables load-more; later pages append.
                if (pageindex == 1) {
                    mDatas.clear();
                    reviewRefreshlayout.setEnableLoadMore(true);
                }
                if (respon.getData().size() > 0) {
                    mDatas.addAll(respon.getData());
                }
                // A short page means the server has no more rows. With pagesize 10, a page of 7
                // turns off load-more until a new first page turns it back on.
                if (respon.getData().size() < pagesize) {
                    reviewRefreshlayout.setEnableLoadMore(false);
                }
                // The empty view is set only when no rows remain after the merge.
                if (mDatas.size() == 0) {
                    adapter.setEmptyView(ArchiveFileActivity.this.getLayoutInflater().from(ArchiveFileActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
                }
                adapter.notifyDataSetChanged();
                // Both finish calls run on every response, so whichever gesture started the load
                // stops its indicator.
                reviewRefreshlayout.finishLoadMore();
                reviewRefreshlayout.finishRefresh();
            }
        });
    }

    //获取档案类型
    private void requestGetType() {
        // Loads file types for the type picker. A parse error is swallowed and leaves respon null,
        // and an empty data list keeps the old types, so mDatasType only changes on a non-empty
        // reply.
        HashMap<String, String> p = new HashMap<>();
        requestGet("http://api.example/api/v1_0/folder/getarchivestype", p, null, new MyCallBack() {

            @Override
            public void callback(String response) {
                FileTypeBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, FileTypeBean.class);
                } catch (Exception e) {

                }
                if (respon != null) {
                    if (respon.getData().size() > 0) {
                        mDatasType.clear();
                        mDatasType.addAll(respon.getData());
                    }
                }

            }
        });
    }

    //获取部门
    private void requestGetDepartment() {
        // Loads departments for the department picker, with the same rules as requestGetType: a
        // failed parse or an empty reply leaves mDatasDepartment as it was.
        HashMap<String, String> p = new HashMap<>();
        requestGet("http://api.example/api/v1_0/folder/getdepartment", p, null, new MyCallBack() {

            @Override
            public void callback(String response) {
                FileDepartmentBean respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, FileDepartmentBean.class);
                } catch (Exception e) {

                }
                if (respon != null) {
                    if (respon.getData().size() > 0) {
                        mDatasDepartment.clear();
                        mDatasDepartment.addAll(respon.getData());
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A filter result replaces the saved tree lists and the chosen names and ids with the
        // extras returned by the filter screen, and filespacemanagerid is rebuilt from scratch.
        if (requestCode == 4012 && resultCode == RESULT_OK) {
            filespacemanagerid = "";
            checkname.clear();
            checkId.clear();
            mDatas1.clear();
            mDatas2.clear();
            mDatas3.clear();
            checkname = (List<String>) data.getSerializableExtra("checkname");
            checkId = (List<String>) data.getSerializableExtra("checkId");
            mDatas1 = (List<FileSpaceBean.DataBean>) data.getSerializableExtra("mdatas1");
            mDatas2 = (List<FileSpaceBean.DataBean.ChildrenBeanX>) data.getSerializableExtra("mdatas2");
            mDatas3 = (List<FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean>) data.getSerializableExtra("mdatas3");

            // A single choice uses its name and id directly. Several choices are joined: names A
            // and B with "-" into "A-B", ids 5 and 7 with "," into "5,7". With no choice, the
            // label goes back to its default and the id stays empty.
            if (checkname.size() == 1) {
                tvChoose1.setText(checkname.get(0));
                filespacemanagerid = checkId.get(0);
            } else {
                String name = "";
                for (int i = 0; i < checkname.size(); i++) {
                    if (TextUtils.isEmpty(name)) {
                        name = checkname.get(i);
                    } else {
                        name = name + "-" + checkname.get(i);
                    }
                }
                for (int i = 0; i < checkId.size(); i++) {
                    if (TextUtils.isEmpty(filespacemanagerid)) {
                        filespacemanagerid = checkId.get(i);
                    } else {
                        filespacemanagerid = filespacemanagerid + "," + checkId.get(i);
                    }
                }
                if (name.equals("")) {
                    tvChoose1.setText("筛选");
                } else {
                    tvChoose1.setText(name);
                }
            }
            Log.d("qwer", "onActivityResult: " + filespacemanagerid);
            // Any new space filter restarts the list at page 1.
            pageindex = 1;
            request1();
        }

        // Result code 1011, sent back by the borrow form, reloads page 1 along with the type and
        // department lists.
        if (resultCode == 1011) {
            pageindex = 1;
            initData();
        }
    }


}
