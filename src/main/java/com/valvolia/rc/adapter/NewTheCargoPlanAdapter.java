/*
 * Shows one editable row per size from NewTheCargoPlanBean, with four read-only stock and sales
 * figures and a field for entering a quantity. Text typed into that field is written straight back
 * into the bean through setNum, so the adapter's item list holds the entered values for whoever
 * reads it later.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.NewTheCargoPlanBean;
import com.valvolia.rc.holder.NewTheCargoPlanHolder;

public class NewTheCargoPlanAdapter extends BaseAdapter<NewTheCargoPlanBean, NewTheCargoPlanHolder> {
    public NewTheCargoPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public NewTheCargoPlanHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new NewTheCargoPlanHolder(parent, R.layout.item_new_the_cargo_plan_layout);
    }

    @Override
    public void bindCustomViewHolder(NewTheCargoPlanHolder holder, final int position) {
        // The holder is not recyclable, so the TextWatcher attached below stays with this row's
        // holder instead of moving to another position's data.
        holder.setIsRecyclable(false);
        holder.mOneText.setText(getItem(position).getSize_id() + "");
        holder.mTwoText.setText(getItem(position).getStock_qtys_out() + "");
        holder.mThreeText.setText(getItem(position).getSale_qtys_out() + "");
        holder.mFourText.setText(getItem(position).getStock_qtys_in() + "");
        holder.mFiveText.setText(getItem(position).getSale_qtys_in() + "");
        // The field shows the stored num, and getNum().length() then places the cursor at the end.
        // A null num throws at that call.
        holder.mScoreEdit.setText(getItem(position).getNum()+"");
        holder.mScoreEdit.setSelection(getItem(position).getNum().length());
        // Clearing focus after filling the field means no bound row starts out holding the cursor.
        holder.mScoreEdit.clearFocus();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored, so emptying the field sets num to "".
                getItem(position).setNum(s.toString());

            }
        };

        // The watcher is added after setText, so filling the field from the bean on this bind does
        // not write back into it.
        holder.mScoreEdit.addTextChangedListener(textWatcher);

    }

    @Override
    public int getCustomViewType(int position) {
        return 0;
    }
}
