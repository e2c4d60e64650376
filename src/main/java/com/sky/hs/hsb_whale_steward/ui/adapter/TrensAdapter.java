/*
 * Binds one feed post into a list row: avatar, day and month, author name, text, optional address,
 * creation date, a picture/video strip, owner controls and a like summary. Three constructor flags
 * decide whether the avatar, the owner controls (delete and public toggle) and the author name
 * show. The media strip is built inside a post callback on ll_content so that the container's
 * measured width is known, and its layout depends on how many media items the post has. Taps on
 * media open PlusImageActivity for pictures or VitamioActivity for videos through toPlusImage and
 * toVideoPlay. Taps on delete, public, avatar and like go out as child clicks for the host to
 * handle.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Myorotherlist;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.VitamioActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * @describe 动态列表适配器(包括个人动态管理)
 */

public class TrensAdapter extends BaseQuickAdapter<Myorotherlist.DataBean.ListBean,BaseViewHolder> {
    //是否显示头像
    private boolean showAvator =false;
    //是否显示，删除，不公开
    private boolean showControl=false;
    //是否显示用户姓名
    private boolean showPersonName=true;

    /**
     * Width of ll_content in pixels, read after layout; it is shared by all rows, and each row's
     * posted callback overwrites it.
     */
    private int Width=0;

    /**
     * Two thirds of Width, used as the width of the four-item grid so that its two columns form a
     * compact 2x2 block.
     */
    private int Width4=0;

