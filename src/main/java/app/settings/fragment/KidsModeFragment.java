/*
 * Runs the kids-mode settings screen on a switch base class: applyToggle decides whether a switch
 * change is saved. The content view, built from a view binding, holds a time-limit picker and a
 * horizontal list of two screensaver cards. The picker saves only for premium users or the off
 * choice; otherwise it opens the tariffs screen. Tapping a card saves its index and rebuilds the
 * list, which the adapter diffs in the background so the highlight follows the selection.
 */
package app.settings.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.apps.PermissionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentKidsModeBinding;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KidsModeFragment extends BaseSwitchFragment2 {
    public HashMap viewCache;
    /**
     * Non-null only while the view exists; getKidsBinding throws outside that window.
     */
    public FragmentKidsModeBinding kidsBinding;
    public ScreensaverAdapter adapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here lets the destroyed view hierarchy be freed while the fragment
        // lives on.
        this.kidsBinding = null;
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public boolean applyToggle(boolean enabled) {
        if (Build.VERSION.SDK_INT >= 26) {
            getMainPref().setKidsMode(enabled);
            if (enabled) {
                getMainPref().setFullLock(true);
                getMainPref().setHardwareButtonsLocked(true);
                getMainPref().setFullLockHide(true);
                PermissionsKt.openGrantAccessDialog(this, "acc_optional_extra");
            }
            return true;
        } else if (!enabled || PermissionsKt.isAccessibilityEnabledForFragment(this)) {
            getMainPref().setKidsMode(enabled);
            return true;
        } else {
            PermissionsKt.openGrantAccessDialog(this, "acc_required_extra");
            return false;
        }
    }

    @Override
    public int getHintTextRes() {
        return R.string.kids_mode_message_disabled;
    }

    @Override
    public int getSwitchTextRes() {
        return R.string.kids_mode;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        FragmentKidsModeBinding inflate = FragmentKidsModeBinding.inflate(inflater);
        // Assigned before the setup calls, which all go through getKidsBinding and would throw on
        // a null binding.
        this.kidsBinding = inflate;
        setupTimerPicker();
        setupScreensaverList();
        // Syncs the switch to the saved kids-mode flag each time the view is rebuilt.
        updateSwitchState(getMainPref().isKidsMode());
        ScrollView root = getKidsBinding().getRoot();
        return root;
    }

    public final FragmentKidsModeBinding getKidsBinding() {
        FragmentKidsModeBinding binding = this.kidsBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final void setupTimerPicker() {
        // Seven labels for indexes 0 to 6. The saved kids timer index picks the label shown, so it
        // must stay within that range.
        final String[] list = new String[]{getString(R.string.kids_timer_suggest), getString(R.string.kids_timer_5_min), getString(R.string.kids_timer_15_min), getString(R.string.kids_timer_30_min), getString(R.string.kids_timer_40_min), getString(R.string.kids_timer_1_h), getString(R.string.kids_timer_off)};
        PrefRgButtonView timeSelector = getKidsBinding().timeSelector;
        String str = list[getMainPref().getKidsTimerTimeIndex()];
        timeSelector.setVal(str);
        getKidsBinding().timeSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Holds the pending choice, seeded from the saved index, because the dialog
                // listeners cannot reassign a captured local.
                final kotlin.jvm.internal.Ref.IntRef selectedIndex = new kotlin.jvm.internal.Ref.IntRef();
                selectedIndex.element = getMainPref().getKidsTimerTimeIndex();
                new MaterialAlertDialogBuilder(requireContext(), R.style.myDialog).setTitle(R.string.kids_timer_limit).setSingleChoiceItems(list, selectedIndex.element, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        selectedIndex.element = which;
                    }
                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Index 6 is the "off" entry of the list
                        if (!getMyPref().isPremium() && selectedIndex.element != 6) {
                            // Example: a non-premium user choosing index 2 is sent to
                            // TariffsActivity, and the saved index and label stay as they were. A
                            // premium user's choice is saved and its label shown.
                            startActivity(new Intent(requireContext(), TariffsActivity.class));
                        } else {
                            getMainPref().setKidsTimerTimeIndex(selectedIndex.element);
                            PrefRgButtonView selector = getKidsBinding().timeSelector;
                            String selected = list[selectedIndex.element];
                            selector.setVal(selected);
                        }
                    }
                }).setNegativeButton(R.string.cancel, null).show();
            }
        });
    }

    public final void setupScreensaverList() {
        // The adapter must exist before updateScreensaverSelection, which submits to this field
        // and does nothing while it is null.
        this.adapter = new ScreensaverAdapter(new ScreensaverSelector());
        RecyclerView recyclerView = getKidsBinding().screensavers;
        // Orientation 0 is horizontal, so the cards sit side by side in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        recyclerView.setAdapter(this.adapter);
        updateScreensaverSelection(getMainPref().getKidsScreensaverIndex());
    }

    /**
     * Builds a fresh list with one item per screensaver index 0 and 1, checked where the index
     * equals position. For position 1 that gives [(0,false),(1,true)], and a position outside 0..1
     * leaves both unchecked.
     */
    public final void updateScreensaverSelection(int position) {
        List<Screensaver> items = new ArrayList<>();
        Iterator iterator = CollectionsKt.listOf(new Integer[]{0, 1}).iterator();
        while (iterator.hasNext()) {
            int idx = ((Number) iterator.next()).intValue();
            items.add(new Screensaver(idx, position == idx));
        }
        ScreensaverAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            // A new list instance each time, so the differ compares it against the current one
            // instead of skipping it.
            currentAdapter.submitList(items);
        }
    }

    /**
     * Renders Screensaver items through an AsyncListDiffer, which computes changes off the main
     * thread with the diff callback and then notifies this adapter. Item count and binding both
     * read the differ's current list.
     */
    public static final class ScreensaverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Function1<Screensaver, Unit> interaction;
        public final DiffUtil.ItemCallback<Screensaver> diffCallback;
        public final AsyncListDiffer<Screensaver> differ;

        public ScreensaverAdapter(Function1<? super Screensaver, Unit> interaction) {
            this.interaction = (Function1<Screensaver, Unit>) interaction;
            this.diffCallback = new ScreensaverDiffCallback();
            this.differ = new AsyncListDiffer<>(this, this.diffCallback);
        }

        public final void submitList(List<Screensaver> list) {
            this.differ.submitList(list);
        }

        @Override
        public int getItemCount() {
            return this.differ.getCurrentList().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screensaver, parent, false);
            // Every holder gets the same interaction callback, invoked with its bound item on
            // click.
            return new ScreensaverViewHolder(inflate, this.interaction);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only ScreensaverViewHolder instances are bound; this adapter creates no other kind.
            if (holder instanceof ScreensaverViewHolder) {
                Object obj = this.differ.getCurrentList().get(position);
                ((ScreensaverViewHolder) holder).bind((Screensaver) obj);
            }
        }

        public static final class ScreensaverViewHolder extends RecyclerView.ViewHolder {
            public final Function1<Screensaver, Unit> interaction;

            public ScreensaverViewHolder(View itemView, Function1<? super Screensaver, Unit> interaction) {
                super(itemView);
                this.interaction = (Function1<Screensaver, Unit>) interaction;
            }

            /**
             * The click listener is replaced on each bind, so a recycled view reports the item it
             * currently shows. Index 1 shows the portrait screensaver image; any other index sets
             * resource id 0, which leaves no drawable.
             */
            public final void bind(final Screensaver item) {
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        interaction.invoke(item);
                    }
                });
                ((ImageView) this.itemView.findViewById(R.id.image_screensaver)).setImageResource(item.getIdx() != 0 && item.getIdx() == 1 ? R.drawable.image_screensaver_1_port : 0);
                // The stroke uses the primary color when checked and gray otherwise; the card is
                // then invalidated to redraw.
                Context context = this.itemView.getContext();
                ((MaterialCardView) this.itemView.findViewById(R.id.card_screensaver)).setStrokeColor(context.getResources().getColor(item.isChecked() ? R.color.colorPrimary : R.color.colorGray));
                ((MaterialCardView) this.itemView.findViewById(R.id.card_screensaver)).invalidate();
            }
        }
    }

    /**
     * Index identifies an item and the checked flag is its content. Moving the selection from 0 to
     * 1 marks both items changed and rebinds both cards, while an unchanged selection rebinds
     * nothing.
     */
    public static final class ScreensaverDiffCallback extends DiffUtil.ItemCallback<Screensaver> {

        @Override
        public boolean areItemsTheSame(Screensaver oldItem, Screensaver newItem) {
            return oldItem.getIdx() == newItem.getIdx();
        }

        @Override
        public boolean areContentsTheSame(Screensaver oldItem, Screensaver newItem) {
            return oldItem.getIdx() == newItem.getIdx() && oldItem.isChecked() == newItem.isChecked();
        }
    }

    /**
     * Value object for one card. Equality and hash use both index and checked flag, matching the
     * diff callback's content check.
     */
    public static final class Screensaver {
        public final int idx;
        public boolean isChecked;

        public Screensaver(int screensaverIdx, boolean isChecked) {
            this.idx = screensaverIdx;
            this.isChecked = isChecked;
        }

        public final int getIdx() {
            return this.idx;
        }

        public final boolean isChecked() {
            return this.isChecked;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Screensaver) {
                    Screensaver other = (Screensaver) o;
                    if (this.idx == other.idx && this.isChecked == other.isChecked) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Screensaver(idx=" + this.idx + ", isChecked=" + this.isChecked + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields as idx * 31 + checked: index 1 checked gives 32, and index 0
            // unchecked gives 0.
            int hashCode = this.idx * 31;
            int checked = this.isChecked ? 1 : 0;
            return hashCode + checked;
        }
    }

    /**
     * Click callback handed to the adapter; as an inner class it reaches the fragment's
     * preferences and list.
     */
    final class ScreensaverSelector extends Lambda implements Function1 {
        ScreensaverSelector() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            select((Screensaver) obj);
            return Unit.INSTANCE;
        }

        public final void select(Screensaver screensaver) {
            // Saves first, then rebuilds the list so the highlight moves to the tapped card.
            KidsModeFragment.this.getMainPref().setKidsScreensaverIndex(screensaver.getIdx());
            KidsModeFragment.this.updateScreensaverSelection(screensaver.getIdx());
        }
    }
}
