/*
 * Integer ids that the binding classes pass to setVariable and notifyPropertyChanged to name a
 * layout variable; each id must be unique.
 */
package com.dalvedor.arefreetocheck;

/**
 * Data-binding variable ids: 0-29 as DataBinderMapperImpl.InnerBrLookup gives them, then the ids
 * that the code names and the lookup lacks.
 */
public class BR {
  /**
   * _all (0) signals that every property changed, so all bindings on the object refresh.
   */
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int countDown = 2;
  public static final int descColor = 3;
  public static final int detail = 4;
  public static final int goneImage = 5;
  public static final int goneRight = 6;
  public static final int icon = 7;
  public static final int img1 = 8;
  public static final int img2 = 9;
  public static final int img3 = 10;
  public static final int imgNum = 11;
  public static final int imgRs = 12;
  public static final int isEdit = 13;
  public static final int isGone = 14;
  public static final int lineColor = 15;
  public static final int loadMoreState = 16;
  public static final int onClickBack = 17;
  public static final int onClickCancel = 18;
  public static final int onClickClose = 19;
  public static final int onClickConfirm = 20;
  public static final int onClickJump = 21;
  public static final int onItemClickListener = 22;
  public static final int page = 23;
  public static final int position = 24;
  public static final int region = 25;
  public static final int title = 26;
  public static final int titleColor = 27;
  public static final int url = 28;
  public static final int viewModel = 29;
  /**
   * item follows the lookup's last id, 29, so it takes 30 and clashes with none of the ids above.
   */
  public static final int item = 30;
}
