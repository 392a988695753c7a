// Stand-in for rorbin BadgeView (not served by any registry here): draws a round count badge
// (hidden at 0, "99+" above 99) over the bound target, at the chosen gravity, in the target's
// overlay, so the target keeps its place in its layout.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        offsetX = 1 * density;
        offsetY = 1 * density;
        drawable.textPaint.setTextSize(10 * density * context.getResources().getConfiguration().fontScale);
    }

    /**
     * Draws the badge as a drawable in the target's own overlay and redraws it on each layout
     * change of the target, so neither the target nor its parent is changed and this QBadgeView is
     * never shown itself. The library instead takes the target out of its parent and puts it,
     * together with the badge view, into a new container layout in the target's place. Binding
     * again first removes the drawable and the listener from the previous target.
     */
    public Badge bindTarget(final View targetView) {
        if (target != null) {
            target.getOverlay().remove(drawable);
            target.removeOnLayoutChangeListener(layoutListener);
        }
        target = targetView;
        target.getOverlay().add(drawable);
        target.addOnLayoutChangeListener(layoutListener);
        updateBounds();
        return this;
    }

    private final OnLayoutChangeListener layoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            updateBounds();
        }
    };

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        updateBounds();
        return this;
    }

    /** Text drawn for the number: none at 0, a dot below 0, "99+" above 99. */
    private String getBadgeText() {
        if (badgeNumber == 0) {
            return null;
        }
        if (badgeNumber < 0) {
            return "";
        }
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        updateBounds();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        drawable.backgroundPaint.setColor(color);
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        updateBounds();
        return this;
    }

    private void updateBounds() {
        if (target == null) {
            return;
        }
        String text = getBadgeText();
        if (text == null) {
            drawable.setBounds(0, 0, 0, 0);
            drawable.text = null;
            drawable.invalidateSelf();
            return;
        }
        Paint.FontMetrics metrics = drawable.textPaint.getFontMetrics();
        int height = (int) Math.ceil((metrics.descent - metrics.ascent) * (text.isEmpty() ? 0.6f : 1.2f));
        int width = Math.max(height, (int) Math.ceil(drawable.textPaint.measureText(text) + height * 0.6f));
        Rect container = new Rect(0, 0, target.getWidth(), target.getHeight());
        Rect out = new Rect();
        Gravity.apply(badgeGravity, width, height, container, (int) offsetX, (int) offsetY, out,
                target.getLayoutDirection());
        drawable.text = text;
        drawable.setBounds(out);
        drawable.invalidateSelf();
        target.invalidate();
    }

    private static class BadgeDrawable extends Drawable {
        final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String text;

        BadgeDrawable() {
            backgroundPaint.setColor(0xFFE84E40);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            if (text == null) {
                return;
            }
            RectF rect = new RectF(getBounds());
            float radius = rect.height() / 2f;
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
            if (!text.isEmpty()) {
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text, rect.centerX(), baseline, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
