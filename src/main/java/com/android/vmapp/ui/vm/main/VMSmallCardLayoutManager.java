/*
 * A GridLayoutManager that refuses vertical scrolling while the user drags and its RecyclerView is
 * shifted on the Y axis. It holds the attached RecyclerView until detach and checks that view's
 * scroll state and translation before each vertical scroll.
 */
package com.android.vmapp.ui.vm.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;

public class VMSmallCardLayoutManager extends GridLayoutManager {

   public RecyclerView recyclerView;

   public VMSmallCardLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
      // This constructor is the one RecyclerView uses when the layout manager is named in a layout
      // XML.
      super(context, attributeSet, i, i2);
   }

   @Override
   public final void onAttachedToWindow(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onDetachedFromWindow(RecyclerView recyclerView) {
      this.recyclerView = null;
   }

   // 此屏蔽部分滑动
   @Override
   public final int scrollVerticallyBy(int delta, Recycler recycler, RecyclerView.State state) {
      boolean scrolling = false;
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
         // Scroll state 1 means dragging; returning 0 consumes no distance.
         if (recyclerView.getScrollState() == 1 && recyclerView.getTranslationY() != 0.0f) {
            scrolling = true;
         }
      }
      return scrolling ? 0 : super.scrollVerticallyBy(delta, recycler, state);
   }

   /**
    * A span count of 1 with the default vertical orientation gives a single column.
    */
   public VMSmallCardLayoutManager() {
      super(null, 1);
   }
}
