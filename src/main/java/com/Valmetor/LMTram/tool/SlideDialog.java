/*
 * Shows the strings of list on a wheel picker inside a title-less dialog that sits at the bottom
 * of the screen at full width, with a transparent window background and the SlideDialog window
 * animation. The constructor builds and wires everything once. A caller then sets an
 * OnSelectListener through setOnSelectClickListener and shows the dialog. Both buttons always
 * dismiss it, whether or not a listener is set.
 */
package com.Valmetor.LMTram.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.databinding.SelectSlideTemplateBinding;

import java.util.List;

/**
 * A dialog at the bottom of the screen that picks one text of a list on a wheel.
 */
public class SlideDialog extends Dialog {
    private final SelectSlideTemplateBinding binding;
    private final List<String> list;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        /**
         * Gets the entry of list at the wheel's current index when the agree button is tapped.
         */
        void onAgree(String text);

        /**
         * Called only from the cancel button; closing by the back key or an outside tap does not
         * reach it.
         */
        void onCancel();
    }

    /**
     * isRecycleMode lets the wheel wrap around; isCancelable lets the back key and a tap outside
     * close the dialog, which otherwise only its buttons do.
     */
    public SlideDialog(Context context, List<String> list, boolean isRecycleMode, boolean isCancelable) {
        super(context);
        this.list = list;
        // Must run before setContentView, since Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SelectSlideTemplateBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        binding.pickerView.setRecycleMode(isRecycleMode);
        // The wheel shows the same list that the agree button indexes into, so wheel positions and
        // list indices line up.
        binding.pickerView.setDataList(list);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.SlideDialog);
        }

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = binding.pickerView.getCurIndex();
                // A negative index skips the listener, but the dialog is still dismissed below.
                if (onSelectListener != null && index >= 0) {
                    onSelectListener.onAgree(SlideDialog.this.list.get(index));
                }
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onCancel();
                }
                dismiss();
            }
        });
    }

    public void setOnSelectClickListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
