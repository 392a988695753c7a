// Stand-in for Jay-Goo RangeSeekBar (not served by any registry here): one thumb of a
// RangeSeekBar; holds its value and formats it for the indicator label.
package com.jaygoo.widget;

import java.text.DecimalFormat;

public class SeekBar {

    private final RangeSeekBar rangeSeekBar;
    float progress;
    private DecimalFormat indicatorTextDecimalFormat;

    SeekBar(RangeSeekBar rangeSeekBar, float progress) {
        this.rangeSeekBar = rangeSeekBar;
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
        rangeSeekBar.invalidate();
    }

    String getIndicatorText() {
        if (indicatorTextDecimalFormat != null) {
            return indicatorTextDecimalFormat.format(progress);
        }
        return String.valueOf(progress);
    }
}