    /**
     * Leaves the flags at their field defaults: avatar hidden, controls hidden, name shown.
     */
    public TrensAdapter(int layoutResId, @Nullable List<Myorotherlist.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to avatar shown, controls hidden and name shown.
     */
    public TrensAdapter(List<Myorotherlist.DataBean.ListBean> data) {
        this(data,true,false,true);
    }

    /**
     * Fixes the row layout to item_trends; the three flags are read again on every convert call.
     */
    public TrensAdapter(List<Myorotherlist.DataBean.ListBean> data, boolean showAvator, boolean showControl, boolean showPersonName) {
        this(R.layout.item_trends, data);
        this.showAvator=showAvator;
        this.showControl=showControl;
        this.showPersonName=showPersonName;
    }

    @Override
    protected void convert(BaseViewHolder helper, Myorotherlist.DataBean.ListBean item) {
         /***************头像***********/
        ImageView iv_createAvatar =helper.getView(R.id.iv_createAvatar);
        // setGone shows the view when passed true and sets it GONE when passed false, so the
        // avatar follows showAvator and the name follows showPersonName.
        if(!showAvator){
            //不显示头像
            helper.setGone(R.id.iv_createAvatar,false);
        }else {
            //显示头像
            helper.setGone(R.id.iv_createAvatar,true);
        }
        /***************显示名字**********************/
        helper.setGone(R.id.tv_createUserName,showPersonName);

        // The avatar is loaded even when hidden, as a 300 by 300 circle with head_none shown until
        // it arrives.
        GlideApp.with(iv_createAvatar.getContext()).load(item.getHead().getBigImg())
                .override(300,300)//设置大小
                .placeholder(R.drawable.head_none)//设置占位图
                .circleCrop()
                .into(iv_createAvatar);

        /***************时间（月日）*******************/
        if(item.getShortDay()!=null){
            // Day, month, name, content and date get empty text when null, so a recycled row drops
            // the previous post's values.
            helper.setText(R.id.tv_day,item.getShortDay());
        }else{
            helper.setText(R.id.tv_day,"");
        }
        if (item.getShortMonth()!=null){
            helper.setText(R.id.tv_month,item.getShortMonth());
        }else{
            helper.setText(R.id.tv_month,"");
        }
        /**********昵称姓名 用户名********************/
        if(item.getName()!=null){
            helper.setText(R.id.tv_createUserName,item.getName());
        }else{
            helper.setText(R.id.tv_createUserName,"");
        }
        /***********文章内容******************/
        if(item.getContent()!=null){
            helper.setText(R.id.tv_circleContent,item.getContent());
        }else{
            helper.setText(R.id.tv_circleContent,"");
        }
        //地址
        if(!TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.tv_address,item.getAddress());
            helper.setGone(R.id.map_layout,true);
        }else{
            helper.setGone(R.id.map_layout,false);
        }
        /************创建日期*******************/
        if(item.getAddDateStr()!=null){
            helper.setText(R.id.tv_date,item.getAddDateStr());
        }else{
            helper.setText(R.id.tv_date,"");
        }
        // Held as finals so the posted Runnable and the click listeners inside it can capture
        // them.
        final List<AvatarBean> picList = item.getPiclist();
        final RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
        //图片视频列表
        final LinearLayout ll_content =helper.getView(R.id.ll_content);
        // Runs after the next layout pass, when ll_content has a real width; reading the width
        // directly in convert could give 0 for a freshly inflated row.
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                if(picList != null){//横向显示或者九宫格显示
                final int size = picList.size();
                // Example: a 900 px wide ll_content gives Width4 = 900*2/3 = 600, so a four-item
                // grid spans 600 px.
                Width= helper.getView(R.id.ll_content).getWidth();
                Width4=Width*2/3;
                if(size>1) {
                    // Four items go into a 2-column grid two thirds wide, forming a 2x2 block. Any
                    // other count above one uses a 3-column grid at full width; for example, 5
                    // items fill rows of 3 and 2.
                    if (size == 4) {
                        recyclerView_item.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Width4,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        recyclerView_item.setLayoutParams(lp);
                        recyclerView_item.setLayoutManager(new GridLayoutManager(recyclerView_item.getContext(), 2));
                        ImageAdapter adapter_item = new ImageAdapter(picList);
                        recyclerView_item.setAdapter(adapter_item);
                        final ArrayList<String> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            mList.add(picList.get(i).getBigImg());
                        }
                        //图片点击事件
                        adapter_item.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Source type 0 is a picture and 1 a video; any other value
                                // ignores the tap. The position indexes picList because the inner
                                // adapter was built on that same list.
                                if (picList.get(position).getSourceType() == 0) {
                                    //跳转到大图界面处理
                                    toPlusImage(picList, position);
                                } else if (picList.get(position).getSourceType() == 1) {
                                    String Url = picList.get(position).getVideoPath();
                                    //跳转到视频界面播放视频
                                    toVideoPlay(Url);
                                }

                            }
                        });
                    } else {
                        recyclerView_item.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        recyclerView_item.setLayoutParams(lp);
                        recyclerView_item.setLayoutManager(new GridLayoutManager(recyclerView_item.getContext(), 3));
                        ImageAdapter adapter_item = new ImageAdapter(picList);
                        recyclerView_item.setAdapter(adapter_item);
                        final ArrayList<String> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            mList.add(picList.get(i).getBigImg());
                        }
                        //图片点击事件
                        adapter_item.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (picList.get(position).getSourceType() == 0) {
                                    //跳转到大图界面处理
                                    toPlusImage(picList, position);
                                } else if (picList.get(position).getSourceType() == 1) {
                                    String Url = picList.get(position).getVideoPath();
                                    //跳转到视频界面播放视频
                                    toVideoPlay(Url);
                                }

                            }
                        });
                    }
                }else if(size==1){
                    //单张图片显示
                    recyclerView_item.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    recyclerView_item.setLayoutParams(lp);
                    // A single item uses a vertical linear list with SingleImageAdapter instead of
                    // a grid.
                    recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));
                    SingleImageAdapter adapter_item = new SingleImageAdapter(picList);
                    recyclerView_item.setAdapter(adapter_item);
                    ArrayList<String> mList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        mList.add(picList.get(i).getBigImg());
                    }
                    //图片点击事件
                    adapter_item.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if(picList.get(position).getSourceType()==0) {
                                //跳转到大图界面处理
                                toPlusImage( picList,position);
                            }else if(picList.get(position).getSourceType()==1){
                                String Url=picList.get(position).getVideoPath();
                                //跳转到视频界面播放视频
                                toVideoPlay(Url);
                            }

                        }
                    });

                }else{
                    // An empty list here, and a null list below, both hide the strip, so a
                    // recycled row shows no old media.
                    recyclerView_item.setVisibility(View.GONE);
                }
            }else{
                    recyclerView_item.setVisibility(View.GONE);
                }
            }
    });
        /************显示删除，不公开**********************/
        if(item.getUserId().equalsIgnoreCase(App.getInstance().getUserMessage().getUserId()) && showControl) {//自己的
            helper.setGone(R.id.tv_del,true);
            helper.setGone(R.id.tv_public,true);
            if(item.isIsPublic()){
                helper.setText(R.id.tv_public,"公开");
            }else{
                helper.setText(R.id.tv_public,"不公开");
            }
        }else{//别人的
            helper.setGone(R.id.tv_del,false);
            helper.setGone(R.id.tv_public,false);
        }
        /*********赞**********/
        //是否已点赞，点赞为true,未点赞false
        if(item.isFabulous()){
            helper.setImageResource(R.id.iv_appreciate,R.drawable.arc_like_click);
        }else{
            helper.setImageResource(R.id.iv_appreciate,R.drawable.arc_like);
        }
        // The count text is shown as received; parsing only decides whether the liker row appears.
        if(!TextUtils.isEmpty(item.getFabulousNum())) {
            helper.setText(R.id.tv_appreciate, item.getFabulousNum());
            int num =0;
            try {
                num=Integer.parseInt(item.getFabulousNum());
            }catch (Exception e){}
            if(num > 0) {
                helper.setGone(R.id.fl_appreciate, true);
                //设置点赞人
                StringBuilder sb=new StringBuilder();
                if(item.getFabulousList()!=null) {
                    int size = item.getFabulousList().size();
                    // Names are joined with commas after six leading spaces; for example, likers
                    // [A, B] give six spaces followed by "A,B".
                    sb.append("      ");
                    for(int i=0;i<size;i++) {
                        if(i!=0) {
                            sb.append(",");
                        }
                        sb.append(item.getFabulousList().get(i));
                    }
                    helper.setText(R.id.tv_app_list,sb.toString());
                }


            }else{
                helper.setGone(R.id.fl_appreciate, false);
            }
        }else{
            helper.setGone(R.id.fl_appreciate, false);
            // An empty or null count shows "0" and hides the liker row.
            helper.setText(R.id.tv_appreciate,"0");
        }
        /***************点击事件*************/
        helper.addOnClickListener(R.id.tv_del);//删除
        helper.addOnClickListener(R.id.tv_public);//私密

        helper.addOnClickListener(R.id.iv_createAvatar);//头像
        helper.addOnClickListener(R.id.iv_appreciate);//赞

    }
    /**
     * Passes the video URL to VitamioActivity as the "url" extra and starts it from the adapter's
     * context.
     */
    private void toVideoPlay( String url) {
        Intent intent=new Intent(mContext,VitamioActivity.class);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }
    /**
     * The viewer receives only pictures, so the tapped index in the mixed list must be remapped
     * into the picture-only list.
     */
    private void toPlusImage( List<AvatarBean> mList,int position) {
        //我的动态图片的列表
        ArrayList<String> mPicList=new ArrayList<>();
        int size=mList.size();
        for (int i=0;i<size;i++){
            if(mList.get(i).getSourceType()==0) {//图片

                mPicList.add(mList.get(i).getBigImg());
            }else{//视频
                continue;
            }
        }
        String path=mList.get(position).getBigImg();
        //获取点击图片的相对位置
        int relPosition = mPicList.indexOf(path);
        Intent intent = new Intent(mContext, PlusImageActivity.class);

        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", relPosition);//对于所以集合里的位置
        intent.putExtra("need_delete", false);
        mContext.startActivity(intent);
    }
}
