package com.fentebex.dagongren.mine;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.image.SaveAndMenuClickListener;

import app.databinding.BaseFourLayoutBinding;

/**
 * @file MineFragment.java
 * @description 我的页面
 */
public final class MineFragment extends com.drake.engine.base.EngineFragment<BaseFourLayoutBinding> {


    /**
     * 构造函数
     * 将 fragment_mine 布局ID传给父类。
     */
    public MineFragment() {
        // fragment_mine is bound as BaseFourLayoutBinding. initView gives each of its four layouts a
        // listener: firstLayout gets SaveAndMenuClickListener from the image package with argument
        // 1, the others get argument 0.
        super(R.layout.fragment_mine);
    }

    /**
     * 初始化视图
     * 为各布局设置点击事件监听器
     */
    @Override
    public final void initView() {
        // 设置第三布局的点击事件监听器
        getBinding().thirdLayout.setOnClickListener(new MineItemClickListener(0, this));
        // 设置第四布局的点击事件监听器
        getBinding().fourthLayout.setOnClickListener(new MineSecondaryClickListener(0, this));
        // 设置第二布局的点击事件监听器
        getBinding().secondLayout.setOnClickListener(new WallpaperOptionClickListener(0, this));
        // 设置第一布局的点击事件监听器
        getBinding().firstLayout.setOnClickListener(new SaveAndMenuClickListener(1, this));
    }

    /**
     * 初始化数据方法
     */
    @Override
    public final void initData() {
        // 当前为空实现
    }

    /**
     * Always 0; it is assigned once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

}
