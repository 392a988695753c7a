/*
 * Shows a member's coin record: a date range, three amounts, three pie-style charts and a link to
 * a detail screen. onCreateView inflates and binds the layout and creates a RecordPresenter, which
 * hands itself back through setPresenter. Every onResume asks the presenter for fresh data, and
 * the presenter then calls setCoin with the result. setCoin writes the texts and draws each chart
 * as a filled arc whose sweep is the amount's share of 500, capped at a full circle.
 */
package com.lanlenex.client.ui.module.mine.member.record;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.DetailActivity;

public class RecordFragment extends FragmentBase implements RecordContract.View {
    /**
     * Holds the single instance that newInstance hands to every caller for the life of the
     * process.
     */
    private static RecordFragment recordFragment;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.image_shopping)
    ImageView imageShopping;
    @BindView(R.id.text_shopping)
    TextView textShopping;
    @BindView(R.id.image_reward)
    ImageView imageReward;
    @BindView(R.id.text_reward)
    TextView textReward;
    @BindView(R.id.image_basis)
    ImageView imageBasis;
    @BindView(R.id.text_basis)
    TextView textBasis;
    Unbinder unbinder;

    private RecordContract.Presenter mPresenter;

    /**
     * Returns the same instance on every call after the first.
     */
    public static RecordFragment newInstance() {
        if (recordFragment == null) {
            recordFragment = new RecordFragment();
        }
        return recordFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_member_record, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initPresenter();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is set during onCreateView, which runs before onResume, so it is non-null
        // here. Fetching on every resume refreshes the figures when the user returns from another
        // screen.
        mPresenter.getCoin();
    }

    private void initPresenter() {
        // The presenter is created only once per instance, so a later onCreateView on this shared
        // fragment keeps the existing one.
        if (mPresenter != null)
            return;

        // The constructor registers itself through setPresenter, so nothing needs to be stored
        // here.
        new RecordPresenter(this);
    }

    @Override
    public void setCoin(CoinDetail coinDetail) {

        String start = TimeTool.getDateString(coinDetail.startDate);
        String end = TimeTool.getDateString(coinDetail.endDate);
        // The range is shown only when both dates format to non-empty strings; otherwise textTime
        // keeps its previous text.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            textTime.setText(start + "-" + end);
        }

        textShopping.setText(String.valueOf(coinDetail.shopping));
        textReward.setText(String.valueOf(coinDetail.reward));
        textBasis.setText(String.valueOf(coinDetail.basis));

        Paint p = new Paint();
        p.setColor(ResourceTool.getColor(R.color.yellow2));

        // Each chart gets its own 100dp square bitmap, so the three arcs are drawn independently.
        // All three share one paint and one bounding rectangle.
        Bitmap bitmapShopping = Bitmap.createBitmap(UITool.dpToPixels(100), UITool.dpToPixels(100), Bitmap.Config.ARGB_4444);
        Canvas canvasShopping = new Canvas(bitmapShopping);
        Bitmap bitmapReward = Bitmap.createBitmap(UITool.dpToPixels(100), UITool.dpToPixels(100), Bitmap.Config.ARGB_4444);
        Canvas canvasReward = new Canvas(bitmapReward);
        Bitmap bitmapBasis = Bitmap.createBitmap(UITool.dpToPixels(100), UITool.dpToPixels(100), Bitmap.Config.ARGB_4444);
        Canvas canvasBasis = new Canvas(bitmapBasis);
        RectF rectF = new RectF(0, 0, UITool.dpToPixels(100), UITool.dpToPixels(100));
        // A value of 500 or more draws a full disc. A positive value below 500 sweeps a
        // proportional angle clockwise from the right-hand side: for example, shopping 125 gives
        // 360 * (125 / 500f) = 90 degrees, a quarter disc. A value of zero or below sets no
        // bitmap, so the image keeps whatever it showed before.
        if (coinDetail.shopping >= 500) {
            canvasShopping.drawArc(rectF, 0, 360, true, p);
            imageShopping.setImageBitmap(bitmapShopping);
        } else if (coinDetail.shopping > 0) {
            canvasShopping.drawArc(rectF, 0, 360 * (coinDetail.shopping / 500f), true, p);
            imageShopping.setImageBitmap(bitmapShopping);
        }

        // Uses the same 500 cap and proportional sweep as the shopping chart, applied to reward.
        if (coinDetail.reward >= 500) {
            canvasReward.drawArc(rectF, 0, 360, true, p);
            imageReward.setImageBitmap(bitmapReward);
        } else if (coinDetail.reward > 0) {
            canvasReward.drawArc(rectF, 0, 360 * (coinDetail.reward / 500f), true, p);
            imageReward.setImageBitmap(bitmapReward);
        }

        // Uses the same 500 cap and proportional sweep again, applied to basis.
        if (coinDetail.basis >= 500) {
            canvasBasis.drawArc(rectF, 0, 360, true, p);
            imageBasis.setImageBitmap(bitmapBasis);
        } else if (coinDetail.basis > 0) {
            canvasBasis.drawArc(rectF, 0, 360 * (coinDetail.basis / 500f), true, p);
            imageBasis.setImageBitmap(bitmapBasis);
        }
    }

    @Override
    public void setPresenter(RecordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick(R.id.detail)
    public void onViewClicked() {
        goActivity(DetailActivity.class);
    }
}
