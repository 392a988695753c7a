/*
 * Shows the outcome of a lottery draw as a window and, for a gift prize, collects the winner's
 * name, phone and address. onCreate parses JSON extras into a composite, reward and record object
 * plus an int type, then initView decides whether the address form is shown and picks the message.
 * The confirm button saves the address through the repository, opens a product screen for a
 * buy-product reward, or just closes; every close sets RESULT_OK before finishing. The locker flag
 * stops repeated confirms while a save or launch is under way.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.LotteryRewardTypeDef;
import com.lanlenex.client.model.definition.LotteryTypeDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.base.WindowsBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

public class LotteryResult extends WindowsBase {
	@BindView(R.id.textview_content)
	TextView textviewContent;
	@BindView(R.id.edittext_name)
	EditText edittextName;
	@BindView(R.id.edittext_phone)
	EditText edittextPhone;
	@BindView(R.id.edittext_address)
	EditText edittextAddress;
	@BindView(R.id.layout_input)
	LinearLayout layoutInput;

	private LotteryComposite mBean;
	private LotteryReward mReward;
	private LotteryRecord mRecord;
	/**
	 * Read from the "id" extra and defaulting to REWARD; initView handles REWARD and PLAY_AGAIN.
	 */
	private int mType;

	/**
	 * True only for a REWARD whose reward type is GIFT; it decides both whether the form is shown
	 * and which message template is chosen.
	 */
	private boolean mNeedSaveReceiver;
	/**
	 * Set on entering saveRewardReceiver and cleared on each validation failure and in the save
	 * callback, so taps while a request is running are ignored.
	 */
	private boolean locker = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_turntable);
		ButterKnife.bind(this);
		initData();
		initView();
	}

	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		// The back key is consumed, so the window can be left only through the confirm button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnClick(R.id.textview_confirm)
	public void onViewClicked() {
		// Non-reward results such as play again simply close with RESULT_OK.
		if (mType == LotteryTypeDef.REWARD) {
			//保存地址
			saveRewardReceiver();
		} else {
			closeDialog();
		}
	}

	private void initData() {
		String lotteryComposite = getIntent().getStringExtra("lotteryComposite");
		// Each extra is parsed only when present and non-empty; otherwise its field stays null.
		if (!TextUtils.isEmpty(lotteryComposite)) {
			mBean = JsonTool.parseToClass(lotteryComposite, LotteryComposite.class);
		}
		String lotteryReward = getIntent().getStringExtra("lotteryReward");
		if (!TextUtils.isEmpty(lotteryReward)) {
			mReward = JsonTool.parseToClass(lotteryReward, LotteryReward.class);
		}
		String lotteryRecord = getIntent().getStringExtra("lotteryRecord");
		if (!TextUtils.isEmpty(lotteryRecord)) {
			mRecord = JsonTool.parseToClass(lotteryRecord, LotteryRecord.class);
		}
		mType = getIntent().getIntExtra("id", LotteryTypeDef.REWARD);
	}

	/**
	 * 页面样式：中奖结果或再来一次，需要时填写地址
	 */
	private void initView() {
		mNeedSaveReceiver = (mType == LotteryTypeDef.REWARD && mReward != null && mReward.type == LotteryRewardTypeDef.GIFT);
		// GONE rather than INVISIBLE, so the form takes no space when no address is needed.
		layoutInput.setVisibility(mNeedSaveReceiver ? View.VISIBLE : View.GONE);
		switch (mType) {
			case LotteryTypeDef.REWARD: {
				setReward();
				break;
			}
			case LotteryTypeDef.PLAY_AGAIN: {
				//再来一次
				textviewContent.setText(ResourceTool.getString(R.string.play_again));
				break;
			}
		}
	}

	/**
	 * 根据奖励选择内容
	 */
	private void setReward() {
		String template = "";
		// A buy-product reward uses one template whatever the lottery kind; otherwise the template
		// depends on mBean.type and on whether the form is shown, with ORDER_TURNTABLE sharing the
		// turntable strings.
		if (mReward.isBuyProduct()) {
			template = ResourceTool.getString(R.string.lottery_reward_buy_product);
		} else {
			switch (mBean.type) {
				case LotteryTypeDef.TURNTABLE:
					template = ResourceTool.getString(mNeedSaveReceiver ? R.string.turntable_reward_required : R.string.turntable_reward);
					break;
				case LotteryTypeDef.RED_ENVELOPE:
					template = ResourceTool.getString(mNeedSaveReceiver ? R.string.red_envelope_reward_required : R.string.red_envelope_reward);
					break;
				case LotteryTypeDef.ORDER_TURNTABLE:
					template = ResourceTool.getString(mNeedSaveReceiver ? R.string.turntable_reward_required : R.string.turntable_reward);
					break;
				// For any other type the template stays empty, so the formatted message is an
				// empty string.
				default:
					break;
			}
		}
		// The reward title fills the template's format argument.
		String content = String.format(
				template,
				mReward.title
		);
		textviewContent.setText(content);
	}

	/**
	 * 保存地址
	 */
	private void saveRewardReceiver() {

		if (locker) {
			return;
		}
		locker = true;

		// With no form there is nothing to save: a buy-product reward first opens the product
		// screen for its record and product, and in either case the window closes.
		if (!mNeedSaveReceiver) {
			//帮你去买
			if (mReward.isBuyProduct()) {
				Intent intent = new Intent(this, ProductActivity.class);
				intent.putExtra("lotteryRecordId", mRecord.id);
				intent.putExtra("id", mReward.productId);
				startActivity(intent);
			}
			closeDialog();
			return;
		}

		// Fields are checked in the order name, phone, address; the first empty one shows its hint
		// and releases locker so the user can try again.
		String name = edittextName.getText().toString();
		if (TextUtils.isEmpty(name)) {
			App.getInstance().toast(R.string.address_name_hint);
			locker = false;
			return;
		}
		String phone = edittextPhone.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			App.getInstance().toast(R.string.address_contact_hint);
			locker = false;
			return;
		}
		String address = edittextAddress.getText().toString();
		if (TextUtils.isEmpty(address)) {
			App.getInstance().toast(R.string.address_street_hint);
			locker = false;
			return;
		}

		// Saved against the drawn record's id; the callback runs later, where only a true result
		// closes the window and shows the success tip, while null or false releases locker and
		// shows a failure toast.
		LotteryRepository.getInstance().saveReceiver(this, mRecord.id, name, phone, address, new ILoadDataListener<Boolean>() {
			@Override
			public void callback(Boolean success, int code) {
				if (success == null || !success) {
					locker = false;
					App.getInstance().toast(R.string.fail);
					return;
				}
				locker = false;
				closeDialog();
				App.getInstance().tip(R.string.turntable_save_success);
			}
		});
	}

	private void closeDialog() {
		// RESULT_OK is set on every close path, so the caller sees the same result whether an
		// address was saved or not.
		setResult(RESULT_OK);
		finish();
	}
}
