/*
 * Shows a bottom-anchored AlertDialog that lists the names of the TypeBean items. Tapping a name
 * closes the dialog and passes its ListView and the tapped index to OnWheelViewClick; the cancel
 * button closes it without calling the listener.
 */
package com.valvolia.rc.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.valvolia.rc.bean.TypeBean;

import java.util.List;

/**
 * A list of choices at the bottom of the screen; the tapped one is handed to the listener.
 */
public class SexChooseUtil {

    public interface OnWheelViewClick {
        void onClick(View selectedMainView, int position);
    }

    public static void alertBottomWheelOption(Context context, List<TypeBean> list, final OnWheelViewClick listener) {
        // The names keep the list's order, so the position passed to the listener is that
        // TypeBean's index in list.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null listener is allowed; the tap then only closes the dialog.
                        if (listener != null) {
                            listener.onClick(((AlertDialog) dialog).getListView(), which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        // Gravity is set on the created dialog's window before show, so the dialog opens at the
        // bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
