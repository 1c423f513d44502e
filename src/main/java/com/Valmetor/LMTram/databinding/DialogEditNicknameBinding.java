/*
 * Binds the dialog_edit_nickname layout: a LinearLayout root holding three TextViews (cancelSave,
 * dialogTitle, sureSave) and an EditText, inputNickname. Callers obtain an instance through
 * inflate or bind. inflate always ends in bind, which resolves the four ids in field order and
 * throws on the first one absent. The fields are final and set once by the private constructor.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * ViewBinding class for R.layout.dialog_edit_nickname.
 */
public final class DialogEditNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSave;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final EditText inputNickname;

    @NonNull
    public final TextView sureSave;

    private DialogEditNicknameBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelSave, @NonNull TextView dialogTitle,
            @NonNull EditText inputNickname, @NonNull TextView sureSave) {
        this.rootView = rootView;
        this.cancelSave = cancelSave;
        this.dialogTitle = dialogTitle;
        this.inputNickname = inputNickname;
        this.sureSave = sureSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the layout resource are dropped and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes this return the root instead of parent. The manual
        // addView that follows requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditNicknameBinding bind(@NonNull View rootView) {
        int id;
        // id always records the lookup underway, which lets the single throw after the block name
        // whichever child was missing. If input_nickname is absent, the message cites
        // input_nickname and sure_save is never checked.
        missingId: {
            id = R.id.cancel_save;
            TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
            if (cancelSave == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.input_nickname;
            // Assigning to EditText adds a cast, so a non-EditText view carrying this id throws
            // ClassCastException.
            EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
            if (inputNickname == null) {
                break missingId;
            }

            id = R.id.sure_save;
            TextView sureSave = ViewBindings.findChildViewById(rootView, id);
            if (sureSave == null) {
                break missingId;
            }

            return new DialogEditNicknameBinding((LinearLayout) rootView, cancelSave, dialogTitle,
                inputNickname, sureSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
