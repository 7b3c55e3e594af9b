/*
 * Binds a product-details screen to six variables: a colors adapter, a product, a loading flag, a
 * selected price, a not-found flag and a picture URL. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. Bit 0x40 marks every
 * binding stale and is set by invalidateAll, so the first pass after construction writes every
 * bound view. Bits above 0x40 only record which branch a condition took during a single pass.
 */
package com.prinelix.theconceptmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.theconceptmart.BR;
import com.prinelix.theconceptmart.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * indices 10 to 18; slots 0 to 9 hold the views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanBtn, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.chatBtn, 12);
        sViewsWithIds.put(R.id.shareBtn, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.specTitle, 15);
        sViewsWithIds.put(R.id.lineSperator, 16);
        sViewsWithIds.put(R.id.my_orders_title_tv, 17);
        sViewsWithIds.put(R.id.main_progress_indicator, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Looks up the 19 views under root, one per slot 0 to 18, and passes them on as an array.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts and indices must match the layout's slot order; the super call gets 0 local
     * fields, so no observable objects are watched.
     */
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to find the bound views during mapping.
        this.container1.setTag(null);
        this.fragmentMainProgress.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pPrice.setTag(null);
        this.pTitle.setTag(null);
        this.rvColors.setTag(null);
        this.specTitleRC.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the views show default values before any variable is set.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, dropping per-variable bits; every mask in executeBindings includes
     * 0x40, so each block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coloradpter == variableId) {
            setColoradpter((com.prinelix.theconceptmart.adapters.ColorsAdapter) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.prinelix.theconceptmart.datat.request.GetProduct) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.selected_price == variableId) {
            setSelectedPrice((java.lang.String) variable);
        }
        else if (BR.productNotfound == variableId) {
            setProductNotfound((java.lang.Boolean) variable);
        }
        else if (BR.selected_url_picture == variableId) {
            setSelectedUrlPicture((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own bit (0x1 here, 0x2 to 0x20
     * for the others) under the lock, notify listeners, then schedule a rebind.
     */
    public void setColoradpter(@Nullable com.prinelix.theconceptmart.adapters.ColorsAdapter Coloradpter) {
        this.mColoradpter = Coloradpter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coloradpter);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.prinelix.theconceptmart.datat.request.GetProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setSelectedPrice(@Nullable java.lang.String SelectedPrice) {
        this.mSelectedPrice = SelectedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected_price);
        super.requestRebind();
    }
    public void setProductNotfound(@Nullable java.lang.Boolean ProductNotfound) {
        this.mProductNotfound = ProductNotfound;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productNotfound);
        super.requestRebind();
    }
    public void setSelectedUrlPicture(@Nullable java.lang.String SelectedUrlPicture) {
        this.mSelectedUrlPicture = SelectedUrlPicture;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected_url_picture);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change from one ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes derived values only for the groups whose flags are set, then writes them into the
     * views; each mask is the variable's bit ORed with 0x40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.theconceptmart.adapters.ColorsAdapter coloradpter = mColoradpter;
        com.prinelix.theconceptmart.datat.request.GetProduct product = mProduct;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String selectedPrice = mSelectedPrice;
        java.lang.Boolean productNotfound = mProductNotfound;
        java.lang.String selectedUrlPicture = mSelectedUrlPicture;

        java.lang.String productOgTagDescription = null;
        boolean productInStockJavaLangIntegerZero = false;
        java.lang.String productOgTagTitle = null;
        int productInStock = 0;
        java.lang.Integer productInStockJavaLangInteger = null;
        int productInStockJavaLangIntegerZeroDboundView3AndroidColorGreenDboundView3AndroidColorRed = 0;
        java.lang.String productInStockJavaLangIntegerZeroDboundView3StringAvailableDboundView3StringNotInStock = null;
        boolean isLoadingJavaLangBooleanFalse = false;
        int isLoadingJavaLangBooleanTrueViewVISIBLEViewGONE = 0;
        boolean safeUnboxProductNotfound = false;
        java.lang.Boolean isLoadingJavaLangBoolean = null;
        int isLoadingJavaLangBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String dboundView3PriceJavaLangString = null;
        boolean notProductNotfound = false;
        int notProductNotfoundViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x42L) != 0) {



                // A null product leaves title, description and stock unset, and stock then unboxes
                // to 0, showing the out-of-stock case.
                if (product != null) {
                    // read product.og_tag_description
                    productOgTagDescription = product.getOg_tag_description();
                    // read product.og_tag_title
                    productOgTagTitle = product.getOg_tag_title();
                    // read product.inStock
                    productInStockJavaLangInteger = product.getIn_stock();
                }


                // read ViewDataBinding.safeUnbox(product.inStock)
                productInStock = androidx.databinding.ViewDataBinding.safeUnbox(productInStockJavaLangInteger);
                // read ViewDataBinding.safeUnbox(product.inStock) > 0
                productInStockJavaLangIntegerZero = (productInStock) > (0);
            // Records the branch taken by the stock condition in the local flags only, so nothing
            // reads it after this pass.
            if((dirtyFlags & 0x42L) != 0) {
                if(productInStockJavaLangIntegerZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // Stock above zero gives green text reading the available string; for example in_stock
            // 3 gives green, while 0 or null gives red with the not-in-stock string.
            productInStockJavaLangIntegerZeroDboundView3AndroidColorGreenDboundView3AndroidColorRed = ((productInStockJavaLangIntegerZero) ? (getColorFromResource(textView3, R.color.green)) : (getColorFromResource(textView3, R.color.red)));
            // read (ViewDataBinding.safeUnbox(product.inStock) > 0) ? @string/available : @string/not_in_stock
            productInStockJavaLangIntegerZeroDboundView3StringAvailableDboundView3StringNotInStock = ((productInStockJavaLangIntegerZero) ? (textView3.getResources().getString(R.string.available)) : (textView3.getResources().getString(R.string.not_in_stock)));
        }

        // Runs when isLoading or everything changed; a null isLoading unboxes to false.
        if ((dirtyFlags & 0x44L) != 0) {



                // read ViewDataBinding.safeUnbox(isLoading)
                isLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                // read !ViewDataBinding.safeUnbox(isLoading)
                isLoadingJavaLangBoolean = !isLoadingJavaLangBooleanFalse;
            if((dirtyFlags & 0x44L) != 0) {
                if(isLoadingJavaLangBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // The progress indicator is GONE when not loading and VISIBLE while loading.
            isLoadingJavaLangBooleanTrueViewVISIBLEViewGONE = ((isLoadingJavaLangBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Prefixes the selected price with a dollar sign and a space, so "20" becomes "$ 20".
        if ((dirtyFlags & 0x48L) != 0) {



                // read ("$ ") + (selectedPrice)
                dboundView3PriceJavaLangString = ("$ ") + (selectedPrice);
        }

        // The not-found value is unboxed here for both the container and the not-found view; null
        // counts as false.
        if ((dirtyFlags & 0x54L) != 0) {



                // read ViewDataBinding.safeUnbox(productNotfound)
                safeUnboxProductNotfound = androidx.databinding.ViewDataBinding.safeUnbox(productNotfound);
            if((dirtyFlags & 0x54L) != 0) {
                if(safeUnboxProductNotfound) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Mask 0x50 is a subset of 0x54, so the value computed just above is always fresh when
        // this block runs.
        if ((dirtyFlags & 0x50L) != 0) {

                // read !ViewDataBinding.safeUnbox(productNotfound)
                notProductNotfound = !safeUnboxProductNotfound;
            if((dirtyFlags & 0x50L) != 0) {
                if(notProductNotfound) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read (!ViewDataBinding.safeUnbox(productNotfound)) ? View.GONE : View.VISIBLE
            notProductNotfoundViewGONEViewVISIBLE = ((notProductNotfound) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When the product was found, the container's visibility depends on isLoading, so it is
        // read again here; this also covers a pass where only productNotfound changed and the
        // block at 0x44 was skipped.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read ViewDataBinding.safeUnbox(isLoading)
            isLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }

        // Combines the two flags as isLoading OR productNotfound, which decides whether the
        // content container is hidden.
        if ((dirtyFlags & 0x54L) != 0) {

            // Not found forces the container hidden whatever isLoading says; for example isLoading
            // false and productNotfound true gives GONE.
            if(safeUnboxProductNotfound) {
                    isLoadingJavaLangBooleanFalse = true;
            }
            if((dirtyFlags & 0x54L) != 0) {
                if(isLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (isLoading || productNotfound) ? View.GONE : View.VISIBLE
            isLoadingJavaLangBooleanTrueViewGONEViewVISIBLE = ((isLoadingJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The content container is visible only when the screen is neither loading nor showing
        // not-found.
        if ((dirtyFlags & 0x54L) != 0) {

            this.container1.setVisibility(isLoadingJavaLangBooleanTrueViewGONEViewVISIBLE);
        }
        // Shows the progress indicator exactly while loading.
        if ((dirtyFlags & 0x44L) != 0) {

            this.fragmentMainProgress.setVisibility(isLoadingJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
        // Reloads the picture when its URL changed or on a full pass.
        if ((dirtyFlags & 0x60L) != 0) {

            com.prinelix.theconceptmart.adapters.BindingAdapterKt.bindImageFromUrl(this.imageView2, selectedUrlPicture);
        }
        // This view is the opposite of the not-found flag: it is VISIBLE only when productNotfound
        // is true.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView9.setVisibility(notProductNotfoundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pPrice, dboundView3PriceJavaLangString);
        }
        // The title, the description rendered as HTML, and the stock text and color all come from
        // the product, so one product change updates all four.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pTitle, productOgTagTitle);
            com.prinelix.theconceptmart.adapters.BindingAdapterKt.setHTMLText(this.specTitleRC, productOgTagDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, productInStockJavaLangIntegerZeroDboundView3StringAvailableDboundView3StringNotInStock);
            this.textView3.setTextColor(productInStockJavaLangIntegerZeroDboundView3AndroidColorGreenDboundView3AndroidColorRed);
        }
        // Attaches the colors adapter to the color list; a null adapter is passed on as is.
        if ((dirtyFlags & 0x41L) != 0) {

            this.rvColors.setAdapter(coloradpter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coloradpter
        flag 1 (0x2L): product
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): selectedPrice
        flag 4 (0x10L): productNotfound
        flag 5 (0x20L): selectedUrlPicture
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): !isLoading is false
        flag 8 (0x100L): !isLoading is true
        flag 9 (0x200L): (isLoading || productNotfound) is false
        flag 10 (0x400L): (isLoading || productNotfound) is true
        flag 11 (0x800L): product.inStock > 0 is false (color)
        flag 12 (0x1000L): product.inStock > 0 is true (color)
        flag 13 (0x2000L): product.inStock > 0 is false (text)
        flag 14 (0x4000L): product.inStock > 0 is true (text)
        flag 15 (0x8000L): !productNotfound is false
        flag 16 (0x10000L): !productNotfound is true
        flag 17 (0x20000L): productNotfound is false
        flag 18 (0x40000L): productNotfound is true
    flag mapping end*/
}
