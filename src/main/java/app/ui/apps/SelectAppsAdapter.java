/*
 * Shows installed apps with an icon, a name and a checked or unchecked marker, and lets the user
 * toggle each one. The selection flag lives on each InstalledApp object, so it survives scrolling
 * and holder recycling, and every bind redraws the marker from it. A tap flips the flag, redraws
 * the marker, then tells the SelectAppListener which way it went. setItems swaps in a whole new
 * list and refreshes every row.
 */
package app.ui.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.InstalledApp;

import com.melmerix.odaru.voicetouchlock.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SelectAppsAdapter extends RecyclerView.Adapter<SelectAppsAdapter.SelectAppViewHolder> {
    /**
     * Called without a null check on every tap, so the adapter needs a non-null listener.
     */
    public final SelectAppsAdapter.SelectAppListener callback;
    public List<InstalledApp> items;

    public interface SelectAppListener {
        void onAppSelected(@NonNull final InstalledApp aItem);
        void onAppDeselected(@NonNull final InstalledApp aItem);
    }

    public SelectAppsAdapter(SelectAppsAdapter.SelectAppListener aCallback) {
        super();
        this.callback = aCallback;
        // Starts empty so getItemCount is 0 before the first setItems call.
        this.items = CollectionsKt.emptyList();
    }

    @NonNull
    @Override
    public SelectAppsAdapter.SelectAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_app, parent, false);
        return new SelectAppViewHolder(itemView, this.callback);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAppsAdapter.SelectAppViewHolder holder, int position) {
        holder.bind((InstalledApp)this.items.get(position));
    }

    public final void setItems(@NonNull List<InstalledApp> aList) {
        // Keeps the caller's list reference, so later edits to that list show only after another
        // setItems or notify call; notifyDataSetChanged rebinds all visible rows without item
        // animations.
        this.items = aList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class SelectAppViewHolder extends RecyclerView.ViewHolder {
        public final SelectAppsAdapter.SelectAppListener listener;

        public final void bind(@NonNull final InstalledApp aItem) {
            final ImageView icon = itemView.findViewById(R.id.iv_app_icon);
            final TextView name = itemView.findViewById(R.id.tv_app_name);
            icon.setImageDrawable(aItem.getIcon());
            name.setText(aItem.getName());
            this.updateCheckbox(aItem);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The flag is flipped first so updateCheckbox and the listener both see the
                    // new state: an unselected app becomes selected, the marker switches to
                    // app_checked, and onAppSelected fires.
                    aItem.setSelected(!aItem.isSelected());
                    updateCheckbox(aItem);
                    if (aItem.isSelected()) {
                        listener.onAppSelected(aItem);
                    } else {
                        listener.onAppDeselected(aItem);
                    }
                }
            });
        }

        public final void updateCheckbox(InstalledApp app) {
            itemView.findViewById(R.id.v_select).setBackgroundResource(app.isSelected() ? R.drawable.app_checked : R.drawable.app_unchecked);
        }

        public SelectAppViewHolder(@NonNull View itemView, @NonNull SelectAppsAdapter.SelectAppListener callback) {
            super(itemView);
            this.listener = callback;
        }
    }
}
