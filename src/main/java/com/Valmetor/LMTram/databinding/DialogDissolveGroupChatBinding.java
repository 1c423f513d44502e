/*
 * Binds the dialog_dissolve_group_chat layout to four TextView fields: cancelSave, dialogContent,
 * dialogTitle and sureSave. inflate creates the tree from the layout resource, and bind resolves
 * each id under the given root. The result is a holder whose final fields are fixed at
 * construction. A missing id surfaces as one NullPointerException rather than a null field found
 * later.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * ViewBinding class for R.layout.dialog_dissolve_group_chat.
 */
public final class DialogDissolveGroupChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSave;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView sureSave;

    private DialogDissolveGroupChatBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelSave, @NonNull TextView dialogContent,
            @NonNull TextView dialogTitle, @NonNull TextView sureSave) {
        this.rootView = rootView;
        this.cancelSave = cancelSave;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.sureSave = sureSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDissolveGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root's own layout params from the
        // layout resource are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDissolveGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params at this point. Returning the inflated root rather
        // than parent is why attachment is done separately, and it needs a non-null parent when
        // requested.
        View root = inflater.inflate(R.layout.dialog_dissolve_group_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDissolveGroupChatBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into id, so the code after the block reports the child
        // that failed. For example, if dialog_title is absent, cancel_save and dialog_content have
        // already resolved, sure_save is never searched, and the message names dialog_title.
        missingId: {
            id = R.id.cancel_save;
            TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
            if (cancelSave == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.sure_save;
            TextView sureSave = ViewBindings.findChildViewById(rootView, id);
            if (sureSave == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null. The cast requires the root to
            // be a LinearLayout.
            return new DialogDissolveGroupChatBinding((LinearLayout) rootView, cancelSave,
                dialogContent, dialogTitle, sureSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
