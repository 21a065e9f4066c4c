/*
 * Shows the first-run guide pages in a ViewPager with a row of dot indicators. Afterwards it
 * routes to the main screen when a user is stored, or to code login otherwise. initViews builds
 * the adapter, the page listener and the dots; the listener reads indicators, which initIndicators
 * fills in the same call. The selected dot is drawn wider, and on the last page the dots give way
 * to the go-next button. initData clears the first-launch flag, so the next splash goes past the
 * guide.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.DensityUtil;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.GuideBinding;
import com.rentefen.tcp.mobile.client.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.other.guide.GuideAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideBinding, Presenter> {
    GuideAdapter pagerAdapter;
    /**
     * One ImageView per page, in page order, so index i matches pager position i.
     */
    List<ImageView> indicators;

    /**
     * Height of every dot and width of the unselected ones: 7dp converted to pixels.
     */
    private final int dotSize = DensityUtil.dp2px(7f);
    /**
     * Width of the selected dot, 24dp, so it shows as a 24 by 7dp bar.
     */
    private final int selectedDotWidth = DensityUtil.dp2px(24f);


    private void onSkipClicked(View view) {
        navigateToNextScreen();
    }

    private void onStartClicked(View view) {
        navigateToNextScreen();
    }

    /**
     * Page 0 starts selected. Later dots get a left margin of 8, scaled by screen height.
     * onPageSelected changes only the width and height of each dot's LayoutParams, so these
     * margins stay.
     */
    private void initIndicators() {
        indicators = new ArrayList<>();

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ImageView indexPointImg = new ImageView(GuideActivity.this);
            LinearLayout.LayoutParams para;
            if (i == 0) {
                para = new LinearLayout.LayoutParams(selectedDotWidth, dotSize);
                indexPointImg.setImageResource(R.drawable.guide_index_point_seleted);
            } else {
                para = new LinearLayout.LayoutParams(dotSize, dotSize);
                indexPointImg.setImageResource(R.drawable.guide_index_point_unseleted);
                para.leftMargin = com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(8);
            }

            indicators.add(indexPointImg);
            binding.indexPointLayout.addView(indexPointImg, para);
        }
    }

    /**
     * Both buttons end here. A non-null stored user picks MainActivity, otherwise
     * VerificationCodeLoginActivity is started, and then the guide exits.
     */
    private void navigateToNextScreen() {
        IntentUtils.startActivity
                (this, UserManager.getInstance().getUser() != null ?
                        MainActivity.class : VerificationCodeLoginActivity.class);
        exitActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {

        pagerAdapter = new GuideAdapter(this);
        binding.imgVp.setAdapter(pagerAdapter);
        binding.imgVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                for (int i = 0; i < indicators.size(); i++) {
                    ImageView imageView = indicators.get(i);
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams) imageView.getLayoutParams();

                    int resId;

                    if (i == position) {
                        layoutParams.width = selectedDotWidth;
                        layoutParams.height = dotSize;
                        resId = R.drawable.guide_index_point_seleted;
                    } else {
                        layoutParams.width = dotSize;
                        layoutParams.height = dotSize;
                        resId = R.drawable.guide_index_point_unseleted;
                    }

                    imageView.setImageResource(resId);
                    imageView.setLayoutParams(layoutParams);

                }


                // The last page hides the dots and shows the go-next button; paging back shows the
                // dots again.
                if (position == indicators.size() - 1) {
                    binding.goNextBtnTv.setVisibility(View.VISIBLE);
                    binding.indexPointLayout.setVisibility(View.GONE);
                } else {
                    binding.goNextBtnTv.setVisibility(View.GONE);
                    binding.indexPointLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initIndicators();

        // Skip and go-next both reach navigateToNextScreen, each through its own handler.
        binding.skipBtnTv.setOnClickListener(this::onStartClicked);
        binding.goNextBtnTv.setOnClickListener(this::onSkipClicked);
    }

    @Override
    protected void initData() {
        // Cleared once the guide has been shown, so SplashActivity's isFirstLaunch check sends
        // later launches past it.
        UserManager.getInstance().setFirstLaunch(false);
    }

}
