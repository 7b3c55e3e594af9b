/*
 * Wraps the inflated main-activity layout, a CoordinatorLayout root holding an app bar, toolbar,
 * title text, left icon, a dim overlay and a frame container, in one object of typed view
 * references. Both inflate overloads end in bind, which looks up each child by id and builds the
 * object only when all seven are found. A missing child ends binding with a NullPointerException
 * that names the id, so every id below must stay in the layout under the same view type.
 */
package com.prinelix.theconceptmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prinelix.theconceptmart.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activityMainAppbarLayout;

  @NonNull
  public final Toolbar activityMainToolbar;

  @NonNull
  public final LinearLayout dimBackground;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout mainToolbarView;

  @NonNull
  public final AppCompatImageView toolbarDrawableLeft;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has found a
   * view.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout activityMainAppbarLayout, @NonNull Toolbar activityMainToolbar,
      @NonNull LinearLayout dimBackground, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout mainToolbarView, @NonNull AppCompatImageView toolbarDrawableLeft,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.activityMainAppbarLayout = activityMainAppbarLayout;
    this.activityMainToolbar = activityMainToolbar;
    this.dimBackground = dimBackground;
    this.frameLayout = frameLayout;
    this.mainToolbarView = mainToolbarView;
    this.toolbarDrawableLeft = toolbarDrawableLeft;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a parent's layout params and
    // the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind sees the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null or addView will throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the error.
    int id;
    // The lookups run in order, and the first null breaks out of this block with id still holding
    // that lookup's id. For example, if the title text is missing, id equals R.id.toolbar_title_tv
    // when the error is built.
    missingId: {
      id = R.id.activity_main_appbar_layout;
      AppBarLayout activityMainAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainAppbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar;
      Toolbar activityMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainToolbar == null) {
        break missingId;
      }

      id = R.id.dim_background;
      LinearLayout dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar_view;
      LinearLayout mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }

      id = R.id.toolbar_drawable_left;
      AppCompatImageView toolbarDrawableLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDrawableLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMainBinding((CoordinatorLayout) rootView, activityMainAppbarLayout,
          activityMainToolbar, dimBackground, frameLayout, mainToolbarView, toolbarDrawableLeft,
          toolbarTitleTv);
    }
    // Reached only through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
