/*
 * PagerAdapter that shows each entry of imgList in its own PhotoView, loaded by Glide with none_01
 * as placeholder. instantiateItem adds the view to the container and returns it as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes the view again.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sky.hs.hsb_whale_steward.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * One zoomable picture per page. Pages are rebuilt on notifyDataSetChanged, so a removed picture disappears.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        Glide.with(context).load(imgList.get(position)).apply(new RequestOptions().placeholder(R.drawable.none_01)).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page is reported as gone, so after a change each picture is loaded again.
        return POSITION_NONE;
    }
}
