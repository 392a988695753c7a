/*
 * Lets the user pick a price range with a two-thumb seek bar and a room type from a radio group,
 * and hands both back to the calling activity. The clear button resets both controls. The confirm
 * button packs the rounded thumb values and the room-type label into a Bundle, sets it as the
 * result and closes the activity.
 */
package com.lanlenex.client.ui.module.hotel.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.jaygoo.widget.RangeSeekBar;
import com.lanlenex.client.model.definition.HotelSelectDef;
import com.lanlenex.client.ui.base.ActivityBase;

public class priceselect extends ActivityBase {
    @BindView(R.id.RangeBar)
    RangeSeekBar rangeSeekBar;
    @BindView(R.id.optionGroup)
    RadioGroup optionGroup;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_hotelprice);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; bound earlier, rangeSeekBar and optionGroup would be unset and the lines below
        // would fail.
        ButterKnife.bind(this);

        initListen();
        // The "0" pattern makes each thumb's indicator show whole numbers without decimals.
        rangeSeekBar.getLeftSeekBar().setIndicatorTextDecimalFormat("0");
        rangeSeekBar.getRightSeekBar().setIndicatorTextDecimalFormat("0");
    }

    @OnClick({R.id.clear_button, R.id.confirm_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_button:

                clearOption();
                break;
            case R.id.confirm_button:
                Intent intent = new Intent();
                Bundle mPrice = new Bundle();
                // getProgress returns a float, so it is rounded to the nearest int; for example
                // 249.6 is stored as 250 under "LeftProgress".
                mPrice.putInt("LeftProgress", Math.round(rangeSeekBar.getLeftSeekBar().getProgress()));
                mPrice.putInt("RightProgress", Math.round(rangeSeekBar.getRightSeekBar().getProgress()));
                // When no button is checked, for example right after clearOption, the id is -1 and
                // the default branch stores the same unlimited label as roomUnlimited.
                switch (optionGroup.getCheckedRadioButtonId()) {
                    case R.id.roomDouble:
                        mPrice.putString("RoomType", getString(R.string.index_hotel_doubleroom));
                        break;
                    case R.id.roomTriple:
                        mPrice.putString("RoomType", getString(R.string.index_hotel_tripleroom));
                        break;
                    case R.id.roomQuadruple:
                        mPrice.putString("RoomType", getString(R.string.index_hotel_quadrupleroom));
                        break;
                    case R.id.roomMultiple:
                        mPrice.putString("RoomType", getString(R.string.index_hotel_multipersonroom));
                        break;
                    case R.id.roomUnlimited:
                        mPrice.putString("RoomType", getString(R.string.index_hotel_unlimited));
                        break;
                    default:
                        mPrice.putString("RoomType", getString(R.string.index_hotel_unlimited));
                }
                intent.putExtra("Price_Pick", mPrice);
                // The result code is HotelSelectDef.SELECT_PRICES rather than RESULT_OK, so the
                // caller must match on that value and read the Bundle from the "Price_Pick" extra.
                setResult(HotelSelectDef.SELECT_PRICES, intent);
                finish();
                break;
        }
    }




    private void initListen() {
    }


    /**
     * 清空当前所有选中的填写、选择项
     */
    private void clearOption() {
        optionGroup.clearCheck();
        // Moves the left thumb to 0 and the right thumb to 1000.
        rangeSeekBar.setProgress(0, 1000);
    }
}
