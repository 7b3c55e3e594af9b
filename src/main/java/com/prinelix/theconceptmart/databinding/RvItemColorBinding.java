/*
 * Generated data-binding base for the rv_item_color layout: it holds the layout's CardView and the
 * ProductColors item the layout's expressions read. The static inflate and bind methods fill in
 * the rv_item_color resource and, when none is given, DataBindingUtil's default component, then
 * pass control to ViewDataBinding, which finds the concrete implementation for that layout.
 * Callers hand each item to setProductcolor, whose body that implementation supplies, and
 * getProductcolor returns whatever was last stored in mProductcolor.
 */
package com.prinelix.theconceptmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.theconceptmart.R;
import com.prinelix.theconceptmart.datat.model.ProductColors;

public abstract class RvItemColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Written by the implementing subclass's setter; stays null until an item is set, so
   * getProductcolor can return null.
   */
  @Bindable
  protected ProductColors mProductcolor;

  protected RvItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setProductcolor(@Nullable ProductColors productcolor);

  @Nullable
  public ProductColors getProductcolor() {
    return mProductcolor;
  }

  @NonNull
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemColorBinding>inflateInternal(inflater, R.layout.rv_item_color, root, attachToRoot, component);
  }

  public static RvItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what selects the implementation, so the view must come from rv_item_color.
    return (RvItemColorBinding)bind(component, view, R.layout.rv_item_color);
  }
}
