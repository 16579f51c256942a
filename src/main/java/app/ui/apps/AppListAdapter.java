/*
 * Shows InstalledApp rows, each with an icon, a name and a remove control, and forwards remove
 * clicks to an optional OnAppRemoveListener. New lists go through submitList to an
 * AsyncListDiffer, which diffs them against the current list off the main thread using
 * AppDiffCallback. The differ then dispatches item-level updates to this adapter. The adapter
 * never removes anything itself; the listener has to build and submit the shortened list.
 */
package app.ui.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.InstalledApp;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.List;

/**
 * Row adapter whose rows come from differ. getCurrentList, getItemCount and onBindViewHolder all
 * read differ.getCurrentList(), so the positions RecyclerView asks for always index that one list.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Nullable
    public final OnAppRemoveListener clickListener;

    @NonNull
    public final DiffUtil.ItemCallback<InstalledApp> diffCallback = new AppDiffCallback();
    /**
     * Must stay declared after diffCallback, because field initializers run in order and a differ
     * built first would receive a null callback.
     */
    @NonNull
    public final AsyncListDiffer<InstalledApp> differ = new AsyncListDiffer<>(this, diffCallback);

    public AppListAdapter(@Nullable final OnAppRemoveListener aClickListener) {
        this.clickListener = aClickListener;
    }

    @NonNull
    public final List<InstalledApp> getCurrentList() {
        // Read-only, and empty until a list has been submitted.
        final List<InstalledApp> list = differ.getCurrentList();
        return list;
    }

    /**
     * AsyncListDiffer ignores a resubmitted list instance, so pass a new list after a change;
     * until the diff finishes, getCurrentList still returns the previous list.
     */
    public final void submitList(@NonNull final List<InstalledApp> aList) {
        differ.submitList(aList);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder aHolder, final int aPosition) {
        if (aHolder instanceof AppViewHolder) {
            final Object appItem = differ.getCurrentList().get(aPosition);
            ((AppViewHolder) aHolder).bind((InstalledApp)appItem);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup aParent, final int aViewType) {
        final View view = LayoutInflater.from(aParent.getContext())
            .inflate(R.layout.item_apps, aParent, false);
        return new AppViewHolder(view, clickListener);
    }

    public interface OnAppRemoveListener {
        void onAppRemove(final int aPosition, @NonNull final InstalledApp aItem);
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        public final OnAppRemoveListener listener;

        public AppViewHolder(@NonNull final View aItemView,
            @Nullable final OnAppRemoveListener aListener) {
            super(aItemView);
            this.listener = aListener;
        }

        /**
         * Bind data to view
         */
        public final void bind(@NonNull final InstalledApp aItem) {
            ((ImageView)itemView.findViewById(R.id.icon)).setImageDrawable(aItem.getIcon());
            ((TextView)itemView.findViewById(R.id.name)).setText(aItem.getName());
            // Each bind replaces the click listener, so a recycled holder reports the item it was
            // last bound to.
            itemView.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    final OnAppRemoveListener removeListener = listener;
                    if (removeListener != null) {
                        // The position is read at click time, so it reflects moves since binding.
                        // RecyclerView gives NO_POSITION (-1) when the holder has no current
                        // position, so listeners should expect that value.
                        removeListener.onAppRemove(getAdapterPosition(), (InstalledApp)aItem);
                    }
                }
            });
        }
    }
}
