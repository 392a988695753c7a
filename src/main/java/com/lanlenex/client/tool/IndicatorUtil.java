/*
 * Builds a row of dot views inside a LinearLayout to show which page of a set is current, and
 * recolors them when the page changes. createIndicatorDots has to run first, because
 * updateIndicatorPosition only recolors the children already in the container and never adds any.
 * Both methods use 0xFF626262 for the selected dot and 0xFFCCCCCC for every other dot.
 */
package com.lanlenex.client.tool;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorUtil {
    /**
     * 动态创建指示器点
     * @param indicatorLayout 指示器容器LinearLayout
     * @param size 指示器点的数量
     * @param context 上下文（用于创建指示器点View）
     */
    public static void createIndicatorDots(LinearLayout indicatorLayout, int size, Context context) {
            // Clearing before the size check means a call with 0 or 1 also removes dots left from
            // an earlier call.
            indicatorLayout.removeAllViews();
            // A single page needs no indicator, so the container is hidden and left empty.
            if (size <= 1) {
                indicatorLayout.setVisibility(View.GONE);
                return;
            }
            // Visibility is set back here because an earlier call may have hidden the container.
            indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                // 创建单个指示器点
                View indicatorDot = new View(context);
                // 设置点的大小（8dp * 8dp）
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                        UITool.dpToPixels(8f),
                        UITool.dpToPixels(8f)
                );
                // 设置点的间隔（左右各4dp）
                dotParams.setMargins(
                        UITool.dpToPixels(4f),
                        0,
                        UITool.dpToPixels(4f),
                        0
                );
                // Each dot takes 16dp of the row, 8dp wide plus 4dp on each side, so five dots
                // take 80dp.
                indicatorDot.setLayoutParams(dotParams);
                // 设置默认样式（第一个选中，其余未选中）
                if (i == 0) {
                    indicatorDot.setBackgroundColor(0xFF626262); // 选中颜色
                } else {
                    indicatorDot.setBackgroundColor(0xFFCCCCCC); // 未选中颜色
                }
                // 添加到容器
                indicatorLayout.addView(indicatorDot);
            }
    }
    /**
     * 更新指示器选中状态
     * @param indicatorLayout 指示器容器LinearLayout
     * @param currentPosition 当前选中位置
     */
    public static void updateIndicatorPosition(LinearLayout indicatorLayout, int currentPosition) {
        int childCount = indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View indicatorDot = indicatorLayout.getChildAt(i);
            // A position outside 0 to childCount - 1, such as -1, leaves every dot in the
            // unselected color. With no children the loop does nothing.
            if (i == currentPosition) {
                indicatorDot.setBackgroundColor(0xFF626262); // 选中颜色
            } else {
                indicatorDot.setBackgroundColor(0xFFCCCCCC); // 未选中颜色
            }
        }
    }
}
