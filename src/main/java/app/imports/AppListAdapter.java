/*
 * Shows the list of ImportItem rows that ImportsObserver assigns to items before calling
 * notifyDataSetChanged. Each bind loads the app icon through Glide, fills in the label, package
 * and version, and sets the action button's enabled state, color and text from the item's status.
 * It also attaches a fresh click handler.
 */
package app.imports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vmapp.ui.vm.add.ImportsActivity;
import com.bumptech.glide.Glide;
import com.clone.android.dual.space.R;
import com.google.android.material.color.MaterialColors;

import app.glide.AppRequestBuilder;
import imageload.AppRequestManager;

import java.util.List;

import app.ui.listener.ClickHandler;

public final class AppListAdapter extends RecyclerView.Adapter {
    public ImportsActivity activity;
    /**
     * This may be null, in which case the count is 0. Elements must be ImportItem, since
     * onBindViewHolder casts each one.
     */
    public List items;
    // The search box's text, lower-cased; applyFilter hands it to the view model, which re-emits the matching rows.
    public String filterQuery;

    public final void applyFilter() {
        this.activity.viewModel.searchKeyword = this.filterQuery;
        this.activity.viewModel.applyFilter();
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while layout params
        // still come from the parent.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_imports_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        List list = this.items;
        // A null list or an out-of-range position leaves the recycled row unchanged.
        if (list != null) {
            if (i < list.size()) {
                ImportItem importItem = (ImportItem) this.items.get(i);
                ((AppRequestBuilder) ((AppRequestBuilder) ((AppRequestManager) Glide.with(appViewHolder.appIcon))
                        .asDrawable()).load(importItem.packageInfo)).into(appViewHolder.appIcon);
                appViewHolder.appName.setText(importItem.label);
                appViewHolder.appDescription.setText(importItem.packageName);
                Context context = appViewHolder.itemView.getContext();
                // The version name fills the format argument of imports_app_version.
                appViewHolder.appVersion.setText(context.getString(R.string.imports_app_version, importItem.versionName));
                int i2 = importItem.status;
                Button button = appViewHolder.actionButton;
                // 1: pending, 2: done, 3: error, anything else: default action
                if (i2 == 1) {
                    // Every branch sets enabled state, color and text together, because holders
                    // are recycled. A row bound while pending must be re-enabled when later bound
                    // to another status.
                    button.setEnabled(false);
                    button.setTextColor(appViewHolder.disabledTextColor);
                    button.setText(R.string.imports_button_pending);
                } else if (i2 == 2) {
                    button.setEnabled(true);
                    // The done color is derived from the green_reference resource (its Material colour roles).
                    button.setTextColor(MaterialColors.getColorRoles(context, context.getResources().getColor(R.color.green_reference)).getAccent());
                    button.setText(R.string.imports_button_done);
                } else if (i2 != 3) {
                    button.setEnabled(true);
                    button.setTextColor(appViewHolder.enabledTextColor);
                    button.setText(R.string.imports_button_default);
                } else {
                    button.setEnabled(true);
                    // The error color is derived from the error_reference resource (its Material colour roles).
                    button.setTextColor(MaterialColors.getColorRoles(context, context.getResources().getColor(R.color.error_reference)).getAccent());
                    button.setText(R.string.imports_button_error);
                }
                // The listener is replaced on every bind so a click acts on the item now shown,
                // not on an earlier one bound to this holder.
                button.setOnClickListener(new ClickHandler(3, this, importItem));
                return;
            }
        }
    }
}
