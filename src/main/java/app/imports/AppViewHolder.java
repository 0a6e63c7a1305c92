/*
 * Holds one imports row's icon, name, package, version and action button, looked up once when the
 * holder is created. It also caches two text colors from the button so the adapter can restore
 * them after applying status colors.
 */
package app.imports;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clone.android.dual.space.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final Button actionButton;
    public final TextView appDescription;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView appVersion;
    public final int disabledTextColor;
    public final int enabledTextColor;

    public AppViewHolder(View itemView) {
        super(itemView);
        this.appIcon = (ImageView) itemView.findViewById(R.id.item_app_icon);
        this.appName = (TextView) itemView.findViewById(R.id.item_app_name);
        this.appDescription = (TextView) itemView.findViewById(R.id.item_app_package);
        this.appVersion = (TextView) itemView.findViewById(R.id.item_app_version);
        Button button = (Button) itemView.findViewById(R.id.action);
        this.actionButton = button;
        // Without a ColorStateList both cached colors are 0.
        ColorStateList textColors = button.getTextColors();
        if (textColors != null) {
            // getColorForState returns the default 0 when no entry matches. The disabled color is
            // resolved from a second state set.
            this.enabledTextColor = textColors.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
            this.disabledTextColor = textColors.getColorForState(new int[]{-16842910}, 0);
            return;
        }
        this.enabledTextColor = 0;
        this.disabledTextColor = 0;
    }
}
