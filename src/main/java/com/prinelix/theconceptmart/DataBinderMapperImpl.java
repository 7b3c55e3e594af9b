/*
 * Turns a layout resource id and an inflated root view into the matching binding object for four
 * layouts. The resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local constant. The root view's tag must then equal that layout's "layout/<name>_0" string
 * before the binding is constructed. getLayoutId does the reverse, from tag string to resource id,
 * and convertBrIdToString turns BR ids back into property names.
 */
package com.prinelix.theconceptmart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinelix.theconceptmart.databinding.FragmentProductDetailsBindingImpl;
import com.prinelix.theconceptmart.databinding.FragmentScanBindingImpl;
import com.prinelix.theconceptmart.databinding.RvItemColorBindingImpl;
import com.prinelix.theconceptmart.databinding.RvItemSpecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTSCAN = 2;

  private static final int LAYOUT_RVITEMCOLOR = 3;

  private static final int LAYOUT_RVITEMSPEC = 4;

  /**
   * Maps a resource id to its local constant; sized for the four entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinelix.theconceptmart.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinelix.theconceptmart.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinelix.theconceptmart.R.layout.rv_item_color, LAYOUT_RVITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinelix.theconceptmart.R.layout.rv_item_spec, LAYOUT_RVITEMSPEC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the four yields 0, skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws before any tag comparison, so every root view of these layouts must
      // carry its tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          // The tag must match exactly; a known layout id with any other tag throws
          // IllegalArgumentException rather than returning null.
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCOLOR: {
          if ("layout/rv_item_color_0".equals(tag)) {
            return new RvItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSPEC: {
          if ("layout/rv_item_spec_0".equals(tag)) {
            return new RvItemSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_spec is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload throws only when the first view's tag is null; otherwise it
    // returns null like the unknown case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 8, so callers can receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper for the base adapters library is the single dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys mirror the constants in BR: nine entries for ids 0 to 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(1, "ProductSpec");
      sKeys.put(0, "_all");
      sKeys.put(2, "coloradpter");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "product");
      sKeys.put(5, "productNotfound");
      sKeys.put(6, "productcolor");
      sKeys.put(7, "selected_price");
      sKeys.put(8, "selected_url_picture");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag string maps to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_product_details_0", com.prinelix.theconceptmart.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_scan_0", com.prinelix.theconceptmart.R.layout.fragment_scan);
      sKeys.put("layout/rv_item_color_0", com.prinelix.theconceptmart.R.layout.rv_item_color);
      sKeys.put("layout/rv_item_spec_0", com.prinelix.theconceptmart.R.layout.rv_item_spec);
    }
  }
}
