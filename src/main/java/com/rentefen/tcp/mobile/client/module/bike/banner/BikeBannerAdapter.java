/*
 * Feeds a pager banner with one ImageView per banner entry. setBanners builds the views and starts
 * a Glide load of each slideshow URL. The PagerAdapter callbacks then add and remove those same
 * prebuilt views from the container. The page count is the size of the built list, or zero before
 * any list is set.
 */
package com.rentefen.tcp.mobile.client.module.bike.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rentefen.tcp.mobile.client.net.response.BikeBannerEntity;

import java.util.ArrayList;
import java.util.List;

public class BikeBannerAdapter extends PagerAdapter {
    private List<ImageView> imageViews;
    private Context context;

    public BikeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageViews != null ? imageViews.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the ImageView itself, because instantiateItem returns it, so an
        // identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * A null list keeps the current views, while any other list replaces them and an empty one
     * gives zero pages. notifyDataSetChanged is not called here.
     */
    public void setBanners(List<BikeBannerEntity> banners) {
        if (banners == null)
            return;
        imageViews = new ArrayList<>();

        for (int i = 0; i < banners.size(); i++) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(banners.get(i).getSlideshowUrl())
                    .into(iv);

            imageViews.add(iv);
        }
    }
}
