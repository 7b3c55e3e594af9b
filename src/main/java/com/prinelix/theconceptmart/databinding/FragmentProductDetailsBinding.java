/*
 * Data-binding base for the product details screen: it holds typed references to the layout's
 * views together with the bindable variables for the product, the color list adapter, the selected
 * picture URL and price, and the loading and not-found flags. The getters only return the stored
 * fields, and every setter is abstract, so a concrete subclass decides how a new value reaches the
 * views. All inflate and bind overloads pass R.layout.fragment_product_details to ViewDataBinding,
 * which builds the concrete class. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinelix.theconceptmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prinelix.theconceptmart.R;
import com.prinelix.theconceptmart.adapters.ColorsAdapter;
import com.prinelix.theconceptmart.datat.request.GetProduct;

/**
 * Abstract because the setters carry no body here; callers get a working instance only through the
 * static inflate and bind methods.
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final LinearLayout fragmentMainProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final View lineSperator;

  @NonNull
  public final CircularProgressIndicator mainProgressIndicator;

  @NonNull
  public final TextView myOrdersTitleTv;

  @NonNull
  public final TextView pPrice;

  @NonNull
  public final TextView pTitle;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final MaterialButton scanBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView specTitle;

  @NonNull
  public final AppCompatTextView specTitleRC;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Each bindable field stays null until its setter runs, so layout expressions reading it must
   * cope with null.
   */
  @Bindable
  protected ColorsAdapter mColoradpter;

  @Bindable
  protected GetProduct mProduct;

  @Bindable
  protected String mSelectedUrlPicture;

  @Bindable
  protected String mSelectedPrice;

  /**
   * Boxed Boolean, so besides true and false it can be null before it is first set; unboxing it
   * without a check would throw.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mProductNotfound;

  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton chatBtn, ConstraintLayout container1, LinearLayout fragmentMainProgress,
      Guideline guideline, AppCompatImageView imageView2, View lineSperator,
      CircularProgressIndicator mainProgressIndicator, TextView myOrdersTitleTv, TextView pPrice,
      TextView pTitle, RecyclerView rvColors, MaterialButton scanBtn, ImageView shareBtn,
      TextView specTitle, AppCompatTextView specTitleRC, TextView textView3, TextView textView4) {
    // Passes the binding component, root view and local field count to ViewDataBinding, which uses
    // them to track observed values and schedule refreshes of the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtn = chatBtn;
    this.container1 = container1;
    this.fragmentMainProgress = fragmentMainProgress;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.lineSperator = lineSperator;
    this.mainProgressIndicator = mainProgressIndicator;
    this.myOrdersTitleTv = myOrdersTitleTv;
    this.pPrice = pPrice;
    this.pTitle = pTitle;
    this.rvColors = rvColors;
    this.scanBtn = scanBtn;
    this.shareBtn = shareBtn;
    this.specTitle = specTitle;
    this.specTitleRC = specTitleRC;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Unlike the other variables, its getter comes further down with getColoradpter rather than
   * beside this setter.
   */
  public abstract void setColoradpter(@Nullable ColorsAdapter coloradpter);

  @Nullable
  public GetProduct getProduct() {
    return mProduct;
  }

  public abstract void setProduct(@Nullable GetProduct product);

  @Nullable
  public String getSelectedUrlPicture() {
    return mSelectedUrlPicture;
  }

  public abstract void setSelectedUrlPicture(@Nullable String selectedUrlPicture);

  @Nullable
  public String getSelectedPrice() {
    return mSelectedPrice;
  }

  public abstract void setSelectedPrice(@Nullable String selectedPrice);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getProductNotfound() {
    return mProductNotfound;
  }

  public abstract void setProductNotfound(@Nullable Boolean productNotfound);

  @Nullable
  public ColorsAdapter getColoradpter() {
    return mColoradpter;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without their own component can
    // ignore that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag go straight to inflateInternal, so attaching is handled by the inflater
    // instead of a manual addView.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no layout params and the caller must add
    // it, for example by returning it from a fragment's view creation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a root, but with root fixed to null and attach to false.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Binds an already inflated view, with the default component filled in.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns ViewDataBinding, so the cast is needed. The view must come
    // from fragment_product_details, since the layout id passed here selects which concrete
    // binding is built.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
