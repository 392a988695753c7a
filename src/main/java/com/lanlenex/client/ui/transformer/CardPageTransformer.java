/*
 * Stacks ViewPager pages like cards. The current page stays in place, pages to its right are
 * pulled back over it and raised by mOffset per position, and a page swiped left slides away while
 * fading out.
 */
package com.lanlenex.client.ui.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义Tab页面切换动画
 */
public class CardPageTransformer implements ViewPager.PageTransformer {
    private int mOffset = 40; // 卡片重叠偏移量
    /**
     * Zero, so the setRotation call below has no visible effect with this value.
     */
    private int angle = 0 ; // 变化的度数（顺时针方向）

    @Override
    public void transformPage(View view, float v) {
        // 当滑动到第一张卡片时
        if(v < 0){
            // Example with v = -0.5 and width 400: translationX -100, translationY 20, alpha 0.5.
            // At v = -1 the page is fully transparent.
            view.setRotation(angle * v);
            view.setTranslationX(view.getWidth() / 2.0f * v);
            view.setTranslationY( -v * mOffset);
            view.setAlpha(1 + v);
        }else if(v==0){
            view.setTranslationX(v);
            view.setTranslationY(v);
            view.setAlpha(1);
        }else{
            // 其余卡片向上移动偏移量像素，每张卡片高度比前面的每张卡片依次少偏移量像素
            view.setTranslationX(view.getWidth() * (-v) + mOffset * v);
            view.setTranslationY(mOffset * (-v));
            view.setAlpha(1);
        }
    }
}
