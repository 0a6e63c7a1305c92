/*
 * Wraps a list-item row; binding goes through itemView directly.
 */
package app.vm.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
   public ListItemViewHolder(View view) {
      super(view);
   }
}
