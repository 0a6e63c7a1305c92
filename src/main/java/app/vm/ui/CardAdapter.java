/*
 * Turns VM instances into RecyclerView rows whose look depends on a display mode fixed at
 * construction: 0 gives full-size big cards, 1 gives list items, and any other value gives small
 * cards. getItemViewType picks between plain and preview card layouts (types 1 and 2).
 * onCreateViewHolder inflates the matching layout and hands the inherited listener to the card.
 * onBindViewHolder pushes the item's VMInstance into that card. Creation and binding both switch
 * on the same displayMode, so each holder reaches the bind branch that matches its own class.
 */
package app.vm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vmapp.ui.vm.main.VMBigCardView;
import com.android.vmapp.ui.vm.main.VMBigPreviewCardView;
import com.android.vmapp.ui.vm.main.VMListItemView;
import com.android.vmapp.ui.vm.main.VMSmallCardView;
import com.android.vmapp.ui.vm.main.VMSmallPreviewCardView;
import com.android.vmcore.VMInstance;
import com.clone.android.dual.space.R;

public final class CardAdapter extends InstanceAdapter {
   public final int displayMode;

   public CardAdapter(VMEventListener callback, int displayMode) {
      super(callback);
      this.displayMode = displayMode;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view;
      switch(this.displayMode) {
      case 0:
         if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_vm_big_preview_card, parent, false);
         } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_vm_big_card, parent, false);
         }

         // Big cards match the parent in both directions (-1 is MATCH_PARENT), so each card is as
         // wide and as tall as the RecyclerView.
         ViewGroup.LayoutParams bigParams = view.getLayoutParams();
         bigParams.width = -1;
         bigParams.height = -1;
         view.setLayoutParams(bigParams);
         BigCardViewHolder bigHolder = new BigCardViewHolder(view);
         // The card is looked up by id inside the inflated layout, and viewType tells the cast
         // below which card class that layout holds.
         bigHolder.cardView = view.findViewById(R.id.card_view);
         if (viewType == 2) {
            ((VMBigPreviewCardView)bigHolder.cardView).setVMViewActionCallback(super.listener);
         } else {
            ((VMBigCardView)bigHolder.cardView).setVMViewActionCallback(super.listener);
         }

         return bigHolder;
      case 1:
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_vm_list_item, parent, false);
         ((VMListItemView)view).setVMViewActionCallback(super.listener);
         return new ListItemViewHolder(view);
      default:
         if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_vm_small_preview_card, parent, false);
         } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_vm_small_card, parent, false);
         }

         ViewGroup.LayoutParams smallParams = view.getLayoutParams();
         // Small cards match the parent's width but wrap their content height (-2 is
         // WRAP_CONTENT), so their height comes from their content rather than from the
         // RecyclerView.
         smallParams.width = -1;
         smallParams.height = -2;
         view.setLayoutParams(smallParams);
         SmallCardViewHolder smallHolder = new SmallCardViewHolder(view);
         smallHolder.cardView = view.findViewById(R.id.card_view);
         if (viewType == 2) {
            ((VMSmallPreviewCardView)smallHolder.cardView).setVMViewActionCallback(super.listener);
         } else {
            ((VMSmallCardView)smallHolder.cardView).setVMViewActionCallback(super.listener);
         }

         return smallHolder;
      }
   }

   @Override
   public int getItemViewType(int position) {
      boolean preview = false;
      int viewType;
      switch(this.displayMode) {
      case 0:
      case 2:
         // Preview is only considered while the inherited dirty flag is set; otherwise every row
         // gets type 1.
         if (super.syncSpeedUpdatesEnabled) {
            VMInstance vmInstance = this.getItem(position);
            // Status 7 or above always gives a preview. With earlyPreview set, status 5 or 6 does
            // too: status 6 fails 6 < 5, so the condition is false and the type is 2. Without
            // earlyPreview, status 6 stays type 1.
            if (vmInstance.status < 7 && (!super.expanded || vmInstance.status < 5)) {
               preview = false;
            } else {
               preview = true;
            }
         }

         // view type 2 selects the preview card layouts
         if (preview) {
            viewType = 2;
         } else {
            viewType = 1;
         }

         return viewType;
      default:
         // List mode and any mode above 2 use the inherited view type.
         return super.getItemViewType(position);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VMInstance vmInstance;
      switch(this.displayMode) {
      case 0:
         vmInstance = this.getItem(position);
         // instanceof decides which setter to call, because one holder class serves both plain and
         // preview layouts.
         if (((BigCardViewHolder)holder).cardView instanceof VMBigCardView) {
            ((VMBigCardView)((BigCardViewHolder)holder).cardView).setVMInstance(vmInstance);
         } else if (((BigCardViewHolder)holder).cardView instanceof VMBigPreviewCardView) {
            ((VMBigPreviewCardView)((BigCardViewHolder)holder).cardView).setVMInstance(vmInstance);
            ((VMBigPreviewCardView)((BigCardViewHolder)holder).cardView).setTouchMode(super.selectedIndex);
            return;
         }
         break;
      case 1:
         ListItemViewHolder listHolder = (ListItemViewHolder)holder;
         vmInstance = this.getItem(position);
         ((VMListItemView)listHolder.itemView).setVMInstance(vmInstance);
         return;
      default:
         vmInstance = this.getItem(position);
         // Any mode other than 0 or 1 lands here and casts the holder to SmallCardViewHolder,
         // matching what onCreateViewHolder built for that mode.
         if (((SmallCardViewHolder)holder).cardView instanceof VMSmallCardView) {
            ((VMSmallCardView)((SmallCardViewHolder)holder).cardView).setVMInstance(vmInstance);
         } else if (((SmallCardViewHolder)holder).cardView instanceof VMSmallPreviewCardView) {
            ((VMSmallPreviewCardView)((SmallCardViewHolder)holder).cardView).setVMInstance(vmInstance);
            ((VMSmallPreviewCardView)((SmallCardViewHolder)holder).cardView).setTouchMode(super.selectedIndex);
            return;
         }
      }

   }
}
