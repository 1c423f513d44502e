/*
 * Binds the item_car_recycle_one layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up the two LinearLayout children by id and
 * builds the holder through the private constructor. A layout that lacks either child makes bind
 * throw instead of returning a partial holder.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCarRecycleOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyChezhu;

  @NonNull
  public final LinearLayout buyShangjia;

  private ItemCarRecycleOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyChezhu, @NonNull LinearLayout buyShangjia) {
    this.rootView = rootView;
    this.buyChezhu = buyChezhu;
    this.buyShangjia = buyShangjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarRecycleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarRecycleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is done separately, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_car_recycle_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarRecycleOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // first missing view. If buy_chezhu is found but buy_shangjia is not, the exception reports
    // buy_shangjia.
    missingId: {
      id = R.id.buy_chezhu;
      LinearLayout buyChezhu = ViewBindings.findChildViewById(rootView, id);
      if (buyChezhu == null) {
        break missingId;
      }

      id = R.id.buy_shangjia;
      LinearLayout buyShangjia = ViewBindings.findChildViewById(rootView, id);
      if (buyShangjia == null) {
        break missingId;
      }

      return new ItemCarRecycleOneBinding((LinearLayout) rootView, buyChezhu, buyShangjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
