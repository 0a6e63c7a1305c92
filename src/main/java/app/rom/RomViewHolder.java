/*
 * Holds the views of one ROM list row, looked up once by id so that binding never searches the
 * layout again.
 */
package app.rom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.clone.android.dual.space.R;

public final class RomViewHolder extends ViewHolder {
    public final Button action;
    public final Drawable defaultBackground;
    public final ImageView icon;
    public final TextView name;
    public final TextView arch;
    public final TextView desc;
    public final Drawable highlightedBackground;

    public RomViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.rom_icon);
        this.name = (TextView) view.findViewById(R.id.rom_name);
        this.arch = (TextView) view.findViewById(R.id.rom_arch);
        this.desc = (TextView) view.findViewById(R.id.rom_desc);
        this.action = (Button) view.findViewById(R.id.action);
        // The view's own background is kept so a row that was highlighted can be set back to it
        // when the holder is reused for an unhighlighted ROM. The highlighted drawable is loaded
        // once per holder.
        this.defaultBackground = view.getBackground();
        this.highlightedBackground = androidx.core.content.ContextCompat.getDrawable(view.getContext(), R.drawable.abc_list_pressed_holo_dark);
    }
}
