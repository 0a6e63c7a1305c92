/*
 * Holds a big-card row; the adapter fills cardView in after construction.
 */
package app.vm.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BigCardViewHolder extends RecyclerView.ViewHolder {
   public View cardView;

   public BigCardViewHolder(View view) {
      super(view);
   }
}
