/*
 * Builds lottery dialogs in code. All four public constructors chain to the private one, which
 * makes a vertical column headed by the composite's title when there is one. Each then appends its
 * text and either a cancel/confirm row or one button per answer. Every button dismisses the dialog
 * before calling back, so the callback runs with the dialog already closed and may open the next
 * one.
 */
package com.telmevel.e_carry.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlenex.client.model.json.lottery.LotteryAnswer;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.telmevel.e_carry.R;

/**
 * The lottery's dialogs: a won reward, a message of a given type, the tip before the question,
 * and the question with its answers. Each closes on a button and calls back.
 */
public class LotteryDialog extends Dialog {

    /**
     * ANSWER_CORRECT and ANSWER_WRONG pick their own strings; PLAY_AGAIN falls to the default
     * branch of the type switch.
     */
    public enum Type {
        ANSWER_CORRECT, ANSWER_WRONG, PLAY_AGAIN
    }

    public interface IConfirmCallback {
        /** true for confirm, false for cancel. */
        void action(boolean action);
    }

    public interface IAnswerCallback {
        void action(long answerId);
    }

    private final LinearLayout mLayout;

    /** The reward won in this record. */
    public LotteryDialog(LotteryComposite bean, LotteryReward reward, LotteryRecord record, Activity context,
                         IConfirmCallback callback) {
        this(context, bean);
        // When the reward buys a product, a fixed string replaces its title; reward must not be
        // null.
        addText(reward.isBuyProduct() ? context.getString(R.string.lottery_reward_buy_product) : reward.title);
        addConfirm(callback);
    }

    public LotteryDialog(LotteryComposite bean, Activity context, Type type, IConfirmCallback callback) {
        this(context, bean);
        switch (type) {
            case ANSWER_CORRECT:
                addText(context.getString(R.string.correct));
                break;
            case ANSWER_WRONG:
                addText(context.getString(R.string.red_envelope_answer_wrong));
                break;
            default:
                addText(context.getString(R.string.play_again));
                break;
        }
        addConfirm(callback);
    }

    /** The tip before the question: answering gives another play. */
    public LotteryDialog(LotteryComposite bean, LotteryReward reward, Activity context, IConfirmCallback callback) {
        this(context, bean);
        addText(context.getString(R.string.i_want_answer));
        addConfirm(callback);
    }

    /** The question; choosing an answer closes the dialog with its id. */
    public LotteryDialog(LotteryComposite bean, Activity context, final IAnswerCallback callback) {
        this(context, bean);
        // With no question, only the title is shown, no answer button exists and the callback is
        // never called.
        if (bean.question == null) {
            return;
        }
        addText(bean.question.question);
        // A null answer list leaves just the question text.
        if (bean.question.answers != null) {
            for (final LotteryAnswer answer : bean.question.answers) {
                Button button = new Button(context);
                button.setText(answer.answer);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        callback.action(answer.id);
                    }
                });
                mLayout.addView(button);
            }
        }
    }

    /**
     * Takes its parameters in the reverse order of the public constructors. Here bean may be null,
     * which only drops the title.
     */
    private LotteryDialog(Activity context, LotteryComposite bean) {
        super(context);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mLayout.setPadding(padding, padding, padding, padding);
        if (bean != null && bean.title != null) {
            addText(bean.title);
        }
        // The column is the content view, so the text and buttons the public constructors add
        // after this call still appear.
        setContentView(mLayout);
    }

    /**
     * Every text line, title included, is a plain TextView appended in call order.
     */
    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        mLayout.addView(view);
    }

    /**
     * Cancel sits left of confirm and reports false; confirm reports true. The callback is not
     * checked for null, so it must be given.
     */
    private void addConfirm(final IConfirmCallback callback) {
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(getContext());
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.action(false);
            }
        });
        Button confirm = new Button(getContext());
        confirm.setText(R.string.btn_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.action(true);
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        mLayout.addView(buttons);
    }
}
