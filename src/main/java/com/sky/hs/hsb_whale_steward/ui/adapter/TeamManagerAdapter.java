/*
 * Binds a mixed feed of posts and client ratings, choosing the layout from each TeamManagerBean's
 * item type. Type 1 reads bean1 and lays out its pictures in a nested RecyclerView. It does this
 * inside a posted Runnable, because the grid width depends on the measured row. Taps on a picture
 * go to toPlusImage for images or toVideoPlay for videos, and both start an activity through the
 * inherited mContext. Type 2 reads bean2 and draws a name, tags and a five-star score.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.AvatarBean;
import com.sky.hs.hsb_whale_steward.common.domain.Getclientcomment;
import com.sky.hs.hsb_whale_steward.common.domain.Myorotherlist;
import com.sky.hs.hsb_whale_steward.common.domain.TeamManagerBean;
import com.sky.hs.hsb_whale_steward.ui.activity.PlusImageActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.VitamioActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.MyLabelsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamManagerAdapter extends BaseMultiItemQuickAdapter<TeamManagerBean, BaseViewHolder> {

    /**
     * With these defaults the author avatar is hidden, the delete and visibility controls are
     * hidden, and the author name is shown.
     */
    private boolean showAvator = false;
    private boolean showControl = false;
    private boolean showPersonName = true;

    /**
     * These fields are shared by every row and overwritten each time a posted layout Runnable
     * runs, so they only hold the width of the last row measured.
     */
    private int Width = 0;
    private int Width4 = 0;

    /**
     * Type 1 is a post (item_trends) and type 2 is a rating (item_list_accept_appraise); any other
     * type falls to the empty default branch and binds nothing.
     */
    public TeamManagerAdapter(List<TeamManagerBean> data) {
        super(data);
        addItemType(1, R.layout.item_trends);
        addItemType(2, R.layout.item_list_accept_appraise);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeamManagerBean bean) {
        switch (helper.getItemViewType()) {
            case 1:

                // Type-1 rows read only bean1, so the bean's item type must match which field is
                // filled.
                Myorotherlist.DataBean.ListBean  item=bean.bean1;

                final ImageView iv_createAvatar = helper.getView(R.id.iv_createAvatar);
                if (!showAvator) {
                    helper.setGone(R.id.iv_createAvatar, false);
                } else {
                    helper.setGone(R.id.iv_createAvatar, true);
                }
                // setGone(id, true) shows the view and false removes it from layout, so the name
                // follows showPersonName.
                helper.setGone(R.id.tv_createUserName, showPersonName);
                // The avatar is loaded whether or not it is visible; head_none shows until the
                // load finishes.
                GlideApp.with(iv_createAvatar.getContext()).load(item.getHead().getBigImg()).override(300, 300).placeholder(R.drawable.head_none).circleCrop().into(iv_createAvatar);
                if (item.getShortDay() != null) {
                    helper.setText(R.id.tv_day, item.getShortDay());
                } else {
                    helper.setText(R.id.tv_day, "");
                }
                if (item.getShortMonth() != null) {
                    helper.setText(R.id.tv_month, item.getShortMonth());
                } else {
                    helper.setText(R.id.tv_month, "");
                }
                if (item.getName() != null) {
                    helper.setText(R.id.tv_createUserName, item.getName());
                } else {
                    helper.setText(R.id.tv_createUserName, "");
                }
                if (item.getContent() != null) {
                    helper.setText(R.id.tv_circleContent, item.getContent());
                } else {
                    helper.setText(R.id.tv_circleContent, "");
                }
                // The map strip appears only for a non-empty address, so null and "" both hide it.
                if (!TextUtils.isEmpty(item.getAddress())) {
                    helper.setText(R.id.tv_address, item.getAddress());
                    helper.setGone(R.id.map_layout, true);
                }else{
                    helper.setGone(R.id.map_layout, false);
                }
                if (item.getAddDateStr() != null) {
                    helper.setText(R.id.tv_date, item.getAddDateStr());
                } else {
                    helper.setText(R.id.tv_date, "");
                }

                // picList is captured by the Runnable below and by each click listener, so every
                // one of them reads the list this row was bound with.
                final List<AvatarBean> picList = item.getPiclist();

                final RecyclerView recyclerView_item = helper.getView(R.id.recyclerView_item);
                final LinearLayout ll_content = (LinearLayout) helper.getView(R.id.ll_content);
                // Posting defers the work until after layout, when ll_content has a real width;
                // read during binding, getWidth would still be 0.
                ll_content.post(new Runnable() {
                    @Override
                    public void run() {
                        if (picList != null) {
                            final int size = picList.size();
                            // Width4 is two thirds of the row width, e.g. a 900 px row gives 600
                            // px. With integer maths, 100 px gives 66.
                            Width = helper.getView(R.id.ll_content).getWidth();
                            Width4 = Width*2/3;
                            // Four pictures form a 2×2 grid at two-thirds width; 2, 3 or 5+ use a
                            // full-width 3-column grid; one uses a single full-width item; none
                            // hides the list.
                            if(size>1){
                                if(size==4){
                                    recyclerView_item.setVisibility(View.VISIBLE);
                                    recyclerView_item.setLayoutParams(new LinearLayout.LayoutParams(Width4, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    recyclerView_item.setLayoutManager(new GridLayoutManager(recyclerView_item.getContext(),2));
                                    ImageAdapter adapter_item = new ImageAdapter(picList);
                                    recyclerView_item.setAdapter(adapter_item);
                                    final ArrayList<String> mList = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        mList.add(picList.get(i).getBigImg());
                                    }
                                    // Source type 0 opens the image viewer and 1 plays the video
                                    // at getVideoPath; any other type does nothing on tap.
                                    adapter_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            if(picList.get(position).getSourceType() == 0){
                                                //图片
                                                toPlusImage(picList,position);
                                            }else if(picList.get(position).getSourceType() == 1){
                                                String url = picList.get(position).getVideoPath();
                                                toVideoPlay(url);
                                            }
                                        }
                                    });
                                } else {
                                    // A new ImageAdapter and layout manager are set on every bind,
                                    // so the nested list never keeps a previous row's pictures.
                                    recyclerView_item.setVisibility(View.VISIBLE);
                                    recyclerView_item.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    recyclerView_item.setLayoutManager(new GridLayoutManager(recyclerView_item.getContext(), 3));
                                    ImageAdapter adapter_item = new ImageAdapter(picList);
                                    recyclerView_item.setAdapter(adapter_item);
                                    final ArrayList<String> mList = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        mList.add(picList.get(i).getBigImg());
                                    }
                                    adapter_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            if(picList.get(position).getSourceType() == 0){
                                                //图片
                                                toPlusImage(picList,position);
                                            }else if(picList.get(position).getSourceType() == 1){
                                                String url = picList.get(position).getVideoPath();
                                                toVideoPlay(url);
                                            }
                                        }
                                    });
                                }
                            }else if(size == 1){
                                // A single picture uses SingleImageAdapter in a vertical list, so
                                // it draws at the larger 650 px decode size instead of as a grid
                                // cell.
                                recyclerView_item.setVisibility(View.VISIBLE);
                                recyclerView_item.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                recyclerView_item.setLayoutManager(new LinearLayoutManager(recyclerView_item.getContext()));
                                SingleImageAdapter adapter_item = new SingleImageAdapter(picList);
                                recyclerView_item.setAdapter(adapter_item);
                                final ArrayList<String> mList = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    mList.add(picList.get(i).getBigImg());
                                }
                                adapter_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if(picList.get(position).getSourceType() == 0){
                                            //图片
                                            toPlusImage(picList,position);
                                        }else if(picList.get(position).getSourceType() == 1){
                                            String url = picList.get(position).getVideoPath();
                                            toVideoPlay(url);
                                        }
                                    }
                                });
                            }else{
                                // An empty list hides the nested view, as a null list does below,
                                // so a recycled row does not keep old pictures.
                                recyclerView_item.setVisibility(View.GONE);
                            }
                        } else {
                            recyclerView_item.setVisibility(View.GONE);
                        }
                    }
                });

                // The delete and visibility controls need both conditions: the post's author id
                // equals the logged-in user's id, ignoring case, and showControl is true. The
                // label then shows whether the post is public.
                if (item.getUserId().equalsIgnoreCase(App.getInstance().getUserMessage().getUserId()) && showControl) {
                    helper.setGone(R.id.tv_del, true);
                    helper.setGone(R.id.tv_public, true);
                    if (item.isIsPublic()) {
                        helper.setText(R.id.tv_public, "公开");
                    } else {
                        helper.setText(R.id.tv_public, "不公开");
                    }
                } else {
                    helper.setGone(R.id.tv_del, false);
                    helper.setGone(R.id.tv_public, false);
                }
                // The heart icon shows the filled drawable when the current user has liked the
                // post.
                if (item.isFabulous()) {
                    helper.setImageResource(R.id.iv_appreciate, R.drawable.arc_like_click);
                } else {
                    helper.setImageResource(R.id.iv_appreciate, R.drawable.arc_like);
                }
                // The count text is shown as given, but the likers strip needs a parsed value
                // above 0. "3" shows it; "0" or a non-number such as "3k" hides it, because a
                // failed parse leaves num at 0.
                if (!TextUtils.isEmpty(item.getFabulousNum())) {
                    helper.setText(R.id.tv_appreciate, item.getFabulousNum());
                    int num = 0;
                    try {
                        num = Integer.parseInt(item.getFabulousNum());
                    } catch (Exception e) {
                    }
                    if (num > 0) {
                        helper.setGone(R.id.fl_appreciate, true);
                        StringBuilder sb = new StringBuilder();
                        if (item.getFabulousList() != null) {
                            final int size = item.getFabulousList().size();
                            // The names follow six leading spaces and are joined with commas, e.g.
                            // ["Li","Wang"] gives "      Li,Wang". With a null list the strip
                            // still shows, holding empty text.
                            sb.append("      ");
                            for (int i = 0; i < size; i++) {
                                if (i != 0) {
                                    sb.append(",");
                                }
                                sb.append(item.getFabulousList().get(i));
                            }
                        }
                        helper.setText(R.id.tv_app_list, sb.toString());
                    } else {
                        helper.setGone(R.id.fl_appreciate, false);
                    }
                } else {
                    // A null or empty count hides the strip and displays "0".
                    helper.setGone(R.id.fl_appreciate, false);
                    helper.setText(R.id.tv_appreciate, "0");
                }
                // These child views are forwarded to the adapter's item-child click listener,
                // which the adapter's owner handles.
                helper.addOnClickListener(R.id.tv_del);
                helper.addOnClickListener(R.id.tv_public);
                helper.addOnClickListener(R.id.iv_createAvatar);
                helper.addOnClickListener(R.id.iv_appreciate);
                break;
            case 2:

                // Rating rows read only bean2; when it is null nothing in the row is bound.
                Getclientcomment.DataBean mdata= bean.bean2;
                if (mdata != null) {

                    // A big-image URL is needed to load the avatar; otherwise the row shows the
                    // head_none drawable instead.
                    if(mdata.getAvatar()!=null && mdata.getAvatar().getBigImg()!=null){
                        ImageView iv_avator = helper.getView(R.id.iv_avator);
                        GlideApp.with(iv_avator.getContext()).load(mdata.getAvatar().getBigImg()).placeholder(R.drawable.head_none).override(300,300).circleCrop().into(iv_avator);
                    }else{
                        // Clearing cancels any Glide load still pending on this recycled view, so
                        // it cannot later overwrite the placeholder set next.
                        GlideApp.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.iv_avator));
                        helper.setImageResource(R.id.iv_avator, R.drawable.head_none);
                    }

                    if(mdata.getName()!=null){
                        helper.setText(R.id.tv_username,mdata.getName());
                    }else{
                        helper.setText(R.id.tv_username,"");
                    }
                    if(mdata.getAddDateStr()!=null){
                        helper.setText(R.id.tv_date,mdata.getAddDateStr());
                    }else{
                        helper.setText(R.id.tv_date,"");
                    }
                    if(mdata.getContent()!=null){
                        helper.setText(R.id.tv4,mdata.getContent());
                    }else{
                        helper.setText(R.id.tv4,"");
                    }

                    final MyLabelsView labels = helper.getView(R.id.labels);

                    if(mdata.getLableStr()!=null) {
                        // split never returns an empty array, so a non-null label string always
                        // shows the view; e.g. "fast,polite" gives two tags.
                        List<String> tagList = Arrays.asList(mdata.getLableStr().split(","));
                        if(tagList!=null && tagList.size()>0) {
                            labels.setVisibility(View.VISIBLE);
                            // The text provider returns each tag string unchanged as its label
                            // text.
                            labels.setLabels(tagList, new MyLabelsView.LabelTextProvider<String>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, String data) {
                                    return data;
                                }
                            });
                        }else{
                            labels.setVisibility(View.GONE);
                        }
                    }else{
                        labels.setVisibility(View.GONE);
                    }


                    // The cast truncates the score, e.g. 4.7 becomes 4, shown as "4分" with four
                    // filled stars.
                    int statLevel = (int) mdata.getScore();

                    helper.setText(R.id.tv_star_num,statLevel+"分");


                    // The number of filled stars is the score held to 0..5: 5 or more fills all
                    // five, and 0 or a negative score fills none.
                    if(statLevel>=5){
                        helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star3,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star4,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star5,R.drawable.list_score_click);
                    }else if(statLevel>=4){
                        helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star3,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star4,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
                    }else if(statLevel>=3){
                        helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star3,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
                    }else if(statLevel>=2){
                        helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star2,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star3,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
                    }else if(statLevel>=1){
                        helper.setImageResource(R.id.iv_star1,R.drawable.list_score_click);
                        helper.setImageResource(R.id.iv_star2,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star3,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
                    }else{
                        helper.setImageResource(R.id.iv_star1,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star2,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star3,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star4,R.drawable.list_score_none);
                        helper.setImageResource(R.id.iv_star5,R.drawable.list_score_none);
                    }

                }
                break;
            default:
        }
    }

    /**
     * Starts VitamioActivity with the video address under the "url" extra.
     */
    private void toVideoPlay(String url) {
        Intent intent = new Intent(mContext, VitamioActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * Clicks only reach this method for source type 0, so the clicked item is always an image.
     */
    private void toPlusImage(List<AvatarBean> mList, int position) {

        // The viewer gets only image URLs, so the clicked item's index in the full list must be
        // remapped.
        ArrayList<String> mPicList = new ArrayList<>();

        // only images go to the viewer, videos are skipped
        for (int i = 0, size = mList.size(); i < size; i++) {
            if(mList.get(i).getSourceType()==0) {
                mPicList.add(mList.get(i).getBigImg());
            }
        }

        // For example, with [video, image A, image B] and a click at position 2, mPicList is [A,
        // B] and relPosition is 1. When two items share a URL, indexOf returns the first match.
        int relPosition = mPicList.indexOf(mList.get(position).getBigImg());

        Intent intent = new Intent(mContext, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", relPosition);
        // need_delete false opens the viewer without delete controls for these pictures.
        intent.putExtra("need_delete", false);
        mContext.startActivity(intent);
    }
}
