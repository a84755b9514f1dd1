/*
 * Shows one radio button per spec of a goods, a price line and a quantity counter. setData builds
 * the buttons and must run before the sure button is pressed. Checking a spec shows its price. The
 * sure button then hands the spec's id, the count and a label to the listener. Button ids are list
 * index plus one, and every lookup subtracts one to reach mDesc.
 */
package com.example.ddyc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.ddyc.R;
import com.example.ddyc.bean.ApiSPXQ;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * Picks a spec and a quantity of a goods; the sure button hands them to the listener.
 */
public class ListSXDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the checked spec's desc_id, the chosen count and a label built as the spec name
     * plus " x" and the count.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String id, long number, String text);
    }

    /**
     * Stays null until setOnAddressPickerSure is called; the sure button then does nothing unless
     * no spec is checked.
     */
    private OnAddressPickerSureListener mListener;
    private List<ApiSPXQ.DescBean> mDesc;
    private final RadioGroup rgDesc;
    private final TextView tvPrice;
    private final TextView tvNum;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private long number = 1;

    public ListSXDialog(Context context, float widthScale, int gravity) {
        super(context, widthScale, gravity, R.layout.dialog_list_sx);
        rgDesc = findViewById(R.id.rg_desc);
        tvPrice = findViewById(R.id.tv_price);
        tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.tv_jian).setOnClickListener(this);
        findViewById(R.id.tv_jia).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        rgDesc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids begin at 1, so a value of 0 or below, such as -1 when nothing is checked,
                // shows no price.
                if (checkedId > 0) {
                    tvPrice.setText("￥" + mDesc.get(checkedId - 1).getPrice());
                }
            }
        });
    }

    /**
     * Rebuilds the spec buttons from the goods; a null desc list leaves the group empty and only
     * the base price showing.
     */
    public void setData(ApiSPXQ apiSPXQ) {
        mDesc = apiSPXQ.getDesc();
        rgDesc.removeAllViews();
        tvPrice.setText("￥" + apiSPXQ.getPrice());
        for (int i = 0; mDesc != null && i < mDesc.size(); i++) {
            RadioButton rb = new RadioButton(getContext());
            // Example: the third spec (index 2) gets id 3, and both the price listener and the
            // sure button read mDesc.get(3 - 1).
            rb.setId(i + 1);
            rb.setText(mDesc.get(i).getName());
            rgDesc.addView(rb);
        }
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jian:
                // At 1 the press leaves number unchanged and rewrites the same text.
                if (number > 1) {
                    number--;
                }
                tvNum.setText(number + "");
                break;
            case R.id.tv_jia:
                number++;
                tvNum.setText(number + "");
                break;
            case R.id.tv_sure:
                // -1 when no spec button is checked.
                int checked = rgDesc.getCheckedRadioButtonId();
                if (checked < 0) {
                    RxToast.showToast("请选择规格");
                } else if (mListener != null) {
                    // Example: the second spec checked and number 3 gives mDesc.get(1) and the
                    // label of its name plus " x3".
                    ApiSPXQ.DescBean desc = mDesc.get(checked - 1);
                    mListener.onSureClick(desc.getDesc_id(), number, desc.getName() + " x" + number);
                }
                break;
        }
    }
}
