/*
 * Binding for a specification row: a LinearLayout root with one TextView, specTitle, whose text
 * shows ProductSpec's name and value joined by a colon. setVariable routes BR.ProductSpec to
 * setProductSpec, which stores the object, sets dirty bit 0x1, notifies listeners and requests a
 * rebind. invalidateAll sets the full-rebind bit 0x2 instead. executeBindings snapshots and clears
 * the bits; when either bit is set, it rebuilds the string and pushes it through
 * TextViewBindingAdapter.setText.
 */
package com.prinelix.theconceptmart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.theconceptmart.BR;

public class RvItemSpecBindingImpl extends RvItemSpecBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // specTitle carries a binding expression, so mapBindings finds it by its binding tag and
        // no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and specTitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find specTitle, as was done for the
        // root.
        this.specTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings fills specTitle even before a spec is set; with
        // no spec, the text becomes null: null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ProductSpec is accepted; any other id returns false and leaves the binding as it
        // was.
        if (BR.ProductSpec == variableId) {
            // A value that is not a ProductsSpecifications throws ClassCastException; null is
            // stored and later shows as null: null.
            setProductSpec((com.prinelix.theconceptmart.datat.model.ProductsSpecifications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductSpec(@Nullable com.prinelix.theconceptmart.datat.model.ProductsSpecifications ProductSpec) {
        this.mProductSpec = ProductSpec;
        synchronized(this) {
            // Bit 0x1 is ProductSpec's flag; OR-ing keeps a 0x2 that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that ProductSpec changed.
        notifyPropertyChanged(BR.ProductSpec);
        // Schedules executeBindings instead of updating specTitle at once, so several sets before
        // the next frame end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setProductSpec that races with this pass sets its bit again, so
        // the next pass shows the newest spec either way.
        com.prinelix.theconceptmart.datat.model.ProductsSpecifications productSpec = mProductSpec;
        java.lang.String productSpecName = null;
        java.lang.String productSpecValue = null;
        java.lang.String productSpecNameJavaLangStringProductSpecValue = null;

        // 0x3 covers both ProductSpec (0x1) and the full rebind (0x2), so either cause rebuilds
        // the text. Example: after only setProductSpec, the flags are 0x1, 0x1 & 0x3 is 1, and the
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null spec both parts stay null, and Java string concatenation turns them
                // into the text null: null.
                if (productSpec != null) {
                    // read ProductSpec.name
                    productSpecName = productSpec.getName();
                    // read ProductSpec.value
                    productSpecValue = productSpec.getValue();
                }

                // read ((ProductSpec.name) + (": ")) + (ProductSpec.value)
                productSpecNameJavaLangStringProductSpecValue = ((productSpecName) + (": ")) + (productSpecValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the joined text through the library's TextView adapter; for example, name
            // Material and value Oak give Material: Oak.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specTitle, productSpecNameJavaLangStringProductSpecValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProductSpec
        flag 1 (0x2L): null
    flag mapping end*/
}
