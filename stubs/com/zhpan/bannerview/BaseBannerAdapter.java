// Stand-in for zhpan BannerViewPager (not served by any registry here): RecyclerView adapter of the
// banner pages; inflates getLayoutId() and hands each item to bindData(). With looping on it
// reports a large page count and maps each page onto the data.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    static final int LOOP_PAGES = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean canLoop;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    public List<T> getData() {
        return mList;
    }

    public int getListSize() {
        return mList.size();
    }

    void setData(List<T> list, boolean canLoop) {
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        this.canLoop = canLoop;
        notifyDataSetChanged();
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    @Override
    public int getItemCount() {
        return canLoop && mList.size() > 1 ? mList.size() * LOOP_PAGES : mList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }
}
