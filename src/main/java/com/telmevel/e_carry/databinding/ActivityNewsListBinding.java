/*
 * Binds the activity_news_list layout to a holder exposing its LinearLayout root and fifteen child
 * views: four RadioButtons, a RadioGroup, five RecyclerViews, a TabLayout, an ImageView, a
 * ConstraintLayout and two TextViews. The inflate overloads build the view tree and pass it to
 * bind. bind looks each id up in alphabetical order of the id names and constructs the holder only
 * after every lookup succeeds. A layout lacking any of these ids cannot be bound, and the first
 * absent id in that order is the one reported.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewsListBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, typed as LinearLayout so callers get the
     * concrete root type without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RadioButton centerEvaluation;

    @NonNull
    public final RadioButton centerEvent;

    @NonNull
    public final RadioButton centerRecord;

    @NonNull
    public final ConstraintLayout clearAll;

    @NonNull
    public final RadioButton privateNoticeButton;

    @NonNull
    public final RecyclerView privateNoticeRecycle;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerBuy;

    @NonNull
    public final RecyclerView recyclerEvaluation;

    @NonNull
    public final RecyclerView recyclerEvent;

    @NonNull
    public final RecyclerView recyclerSeen;

    @NonNull
    public final TabLayout tabRecord;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private ActivityNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RadioButton centerEvaluation, @NonNull RadioButton centerEvent,
            @NonNull RadioButton centerRecord, @NonNull ConstraintLayout clearAll,
            @NonNull RadioButton privateNoticeButton, @NonNull RecyclerView privateNoticeRecycle,
            @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerBuy,
            @NonNull RecyclerView recyclerEvaluation, @NonNull RecyclerView recyclerEvent,
            @NonNull RecyclerView recyclerSeen, @NonNull TabLayout tabRecord,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.back = back;
        this.centerEvaluation = centerEvaluation;
        this.centerEvent = centerEvent;
        this.centerRecord = centerRecord;
        this.clearAll = clearAll;
        this.privateNoticeButton = privateNoticeButton;
        this.privateNoticeRecycle = privateNoticeRecycle;
        this.radioGroup = radioGroup;
        this.recyclerBuy = recyclerBuy;
        this.recyclerEvaluation = recyclerEvaluation;
        this.recyclerEvent = recyclerEvent;
        this.recyclerSeen = recyclerSeen;
        this.tabRecord = tabRecord;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is built without parent layout params and
        // handed back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_news_list, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsListBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource id when leaving the block.
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view with the right id but a different class, such as a TextView with
            // id back, throws ClassCastException instead of the missing-view exception.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.center_evaluation;
            RadioButton centerEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (centerEvaluation == null) {
                break missingId;
            }

            id = R.id.center_event;
            RadioButton centerEvent = ViewBindings.findChildViewById(rootView, id);
            if (centerEvent == null) {
                break missingId;
            }

            id = R.id.center_record;
            RadioButton centerRecord = ViewBindings.findChildViewById(rootView, id);
            if (centerRecord == null) {
                break missingId;
            }

            id = R.id.clear_all;
            // The view with id clear_all must be a ConstraintLayout, not just any View, for this
            // assignment to succeed.
            ConstraintLayout clearAll = ViewBindings.findChildViewById(rootView, id);
            if (clearAll == null) {
                break missingId;
            }

            id = R.id.private_notice_button;
            RadioButton privateNoticeButton = ViewBindings.findChildViewById(rootView, id);
            if (privateNoticeButton == null) {
                break missingId;
            }

            id = R.id.private_notice_recycle;
            RecyclerView privateNoticeRecycle = ViewBindings.findChildViewById(rootView, id);
            if (privateNoticeRecycle == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.recycler_buy;
            RecyclerView recyclerBuy = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBuy == null) {
                break missingId;
            }

            id = R.id.recycler_evaluation;
            RecyclerView recyclerEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (recyclerEvaluation == null) {
                break missingId;
            }

            id = R.id.recycler_event;
            RecyclerView recyclerEvent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerEvent == null) {
                break missingId;
            }

            id = R.id.recycler_seen;
            RecyclerView recyclerSeen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSeen == null) {
                break missingId;
            }

            id = R.id.tab_record;
            TabLayout tabRecord = ViewBindings.findChildViewById(rootView, id);
            if (tabRecord == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // text2 is the last lookup, so reaching the return below means no id was missing.
            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Swapping two arguments
            // of the same type, such as recyclerBuy and recyclerSeen, would still compile but bind
            // the wrong views to those fields.
            return new ActivityNewsListBinding((LinearLayout) rootView, back, centerEvaluation,
                    centerEvent, centerRecord, clearAll, privateNoticeButton, privateNoticeRecycle,
                    radioGroup, recyclerBuy, recyclerEvaluation, recyclerEvent, recyclerSeen,
                    tabRecord, text1, text2);
        }
        // Suppose every view up to recycler_event is found but recycler_seen is absent. Then id
        // still holds R.id.recycler_seen at the break, and the message ends in its resource name,
        // package:id/recycler_seen. The later ids tab_record, text1 and text2 are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
