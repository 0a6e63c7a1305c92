/*
 * Feeds a RecyclerView with one row per RomStatus in roms, plus a final footer row. getItemCount
 * and getItemViewType agree that the last position is the footer, and onCreateViewHolder inflates
 * a row or footer layout by that type. onBindViewHolder fills a row from its RomStatus and
 * attaches click listeners built from this adapter, the holder and the status.
 */
package app.rom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.listener.ClickHandler;
import com.android.vmapp.ui.vm.rom.RomFragment;
import com.clone.android.dual.space.R;

import java.util.List;
import java.util.Locale;

public final class RomListAdapter extends RecyclerView.Adapter {
    public final RomFragment fragment;
    /**
     * This may be null, and every reader treats null as an empty list, which leaves only the
     * footer.
     */
    public List<RomStatus> roms;

    public RomListAdapter(RomFragment aRomFragment) {
        this.fragment = aRomFragment;
    }

    // one extra row for the footer
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<RomStatus> list = this.roms;
        return 1 + (list != null ? list.size() : 0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewDecor;
        // Type 1 is a ROM row. Any other type gets the footer layout, whose whole view is
        // clickable.
        if (i == 1) {
            viewDecor = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_rom_list_item, viewGroup, false);
        } else {
            viewDecor = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_rom_footer_item, viewGroup, false);
            viewDecor.setOnClickListener(new ClickHandler(11, this, viewDecor));
        }
        return new RomViewHolder(viewDecor);
    }

    // 2 = footer, 1 = rom row
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // With three ROMs the count is 4, so position 3 is the footer and positions 0 to 2 are
        // rows; a null list leaves only position 0, the footer.
        return position == getItemCount() - 1 ? 2 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        final RomViewHolder viewHolder2 = (RomViewHolder) viewHolder;
        List<RomStatus> list = this.roms;
        // Skips the footer position, which lies past the end of the list, and any bind while the
        // list is null.
        if (list == null || position >= list.size()) return;
        final RomStatus status = this.roms.get(position);
        final Context context = viewHolder2.itemView.getContext();
        com.bumptech.glide.Glide.with(viewHolder2.icon).load(status.iconUrl).into(viewHolder2.icon);
        viewHolder2.name.setText(status.name);
        if (status.verified) {
            Drawable badge = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.verified_24px);
            // The badge is scaled to the name's text size, so a 40 px text gives a 48 px square
            // badge with 12 px padding.
            int size = (int) (viewHolder2.name.getTextSize() * 1.2f);
            int padding = (int) (viewHolder2.name.getTextSize() * 0.3f);
            if (badge != null) {
                badge.setBounds(0, 0, size, size);
            }
            viewHolder2.name.setCompoundDrawablesRelative(null, null, badge, null);
            viewHolder2.name.setCompoundDrawablePadding(padding);
        } else {
            // Clearing the drawable matters because holders are reused; without it, a recycled row
            // would keep a previous ROM's badge.
            viewHolder2.name.setCompoundDrawablesRelative(null, null, null, null);
        }
        viewHolder2.arch.setText(status.arch);
        viewHolder2.desc.setText(status.checksum);
        if (status.selected) {
            viewHolder2.itemView.setBackground(viewHolder2.highlightedBackground);
        } else {
            viewHolder2.itemView.setBackground(viewHolder2.defaultBackground);
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so the action button is hidden only for
        // RomState.NONE.
        if (status.state == RomState.NONE) {
            viewHolder2.action.setVisibility(8);
        } else {
            viewHolder2.action.setVisibility(0);
        }
        // Labels are picked by the enum's ordinal, so reordering RomState constants would change
        // which label each state shows. An ordinal outside 1 to 7 leaves the button text as it
        // was.
        switch (status.state.ordinal()) {
            case 1:
                viewHolder2.action.setText(R.string.rom_list_button_download);
                break;
            case 2:
                viewHolder2.action.setText(R.string.rom_list_button_pending);
                break;
            case 3:
                // A positive progress is shown as a number formatted with Locale.US, so the output
                // does not depend on the device locale. Zero or less falls back to the plain
                // downloading label.
                if (status.progress <= 0) {
                    viewHolder2.action.setText(R.string.rom_list_button_downloading);
                    break;
                } else {
                    byte[] format = {-40, 32, 90, 67};
                    app.licenses.DecoderContext.INSTANCE.getClass();
                    viewHolder2.action.setText(String.format(Locale.US,
                            x5.StringDecoder.decode(format, new byte[]{-3, 68, 127, 102, -93, 88, 127, -47}),
                            status.progress));
                    break;
                }
            case 4:
                viewHolder2.action.setText(R.string.rom_list_button_installing);
                break;
            case 5:
                viewHolder2.action.setText(R.string.rom_list_button_paused);
                break;
            case 6:
                viewHolder2.action.setText(R.string.rom_list_button_error);
                break;
            case 7:
                viewHolder2.action.setText(R.string.rom_list_button_done);
                break;
            default:
                break;
        }
        // Listeners are replaced on every bind so a recycled holder acts on the current status.
        // The last argument separates the button (0) from the whole row (1).
        viewHolder2.action.setOnClickListener(new RomActionClickListener(this, viewHolder2, status, 0));


        viewHolder2.itemView.setOnClickListener(new RomActionClickListener(this, viewHolder2, status, 1));
    }
}
