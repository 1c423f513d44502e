/*
 * Gives typed, direct access to the views of the activity_vehicle_information layout, so callers
 * can fill in the vehicle details without repeated lookups. Control runs one way: the one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout resource and passes
 * the root to bind. bind finds each required child by id and hands them all to the private
 * constructor, which stores them in final fields. getRoot returns that root so the caller can
 * attach or show it. If any required view is absent, binding stops with a NullPointerException
 * that names the first missing id, and no partly filled binding is ever returned.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Every field is final and set once by the constructor, and bind only constructs an instance after
 * every lookup has succeeded, so each public view field is non-null for the whole life of the
 * object.
 */
public final class ActivityVehicleInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed RelativeLayout because bind casts the root view it is given
   * to that type before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carDescribe;

  @NonNull
  public final TextView carInfoCheqi;

  @NonNull
  public final TextView carInfoDianchi;

  @NonNull
  public final TextView carInfoDianchiqudong;

  /**
   * Held as a LinearLayout rather than a TextView, so code that uses it must treat it as a
   * container; bind fails if the view with this id is missing or cannot be assigned to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout carInfoDianchiqudongLayout;

  @NonNull
  public final TextView carInfoLuntai;

  @NonNull
  public final TextView carInfoNeishi;

  @NonNull
  public final TextView carInfoNeishicaiszhi;

  @NonNull
  public final TextView carInfoShiyongxingzhi;

  @NonNull
  public final TextView carInfoShoucishijian;

  @NonNull
  public final TextView carInfoSuozaidi;

  @NonNull
  public final TextView carInfoTianchuang;

  @NonNull
  public final TextView carInfoXingshi;

  @NonNull
  public final TextView carInfoXinpian;

  @NonNull
  public final TextView carInfoYaoshi;

  @NonNull
  public final TextView carInfoZhengchezhibao;

  @NonNull
  public final LinearLayout carInfoZhengchezhibaoLayout;

  @NonNull
  public final TextView carInfoZidong;

  @NonNull
  public final TextView carOwnerContent;

  @NonNull
  public final TextView carTransferNum;

  @NonNull
  public final TextView nameCar;

  @NonNull
  public final TextView selectPackage;

  /**
   * A nested binding rather than a View: the title bar's own children are reached through
   * TitleBarBinding, which bind built from the view with id title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvPackage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Most parameters share the type TextView, so if the argument order in bind and here drifted
   * apart, the code would still compile but would wire fields to the wrong views.
   */
  private ActivityVehicleInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carDescribe, @NonNull TextView carInfoCheqi,
      @NonNull TextView carInfoDianchi, @NonNull TextView carInfoDianchiqudong,
      @NonNull LinearLayout carInfoDianchiqudongLayout, @NonNull TextView carInfoLuntai,
      @NonNull TextView carInfoNeishi, @NonNull TextView carInfoNeishicaiszhi,
      @NonNull TextView carInfoShiyongxingzhi, @NonNull TextView carInfoShoucishijian,
      @NonNull TextView carInfoSuozaidi, @NonNull TextView carInfoTianchuang,
      @NonNull TextView carInfoXingshi, @NonNull TextView carInfoXinpian,
      @NonNull TextView carInfoYaoshi, @NonNull TextView carInfoZhengchezhibao,
      @NonNull LinearLayout carInfoZhengchezhibaoLayout, @NonNull TextView carInfoZidong,
      @NonNull TextView carOwnerContent, @NonNull TextView carTransferNum, @NonNull TextView nameCar,
      @NonNull TextView selectPackage, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvPackage) {
    this.rootView = rootView;
    this.carDescribe = carDescribe;
    this.carInfoCheqi = carInfoCheqi;
    this.carInfoDianchi = carInfoDianchi;
    this.carInfoDianchiqudong = carInfoDianchiqudong;
    this.carInfoDianchiqudongLayout = carInfoDianchiqudongLayout;
    this.carInfoLuntai = carInfoLuntai;
    this.carInfoNeishi = carInfoNeishi;
    this.carInfoNeishicaiszhi = carInfoNeishicaiszhi;
    this.carInfoShiyongxingzhi = carInfoShiyongxingzhi;
    this.carInfoShoucishijian = carInfoShoucishijian;
    this.carInfoSuozaidi = carInfoSuozaidi;
    this.carInfoTianchuang = carInfoTianchuang;
    this.carInfoXingshi = carInfoXingshi;
    this.carInfoXinpian = carInfoXinpian;
    this.carInfoYaoshi = carInfoYaoshi;
    this.carInfoZhengchezhibao = carInfoZhengchezhibao;
    this.carInfoZhengchezhibaoLayout = carInfoZhengchezhibaoLayout;
    this.carInfoZidong = carInfoZidong;
    this.carOwnerContent = carOwnerContent;
    this.carTransferNum = carTransferNum;
    this.nameCar = nameCar;
    this.selectPackage = selectPackage;
    this.titleBar = titleBar;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is still used to build suitable
    // layout params, and attaching is left to addView below. That way bind always receives the
    // layout's own root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_vehicle_information, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy. rootView must be the RelativeLayout root of this layout,
   * since it is cast at the end, and it must contain every id looked up below.
   */
  @NonNull
  public static ActivityVehicleInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path after it. id is
    // written before each lookup, so after a break it still holds the id that failed. Lookups stop
    // at the first failure, so only that one view is reported.
    missingId: {
      id = R.id.car_describe;
      // Searches beneath rootView for the id; a null result means the hierarchy has no view with
      // that id, and binding is abandoned.
      TextView carDescribe = ViewBindings.findChildViewById(rootView, id);
      if (carDescribe == null) {
        break missingId;
      }

      id = R.id.car_info_cheqi;
      TextView carInfoCheqi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoCheqi == null) {
        break missingId;
      }

      id = R.id.car_info_dianchi;
      TextView carInfoDianchi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoDianchi == null) {
        break missingId;
      }

      id = R.id.car_info_dianchiqudong;
      TextView carInfoDianchiqudong = ViewBindings.findChildViewById(rootView, id);
      if (carInfoDianchiqudong == null) {
        break missingId;
      }

      id = R.id.car_info_dianchiqudong_layout;
      LinearLayout carInfoDianchiqudongLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoDianchiqudongLayout == null) {
        break missingId;
      }

      id = R.id.car_info_luntai;
      TextView carInfoLuntai = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLuntai == null) {
        break missingId;
      }

      id = R.id.car_info_neishi;
      TextView carInfoNeishi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoNeishi == null) {
        break missingId;
      }

      id = R.id.car_info_neishicaiszhi;
      TextView carInfoNeishicaiszhi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoNeishicaiszhi == null) {
        break missingId;
      }

      id = R.id.car_info_shiyongxingzhi;
      TextView carInfoShiyongxingzhi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoShiyongxingzhi == null) {
        break missingId;
      }

      id = R.id.car_info_shoucishijian;
      TextView carInfoShoucishijian = ViewBindings.findChildViewById(rootView, id);
      if (carInfoShoucishijian == null) {
        break missingId;
      }

      id = R.id.car_info_suozaidi;
      TextView carInfoSuozaidi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoSuozaidi == null) {
        break missingId;
      }

      id = R.id.car_info_tianchuang;
      TextView carInfoTianchuang = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTianchuang == null) {
        break missingId;
      }

      id = R.id.car_info_xingshi;
      TextView carInfoXingshi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoXingshi == null) {
        break missingId;
      }

      id = R.id.car_info_xinpian;
      TextView carInfoXinpian = ViewBindings.findChildViewById(rootView, id);
      if (carInfoXinpian == null) {
        break missingId;
      }

      id = R.id.car_info_yaoshi;
      TextView carInfoYaoshi = ViewBindings.findChildViewById(rootView, id);
      if (carInfoYaoshi == null) {
        break missingId;
      }

      id = R.id.car_info_zhengchezhibao;
      TextView carInfoZhengchezhibao = ViewBindings.findChildViewById(rootView, id);
      if (carInfoZhengchezhibao == null) {
        break missingId;
      }

      id = R.id.car_info_zhengchezhibao_layout;
      LinearLayout carInfoZhengchezhibaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoZhengchezhibaoLayout == null) {
        break missingId;
      }

      id = R.id.car_info_zidong;
      TextView carInfoZidong = ViewBindings.findChildViewById(rootView, id);
      if (carInfoZidong == null) {
        break missingId;
      }

      id = R.id.car_owner_content;
      TextView carOwnerContent = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerContent == null) {
        break missingId;
      }

      id = R.id.car_transfer_num;
      TextView carTransferNum = ViewBindings.findChildViewById(rootView, id);
      if (carTransferNum == null) {
        break missingId;
      }

      id = R.id.name_car;
      TextView nameCar = ViewBindings.findChildViewById(rootView, id);
      if (nameCar == null) {
        break missingId;
      }

      id = R.id.select_package;
      TextView selectPackage = ViewBindings.findChildViewById(rootView, id);
      if (selectPackage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is fetched as a plain View, because it is wrapped by TitleBarBinding.bind below
      // rather than stored directly; the null check comes first so that bind is never handed a
      // missing view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // Reached only when all required lookups returned non-null views; the cast throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityVehicleInformationBinding((RelativeLayout) rootView, carDescribe,
          carInfoCheqi, carInfoDianchi, carInfoDianchiqudong, carInfoDianchiqudongLayout,
          carInfoLuntai, carInfoNeishi, carInfoNeishicaiszhi, carInfoShiyongxingzhi,
          carInfoShoucishijian, carInfoSuozaidi, carInfoTianchuang, carInfoXingshi, carInfoXinpian,
          carInfoYaoshi, carInfoZhengchezhibao, carInfoZhengchezhibaoLayout, carInfoZidong,
          carOwnerContent, carTransferNum, nameCar, selectPackage, binding_titleBar, tvPackage);
    }
    // Worked example: if car_info_luntai were absent, the break leaves id equal to
    // R.id.car_info_luntai, getResourceName returns a name of the form package:id/car_info_luntai,
    // and the thrown message ends with that name, which points straight at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
