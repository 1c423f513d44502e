/*
 * Binds the activity_li_mao_tram layout: an image, a text view and an included title bar under a
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the three ids in order and constructs the binding only when all of them exist;
 * otherwise it throws NullPointerException with the missing resource name.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityLiMaoTramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView limaoTramImg;

  @NonNull
  public final TextView textLiMaoTram;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityLiMaoTramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView limaoTramImg, @NonNull TextView textLiMaoTram,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.limaoTramImg = limaoTramImg;
    this.textLiMaoTram = textLiMaoTram;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiMaoTramBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with a null parent and no attach, so the caller must add
    // getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiMaoTramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_li_mao_tram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiMaoTramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If text_li_mao_tram is absent, the image found just before is dropped, and id is left at
    // text_li_mao_tram, which the message then names.
    missingId: {
      id = R.id.limao_tram_img;
      ImageView limaoTramImg = ViewBindings.findChildViewById(rootView, id);
      if (limaoTramImg == null) {
        break missingId;
      }

      id = R.id.text_li_mao_tram;
      TextView textLiMaoTram = ViewBindings.findChildViewById(rootView, id);
      if (textLiMaoTram == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar is an include, so it alone gets a nested binding, while the image and
      // text stay as plain view references.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityLiMaoTramBinding((RelativeLayout) rootView, limaoTramImg, textLiMaoTram,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
