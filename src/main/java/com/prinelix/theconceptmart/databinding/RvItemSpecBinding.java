/*
 * Generated data-binding base for the rv_item_spec layout, keeping its specTitle TextView and the
 * ProductsSpecifications row it displays. Both inflate overloads and both bind overloads end in
 * ViewDataBinding calls keyed by R.layout.rv_item_spec; the shorter ones only add
 * DataBindingUtil's default component. An adapter typically inflates or binds once per row view,
 * then calls setProductSpec, which the concrete implementation overrides to store the row in
 * mProductSpec and refresh the bound text.
 */
package com.prinelix.theconceptmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinelix.theconceptmart.R;
import com.prinelix.theconceptmart.datat.model.ProductsSpecifications;

public abstract class RvItemSpecBinding extends ViewDataBinding {
  @NonNull
  public final TextView specTitle;

  @Bindable
  protected ProductsSpecifications mProductSpec;

  protected RvItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView specTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specTitle = specTitle;
  }

  public abstract void setProductSpec(@Nullable ProductsSpecifications productSpec);

  @Nullable
  public ProductsSpecifications getProductSpec() {
    return mProductSpec;
  }

  @NonNull
  public static RvItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's meaning: false leaves adding the view to root to the
    // caller, such as a RecyclerView.
    return ViewDataBinding.<RvItemSpecBinding>inflateInternal(inflater, R.layout.rv_item_spec, root, attachToRoot, component);
  }

  public static RvItemSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemSpecBinding)bind(component, view, R.layout.rv_item_spec);
  }
}
