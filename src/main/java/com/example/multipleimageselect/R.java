package com.example.multipleimageselect;

public final class R {
  private R() {}

  public static final class color {
    public static int multiple_image_select_accent = 0x7f060375;

    public static int multiple_image_select_albumTextBackground = 0x7f060376;

    public static int multiple_image_select_buttonText = 0x7f060377;

    public static int multiple_image_select_divider = 0x7f060378;

    public static int multiple_image_select_imageSelectBackground = 0x7f060379;

    public static int multiple_image_select_primary = 0x7f06037a;

    public static int multiple_image_select_primaryDark = 0x7f06037b;

    public static int multiple_image_select_primaryLight = 0x7f06037c;

    public static int multiple_image_select_primaryText = 0x7f06037d;

    public static int multiple_image_select_secondaryText = 0x7f06037e;

    public static int multiple_image_select_toolbarPrimaryText = 0x7f06037f;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070052;

    public static int activity_vertical_margin = 0x7f070053;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_arrow_back = 0x7f080434;

    public static int ic_done_white = 0x7f080448;

    public static int image_placeholder = 0x7f080542;

    private drawable() {}
  }

  public static final class id {
    public static int button_grant_permission = 0x7f0a0159;

    public static int frame_layout_album_select = 0x7f0a03c2;

    public static int grid_view_album_select = 0x7f0a03dc;

    public static int grid_view_image_select = 0x7f0a03dd;

    public static int image_view_album_image = 0x7f0a0436;

    public static int image_view_image_select = 0x7f0a0438;

    public static int menu_item_add_image = 0x7f0a056d;

    public static int progress_bar_album_select = 0x7f0a06c7;

    public static int progress_bar_image_select = 0x7f0a06c8;

    public static int text_view_album_name = 0x7f0a08e3;

    public static int text_view_error = 0x7f0a08e5;

    public static int text_view_request_permission = 0x7f0a08e6;

    public static int toolbar = 0x7f0a0915;

    public static int view_alpha = 0x7f0a0a5a;

    private id() {}
  }

  public static final class layout {
    public static int activity_album_select = 0x7f0d0020;

    public static int activity_img_select = 0x7f0d0053;

    public static int grid_view_item_album_select = 0x7f0d017d;

    public static int grid_view_item_image_select = 0x7f0d017e;

    public static int toolbar = 0x7f0d02da;

    private layout() {}
  }

  public static final class menu {
    public static int menu_contextual_action_bar = 0x7f0f0008;

    private menu() {}
  }

  public static final class string {
    public static int add = 0x7f140060;

    public static int album_view = 0x7f1400d9;

    public static int app_name = 0x7f1400e9;

    public static int error_null_cursor = 0x7f14034c;

    public static int grant_permission = 0x7f140396;

    public static int image_view = 0x7f1403cd;

    public static int limit_exceeded = 0x7f1403e2;

    public static int permission_denied_albums = 0x7f1404bd;

    public static int permission_denied_images = 0x7f1404be;

    public static int selected = 0x7f140555;

    private string() {}
  }

  public static final class style {
    public static int CustomActionModeStyle = 0x7f15012e;

    public static int CustomToolbarTheme = 0x7f150130;

    public static int MultipleImageSelectTheme = 0x7f15016b;

    private style() {}
  }
}
