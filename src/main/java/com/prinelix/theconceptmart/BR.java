/*
 * Gives each bindable property name a fixed integer id, with 0 as _all; DataBinderMapperImpl maps
 * these same ids back to names.
 */
package com.prinelix.theconceptmart;

public class BR {
  public static final int _all = 0;

  public static final int ProductSpec = 1;

  public static final int coloradpter = 2;

  public static final int isLoading = 3;

  public static final int product = 4;

  public static final int productNotfound = 5;

  public static final int productcolor = 6;

  public static final int selected_price = 7;

  public static final int selected_url_picture = 8;
}
