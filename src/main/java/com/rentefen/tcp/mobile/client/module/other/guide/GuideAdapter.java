/*
 * Supplies a fixed set of guide pages to a ViewPager. The constructor first builds the GuideImage
 * specs and then one FrameLayout per spec, each holding a sized and offset ImageView loaded
 * through Glide. Every page is created up front and kept in views, so the pager callbacks only
 * attach, detach and identify those same View objects.
 */
package com.rentefen.tcp.mobile.client.module.other.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;
import com.rentefen.tcp.mobile.client.R;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

	private Context context;
	private List<View> views;
	private List<GuideAdapter.GuideImage> images;

	public GuideAdapter(Context context) {
		this.context = context;
		// initImages has to run first, because initViews iterates images and would hit null
		// otherwise.
		initImages();
		initViews();
	}

	private void initImages() {
		images = new ArrayList<>();
		// Every value, heights and top margins included, goes through the width-based
		// getPercentWidthSize, so each one scales with screen width.
		images.add(new GuideImage(R.drawable.guide_img_1, AutoUtils.getPercentWidthSize(685),
				AutoUtils.getPercentWidthSize(980), AutoUtils.getPercentWidthSize(45), AutoUtils.getPercentWidthSize(13)));
		images.add(new GuideImage(R.drawable.guide_img_2, AutoUtils.getPercentWidthSize(703),
				AutoUtils.getPercentWidthSize(969), AutoUtils.getPercentWidthSize(31), AutoUtils.getPercentWidthSize(31)));
		images.add(new GuideImage(R.drawable.guide_img_3, AutoUtils.getPercentWidthSize(703),
				AutoUtils.getPercentWidthSize(941), AutoUtils.getPercentWidthSize(31), AutoUtils.getPercentWidthSize(38)));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The cached View is both attached and returned as the page key, which is why
		// isViewFromObject compares by identity. destroyItem detaches it, so it has no parent when
		// this position is requested again.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// The null check covers a call before initViews has filled the list.
		return views != null ? views.size() : 0;
	}

	public void initViews() {
		views = new ArrayList<>();
		FrameLayout.LayoutParams params;
		for (int i = 0; i < images.size(); i++) {
			GuideAdapter.GuideImage image = images.get(i);
			FrameLayout rootView = new FrameLayout(context);
			ImageView imageView = new ImageView(context);
			// CENTER_CROP fills the spec's fixed width and height by cropping rather than
			// stretching the drawable.
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(context).load(image.imageRes).into(imageView);
			// This reads GuideImage's private fields directly, which a nested class allows, so the
			// getters are not used here.
			params = new FrameLayout.LayoutParams(image.width, image.height);
			params.leftMargin = image.leftMargin;
			params.topMargin = image.topMargin;
			rootView.addView(imageView, params);
			views.add(rootView);
		}
	}

	public static class GuideImage {

		private int imageRes;
		private int width;
		private int height;
		private int leftMargin;
		private int topMargin;

		public GuideImage(int imageRes, int width, int height, int leftMargin, int topMargin) {
			this.imageRes = imageRes;
			this.width = width;
			this.height = height;
			this.leftMargin = leftMargin;
			this.topMargin = topMargin;
		}

		public int getImageRes() {
			return imageRes;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}

		public int getLeftMargin() {
			return leftMargin;
		}

		public int getTopMargin() {
			return topMargin;
		}
	}

}
