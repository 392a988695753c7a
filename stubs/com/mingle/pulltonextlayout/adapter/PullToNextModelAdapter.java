// Stand-in for mingle PullToNextLayout (not served by any registry here): pages from
// PullToNextModels, each inflated from its layout and bound when shown.
package com.mingle.pulltonextlayout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mingle.pulltonextlayout.PullToNextAdapter;
import com.mingle.pulltonextlayout.model.PullToNextModel;

import java.util.List;

public class PullToNextModelAdapter extends PullToNextAdapter {

    private final Context context;
    private final List<PullToNextModel> models;

    public PullToNextModelAdapter(Context context, List<PullToNextModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    protected void showPage(FrameLayout container, int position) {
        PullToNextModel model = models.get(position);
        container.removeAllViews();
        View view = LayoutInflater.from(context).inflate(model.getLayoutViewId(), container, false);
        container.addView(view);
        model.onBindView(view);
    }
}
