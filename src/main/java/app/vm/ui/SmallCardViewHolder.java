/*
 * Holds a small-card row; the adapter fills cardView in after construction.
 */
package app.vm.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SmallCardViewHolder extends RecyclerView.ViewHolder {
   public View cardView;

   public SmallCardViewHolder(View view) {
      super(view);
   }
}
