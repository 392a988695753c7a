/*
 * Shows vender entries as shop rows in an UltimateViewAdapter-based list and opens ShopActivity
 * for a tapped row. The data lives in mList, which updateData replaces wholesale, and both the
 * item count and getItem read it. The inner ViewHolder is tied to its adapter instance, so it uses
 * getItem and mContext both to fill a row and to resolve a click back to its entry. Views reach
 * the holder's fields through ButterKnife's generated binding, and the adapter supplies no header
 * or footer holders.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopTagListRecyclerAdapter extends UltimateViewAdapter<ShopTagListRecyclerAdapter.ViewHolder> {
  private List<Vender> mList = new ArrayList<>();

  private Context mContext;

  public ShopTagListRecyclerAdapter(Context context) {
    mContext = context;
  }

  /**
   * The list is cleared without any notify call, so the view keeps its old rows until a notify
   * follows, for example through updateData.
   */
  public void clearData() {
    mList.clear();
  }

  public void updateData(List<Vender> list) {
    mList.clear();

    // Null or empty input leaves the list empty, and because addAll copies the references, later
    // changes to the caller's list do not reach the adapter.
    if (!CollectionTool.isEmpty(list)) {
      mList.addAll(list);
    }

    // Each update redraws the whole list, since no finer change events are sent.
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public int getAdapterItemCount() {
    return mList.size();
  }

  /**
   * A position outside mList throws IndexOutOfBoundsException; callers pass bound or adapter
   * positions.
   */
  public Vender getItem(int position) {
    return mList.get(position);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Vender vender = getItem(position);
    holder.setData(vender);
  }

  @Override
  public long generateHeaderId(int positin) {
    return 0;
  }

  /**
   * The header and footer factories return null and onBindHeaderViewHolder is empty, so the
   * adapter adds no header or footer holders of its own.
   */
  @Override
  public ViewHolder newFooterHolder(View view) {
    return null;
  }

  @Override
  public ViewHolder newHeaderHolder(View view) {
    return null;
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    return null;
  }

  /**
   * A non-static inner class, so each holder reaches mContext and getItem of the adapter that
   * created it.
   */
  public class ViewHolder extends UltimateRecyclerviewViewHolder {

    @BindView(R.id.text_view_name)
    TextView mNameText;

    @BindView(R.id.text_view_comment)
    TextView mCommentText;

    @BindView(R.id.text_view_recomment)
    TextView mRecommendText;

    @BindView(R.id.text_view_distance)
    TextView mDistanceText;

    @BindView(R.id.text_view_city)
    TextView mCityText;

    @BindView(R.id.image_view_shop)
    ImageView mImage;

    @BindView(R.id.progress_bar_star)
    ProgressBar mStarBar;

    // string resource
    private String mCommentTextFormat;
    private String mKmTextFormat;

    public ViewHolder(View view) {
      super(view);
      // Runs the generated binding, which fills the @BindView fields and wires goShop to the row
      // layout's click.
      ButterKnife.bind(this, view);

      // The format strings are read once per holder, not on every bind.
      mCommentTextFormat = ResourceTool.getString(R.string.comment_count_format);
      mKmTextFormat = ResourceTool.getString(R.string.km_format);
    }

    public void setData(Vender vender) {
      // For a null entry the row keeps whatever a recycled holder showed before.
      if (vender == null) {
        return;
      }

      mNameText.setText(vender.name);
      mCommentText.setText(String.format(mCommentTextFormat, vender.commentCnt));
      mRecommendText.setText(vender.promo);
      mCityText.setText(vender.city);

      // A distance of exactly 0 hides the view, so a shop at zero distance looks the same as one
      // with no distance set.
      boolean isSetDistance = vender.distance != 0;
      UITool.showViewOrGone(mDistanceText, isSetDistance);
      if (isSetDistance) {
        mDistanceText.setText(String.format(mKmTextFormat, vender.distance));
      }

      // totalStore is scaled by 10; for example, a totalStore of 4 gives progress 40, measured
      // against the bar's maximum from the layout.
      mStarBar.setProgress(vender.totalStore * 10);

      ImageManager.getInstance().loadImage(mContext, vender.logo, mImage);
    }

    @OnClick(R.id.layout_shop_item)
    public void goShop() {
      int position = getAdapterPosition();
      // NO_POSITION means the holder has no current adapter position, for example during a pending
      // data change, so the click is ignored.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      Vender vender = getItem(position);

      // A null entry opens nothing.
      if (vender == null) {
        return;
      }

      Intent goShop = new Intent(mContext, ShopActivity.class);
      // ShopActivity receives the entry's orgId under the extra key "id".
      goShop.putExtra("id", vender.orgId);
      mContext.startActivity(goShop);
    }
  }
}
