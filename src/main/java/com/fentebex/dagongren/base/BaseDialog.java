/*
 * Dialog that always uses the customDialog theme and shows the dialog_base layout, which onCreate
 * sets as content from the layoutId chosen in the constructor.
 */
package com.fentebex.dagongren.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fentebex.dagongren.R;

/**
 * @Description 带xml布局的基类dialog
 */
public final class BaseDialog extends Dialog {
    public final int layoutId;

    public BaseDialog(Context context) {
        super(context, R.style.customDialog);
        layoutId = R.layout.dialog_base;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(layoutId);
    }
}
