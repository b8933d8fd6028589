/*
 * Home tab fragment that only wires up clicks. Four category cards each start
 * CategoryDetailActivity with a category name under extra_category. Six face cards each start
 * WatchFaceDetailActivity with a mipmap id under extra_image_res_id, which that activity reads to
 * show and edit the face. The title text gets a ViewAllClickListener, and initData does nothing.
 */
package com.fentebex.dagongren.homepage;

import android.content.Intent;

import androidx.cardview.widget.CardView;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.sort.CategoryDetailActivity;
import com.fentebex.dagongren.watch.WatchFaceDetailActivity;

import app.databinding.CardGridBindingBase;

/**
 * 首页：四个分类卡片打开分类详情，热门与推荐卡片打开各自表盘的详情。
 */
public final class HomePageFragment extends com.drake.engine.base.EngineFragment<CardGridBindingBase> {
    public HomePageFragment() {
        super(R.layout.fragment_homepage);
    }

    @Override
    public void initView() {
        // card1..card4 are cvCatCouple, cvCatCreative, cvCatMbti, cvCatWeather
        openCategoryOnClick(getBinding().card1, "情侣系列");
        openCategoryOnClick(getBinding().card2, "创意系列");
        openCategoryOnClick(getBinding().card3, "MBTI人格");
        openCategoryOnClick(getBinding().card4, "天气系列");
        // card5..card8 are cvHot1-4 and card9, card10 cvRecommend1-2; each shows the face it opens
        openFaceOnClick(getBinding().card5, R.mipmap.cy01);
        openFaceOnClick(getBinding().card6, R.mipmap.ql01);
        openFaceOnClick(getBinding().card7, R.mipmap.tq01);
        openFaceOnClick(getBinding().card8, R.mipmap.rg01);
        openFaceOnClick(getBinding().card9, R.mipmap.cy02);
        openFaceOnClick(getBinding().card10, R.mipmap.ql02);
        getBinding().titleText.setOnClickListener(new ViewAllClickListener());
    }

    @Override
    public void initData() {
    }

    private void openCategoryOnClick(CardView card, String category) {
        // Each lambda captures its own category string, so the four listeners differ only in that
        // extra. requireContext throws if the fragment is detached when the click arrives.
        card.setOnClickListener(v -> startActivity(new Intent(requireContext(), CategoryDetailActivity.class).putExtra("extra_category", category)));
    }

    private void openFaceOnClick(CardView card, int imageResId) {
        // The id travels as an int extra. WatchFaceDetailActivity reads it with a default of 0,
        // and 0 sets no image.
        card.setOnClickListener(v -> startActivity(new Intent(requireContext(), WatchFaceDetailActivity.class).putExtra("extra_image_res_id", imageResId)));
    }
}
