/*
 * Lets the user pick file spaces from a three-level tree shown in three side-by-side lists, and
 * returns the pick to the caller. The tree comes in as three serializable extras, or is fetched
 * from the server when the first level arrives empty; in that case the path named by the id extras
 * is ticked in advance. Ticking an item on level one or two loads its children into the next list.
 * Level three allows several ticks. On confirm the code gathers names from every level and ids
 * from the deepest level that has a tick, and returns them with the three lists.
 */
package com.sky.hs.hsb_whale_steward.ui.activity.files;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.files.FileSpaceBean;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterfilesActivity extends BaseActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * One adapter per level, each backed by the matching mDatas list below, so every change to a
     * list must be followed by notifyDataSetChanged on its adapter.
     */
    private BaseQuickAdapter<FileSpaceBean.DataBean,BaseViewHolder> adapter;
    private BaseQuickAdapter<FileSpaceBean.DataBean.ChildrenBeanX,BaseViewHolder> adapter2;
    private BaseQuickAdapter<FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean,BaseViewHolder> adapter3;
    /**
     * The lists hold references to the bean objects, so a tick set through mDatas2 or mDatas3 also
     * changes the child objects inside the level-one tree that is sent back.
     */
    List<FileSpaceBean.DataBean> mDatas=new ArrayList<>();
    List<FileSpaceBean.DataBean.ChildrenBeanX> mDatas2=new ArrayList<>();
    List<FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean> mDatas3=new ArrayList<>();
    /**
     * Parallel lists per level: index k of a checkIdN list and index k of its checkIdNameN list
     * describe the same item, which is why removals always take the same index from both.
     */
    List<String> checkId1=new ArrayList<>();
    List<String> checkIdName1=new ArrayList<>();
    List<String> checkId2=new ArrayList<>();
    List<String> checkIdName2=new ArrayList<>();
    List<String> checkId3=new ArrayList<>();
    List<String> checkIdName3=new ArrayList<>();
    /**
     * Filled only on confirm and sent back as the result extras.
     */
    List<String> checkname=new ArrayList<>();
    List<String> checkId=new ArrayList<>();
    /**
     * Ids read from the id1, id2 and id3 extras in request1. A field keeps its previous value when
     * its extra is absent.
     */
    String AId="",BId="",CId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData decides whether to fetch by looking
        // at the lists initView loads from the intent.
        setContentView(com.sky.hs.hsb_whale_steward.R.layout.activity_filterfiles);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView(){
        setInitColor(false);
        tvTitle.setText("筛选");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The three adapters share one item layout and differ only in bean type; the radio icon
        // reflects the item's ischeck flag on every bind.
        adapter=new BaseQuickAdapter<FileSpaceBean.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_selector_files,mDatas) {
            @Override
            protected void convert(BaseViewHolder viewHolder, FileSpaceBean.DataBean item) {
                if (!TextUtils.isEmpty(item.getName())){
                    viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name,item.getName());
                }
                if (item.isIscheck()){
                    viewHolder.setImageDrawable(R.id.iv,getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.radio_select));
                }else{
                    viewHolder.setImageDrawable(R.id.iv,getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.radio_none));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Level one is single-choice. Tapping an unticked item ticks only that one and loads its
        // children as level two. Tapping the ticked item unticks everything and empties levels two
        // and three.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mDatas.get(position).isIscheck()){
                    for (int i=0;i<mDatas.size();i++){
                        mDatas.get(i).setIscheck(false);
                    }
                    mDatas.get(position).setIscheck(true);
                    mDatas2.clear();
                    mDatas2.addAll(mDatas.get(position).getChildren());
                    for (int i=0;i<mDatas2.size();i++){
                        // The newly loaded children are unticked so that ticks left in that branch
                        // from an earlier visit do not show up.
                        mDatas2.get(i).setIscheck(false);
                    }
                    // Level-three items are unticked before the list is cleared, so the ticks
                    // stored in the tree objects are dropped and not restored if that branch is
                    // opened again.
                    for (int j=0;j<mDatas3.size();j++){
                        mDatas3.get(j).setIscheck(false);
                    }
                    mDatas3.clear();
                    checkId2.clear();
                    checkIdName2.clear();
                    checkId3.clear();
                    checkIdName3.clear();
                }else{
                    for (int i=0;i<mDatas.size();i++){
                        mDatas.get(i).setIscheck(false);
                    }
                    for (int i=0;i<mDatas2.size();i++){
                        mDatas2.get(i).setIscheck(false);
                    }
                    for (int j=0;j<mDatas3.size();j++){
                        mDatas3.get(j).setIscheck(false);
                    }
                    mDatas2.clear();
                    mDatas3.clear();
                    checkId2.clear();
                    checkIdName2.clear();
                    checkId3.clear();
                    checkIdName3.clear();
                }
                // All three adapters are notified because this handler changes the contents of all
                // three lists.
                adapter.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager2=new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager2);
        adapter2=new BaseQuickAdapter<FileSpaceBean.DataBean.ChildrenBeanX, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_selector_files,mDatas2) {
            @Override
            protected void convert(BaseViewHolder viewHolder, FileSpaceBean.DataBean.ChildrenBeanX item) {
                if (!TextUtils.isEmpty(item.getName())){
                    viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name,item.getName());
                }
                if (item.isIscheck()){
                    viewHolder.setImageDrawable(R.id.iv,getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.radio_select));
                }else{
                    viewHolder.setImageDrawable(R.id.iv,getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.radio_none));
                }
            }
        };
        recyclerView2.setAdapter(adapter2);
        // Level two works like level one but one step down: ticking loads its children into level
        // three with no ticks, and tapping the ticked item empties level three.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mDatas2.get(position).isIscheck()){
                    for (int i=0;i<mDatas2.size();i++){
                        mDatas2.get(i).setIscheck(false);
                    }
                    mDatas2.get(position).setIscheck(true);
                    mDatas3.clear();
                    mDatas3.addAll(mDatas2.get(position).getChildren());
                    for (int i=0;i<mDatas3.size();i++){
                        mDatas3.get(i).setIscheck(false);
                    }
                }else{
                    for (int i=0;i<mDatas2.size();i++){
                        mDatas2.get(i).setIscheck(false);
                    }
                    for (int j=0;j<mDatas3.size();j++){
                        mDatas3.get(j).setIscheck(false);
                    }
                    mDatas3.clear();
                }
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                // Level-three ids are cleared after any level-two tap, since the level-three list
                // has either been replaced or emptied.
                checkId3.clear();
                checkIdName3.clear();
            }
        });

        LinearLayoutManager manager3=new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager3);
        adapter3=new BaseQuickAdapter<FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_selector_files,mDatas3) {
            @Override
            protected void convert(BaseViewHolder viewHolder, FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean  item) {
                if (!TextUtils.isEmpty(item.getName())){
                    viewHolder.setText(com.sky.hs.hsb_whale_steward.R.id.item_cost_name,item.getName());
                }
                if (item.isIscheck()){
                    viewHolder.setImageDrawable(R.id.iv,getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.radio_select));
                }else{
                    viewHolder.setImageDrawable(R.id.iv,getResources().getDrawable(com.sky.hs.hsb_whale_steward.R.drawable.radio_none));
                }
            }
        };
        recyclerView3.setAdapter(adapter3);
        // Level three is multi-choice: each tap flips only that item's flag. Ids are not recorded
        // here; getListNameId gathers them from the flags on confirm.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mDatas3.get(position).isIscheck()){
                    mDatas3.get(position).setIscheck(true);
                    adapter3.notifyDataSetChanged();
                }else{
                    mDatas3.get(position).setIscheck(false);
                    adapter3.notifyDataSetChanged();
                }
            }
        });
        //intent
        mDatas.clear();
        mDatas2.clear();
        mDatas3.clear();
        // Each cast assumes the extra is a List of the matching bean type. getListNameId then
        // rebuilds the id and name lists from the incoming ticks.
        mDatas.addAll((List<FileSpaceBean.DataBean>)getIntent().getSerializableExtra("mdatas1"));
        mDatas2.addAll((List<FileSpaceBean.DataBean.ChildrenBeanX>)getIntent().getSerializableExtra("mdatas2"));
        mDatas3.addAll((List<FileSpaceBean.DataBean.ChildrenBeanX.ChildrenBean>)getIntent().getSerializableExtra("mdatas3"));
        getListNameId();
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
    }

    /**
     * Rebuilds the six id and name lists from the current ischeck flags, one level at a time.
     * Because all lists are emptied first, the else branch only takes effect when a ticked item
     * and a later unticked item share an id. For example, ids [a ticked, a unticked] leave
     * checkId1 empty.
     */
    private void getListNameId(){
        checkId1.clear();
        checkId2.clear();
        checkId3.clear();
        checkIdName1.clear();
        checkIdName2.clear();
        checkIdName3.clear();
        for (int i=0;i<mDatas.size();i++){
            if (mDatas.get(i).isIscheck()){
                checkId1.add(mDatas.get(i).getFileSpaceId());
                checkIdName1.add(mDatas.get(i).getName());
            }else{
                int k=checkId1.indexOf(mDatas.get(i).getFileSpaceId());
                if (k>=0){
                    checkId1.remove(k);
                    checkIdName1.remove(k);
                }
            }
        }
        for (int i=0;i<mDatas2.size();i++){
            if (mDatas2.get(i).isIscheck()){
                checkId2.add(mDatas2.get(i).getFileSpaceId());
                checkIdName2.add(mDatas2.get(i).getName());
            }else{
                int k=checkId2.indexOf(mDatas2.get(i).getFileSpaceId());
                if (k>=0){
                    checkId2.remove(k);
                    checkIdName2.remove(k);
                }
            }
        }
        for (int i=0;i<mDatas3.size();i++){
            if (mDatas3.get(i).isIscheck()){
                checkId3.add(mDatas3.get(i).getFileSpaceId());
                checkIdName3.add(mDatas3.get(i).getName());
            }else{
                int k=checkId3.indexOf(mDatas3.get(i).getFileSpaceId());
                if (k>=0){
                    checkId3.remove(k);
                    checkIdName3.remove(k);
                }
            }
        }
    }

    private void initData(){
        // The server is asked for the tree only when the intent brought no level-one items. mDatas
        // is created with the field, so the size test is what decides.
        if (mDatas==null||mDatas.size()==0){
            request1();
        }

    }

    /**
     * Handles back, reset and confirm. Back finishes without calling setResult, so the caller gets
     * no data.
     */
    @OnClick({R.id.iv_back,com.sky.hs.hsb_whale_steward.R.id.tv_reset,R.id.tv_ok})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case com.sky.hs.hsb_whale_steward.R.id.tv_reset:
                // Reset unticks every visible item and empties levels two and three, leaving only
                // the level-one list on screen.
                for (int i=0;i<mDatas.size();i++){
                    mDatas.get(i).setIscheck(false);
                }
                for (int i=0;i<mDatas2.size();i++){
                    mDatas2.get(i).setIscheck(false);
                }
                for (int i=0;i<mDatas3.size();i++){
                    mDatas3.get(i).setIscheck(false);
                }
                mDatas2.clear();
                mDatas3.clear();
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                checkId1.clear();
                checkId2.clear();
                checkId3.clear();
                checkIdName1.clear();
                checkIdName2.clear();
                checkIdName3.clear();
                break;

            case R.id.tv_ok:
                // The lists are rebuilt from the flags first, because the click handlers only
                // clear them and never add to them.
                getListNameId();
                checkname.clear();
                checkId.clear();
                // Names are joined in level order, so a pick of A on level one, B on level two and
                // C, D on level three gives [A, B, C, D].
                if (checkIdName1.size()>0){
                   checkname.addAll(checkIdName1);
                }
                if (checkIdName2.size()>0){
                    checkname.addAll(checkIdName2);
                }
                if (checkIdName3.size()>0){
                    checkname.addAll(checkIdName3);
                }
                // Only the deepest level that has a tick supplies ids. In that same example
                // checkId is [C's id, D's id]. With nothing ticked on level three it is [B's id].
                // With nothing ticked anywhere it is empty.
                if (checkId3.size()>0){
                    checkId.addAll(checkId3);
                }else if (checkId2.size()>0){
                    checkId.addAll(checkId2);
                }else{
                    checkId.addAll(checkId1);
                }
                Intent intent=new Intent(this,ArchiveFileActivity.class);
                intent.putExtra("mdatas1",(Serializable)mDatas);
                intent.putExtra("mdatas2",(Serializable)mDatas2);
                intent.putExtra("mdatas3",(Serializable)mDatas3);
                intent.putExtra("checkname",(Serializable)checkname);
                intent.putExtra("checkId",(Serializable)checkId);
                // The three lists go back so the caller can reopen this screen with the same tree
                // and ticks.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @BindView(com.sky.hs.hsb_whale_steward.R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_net_dismiss)
    TextView tvNetDismiss;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.ll_district)
    LinearLayout llDistrict;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_reset)
    TextView tvReset;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.tv_back)
    TextView tvBack;
    @BindView(com.sky.hs.hsb_whale_steward.R.id.sl_bottom)
    ShadowLayout slBottom;


    /**
     * Fetches the whole file-space tree with an empty parameter map. The result is handled in the
     * callback, which replaces level one and may tick a path.
     */
    private void request1() {
        HashMap<String, String> hashMap = new HashMap<>();
        requestGet("http://api.example/api/v1_0/folder/getfilespace", hashMap, null, new MyCallBack() {
            @Override
            public void callback(String response) {

                FileSpaceBean respon = null;
                try {
                    // A parse failure is only logged and leaves respon null.
                    respon = App.getInstance().gson.fromJson(response, FileSpaceBean.class);
                }catch (Exception e){
                    Log.d("qwer", "callback: "+e);
                }
                // Level one is emptied before the null check. After a failed parse the list is
                // cleared but no adapter is notified.
                mDatas.clear();
                if (respon != null) {
                    if (respon.getData()!=null){
                        mDatas.addAll(respon.getData());
                    }
                    //根据传入的id进行逐级筛选出子集
                    if (respon.getData()!=null&&respon.getData().size()>0&&mDatas3.size()==0){
                        if (getIntent().getStringExtra("id1")!=null){
                            AId=getIntent().getStringExtra("id1");
                        }
                        if (getIntent().getStringExtra("id2")!=null){
                            BId=getIntent().getStringExtra("id2");
                        }
                        if (getIntent().getStringExtra("id3")!=null){
                            CId=getIntent().getStringExtra("id3");
                        }
                        // Walks the tree along the ids. Each level-one match becomes level two,
                        // and each level-two match inside it becomes level three. For example,
                        // with id1=X and id2=Y, item X is ticked and its children fill level two.
                        // Then child Y is ticked and its children fill level three, where the
                        // child with id3 is ticked. If several level-one items match, the last
                        // match decides the contents of level two.
                        for (int i=0;i<mDatas.size();i++){
                            if (mDatas.get(i).getFileSpaceId().equals(AId)){
                                mDatas.get(i).setIscheck(true);
                                mDatas2.clear();
                                mDatas2.addAll(mDatas.get(i).getChildren());
                                for (int j=0;j<mDatas2.size();j++){
                                    if (mDatas2.get(j).getFileSpaceId().equals(BId)){
                                        mDatas2.get(j).setIscheck(true);
                                        mDatas3.clear();
                                        mDatas3.addAll(mDatas2.get(j).getChildren());
                                        for (int y=0;y<mDatas3.size();y++){
                                            if (mDatas3.get(y).getFileSpaceId().equals(CId)){
                                                mDatas3.get(y).setIscheck(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Adapters are refreshed only when a response was parsed.
                    adapter.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                }
            }
        });
    }
}
