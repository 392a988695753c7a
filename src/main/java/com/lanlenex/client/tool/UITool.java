/*
 * Holds the screen density and width in static fields that initScreenData must fill before
 * dpToPixels and getScreenWidthPixels give real values; until then the density is 1 and the width
 * 0. The other methods are stateless helpers that ignore a null view: they size and show views,
 * read trimmed input, and pass price and date display on to CurrencyTool and TimeTool.
 */
package com.lanlenex.client.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlenex.client.model.json.product.Product;

/**
 * View helpers: screen size, view size and visibility, input text, prices and dates for display.
 */
public class UITool {

    private static float mScreenDensity = 1f;
    private static int mScreenWidthPixels;

    public static void initScreenData(DisplayMetrics metrics) {
        mScreenDensity = metrics.density;
        mScreenWidthPixels = metrics.widthPixels;
    }

    public static float getScreenDensity() {
        return mScreenDensity;
    }

    public static int getScreenWidthPixels() {
        return mScreenWidthPixels;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 16 dp gives 44, and 10 dp gives 27.5, which
     * rounds to 28.
     */
    public static int dpToPixels(float dp) {
        return Math.round(dp * mScreenDensity);
    }

    /**
     * Reads the density from the context's own display metrics, so unlike dpToPixels it works
     * before initScreenData and is not rounded.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ==================================================================================
    // views
    // ==================================================================================
    public static void showView(View view, boolean show) {
        if (view == null)
            return;
        // INVISIBLE keeps the view's space in the layout; showViewOrGone uses GONE to give that
        // space up.
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public static void showViewOrGone(View view, boolean show) {
        if (view == null)
            return;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static boolean isShow(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the number as text.
     */
    public static void setText(TextView view, int number) {
        if (view == null)
            return;
        view.setText(String.valueOf(number));
    }

    public static void setViewHeight(View view, int height) {
        if (view == null)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent may have no layout params; new ones take the full width
        // of the parent.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setViewWidth(View view, int width) {
        if (view == null)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }

    public static void setViewSize(View view, int width, int height) {
        if (view == null)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Makes the view square once it is laid out, its height taking its width.
     */
    public static void setViewHeightLikeWidth(final View view) {
        if (view == null)
            return;
        // The height is set from a runnable posted to the view, so it runs later on the UI thread
        // rather than now, when the width may still be 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                setViewHeight(view, view.getWidth());
            }
        });
    }

    /**
     * Keeps the parents from taking the horizontal swipes of the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setHorizontalViewTouchListener(View view) {
        if (view == null)
            return;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Down and move stop the parents from intercepting; up and cancel pass false and
                // hand interception back to them.
                boolean disallow = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
                if (v.getParent() != null)
                    v.getParent().requestDisallowInterceptTouchEvent(disallow);
                // Returning false leaves the event to the view's own handling, such as scrolling.
                return false;
            }
        });
    }

    // ==================================================================================
    // input
    // ==================================================================================
    public static String getInputString(EditText editText) {
        if (editText == null || editText.getText() == null)
            return "";
        // Surrounding spaces are trimmed, so isInputEmpty treats whitespace-only input as empty.
        return editText.getText().toString().trim();
    }

    public static boolean isInputEmpty(EditText editText) {
        return getInputString(editText).length() == 0;
    }

    // ==================================================================================
    // display
    // ==================================================================================
    public static String getDisplayPrice(Product product) {
        return CurrencyTool.getDisplayPrice(product);
    }

    public static String getDisplayPrice(double price, String currency) {
        return CurrencyTool.getPriceDisplay(price, currency);
    }

    public static String getDateString(String date) {
        // Times that TimeTool cannot parse come back as given.
        return TimeTool.getDateString(date);
    }

    public static String getDateTimeString(String date) {
        return TimeTool.getDateTimeString(date);
    }
}
