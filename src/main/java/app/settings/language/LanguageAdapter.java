/*
 * RecyclerView adapter that shows LanguageItem rows and reports taps to an optional listener.
 * Lists passed to submitList go to an AsyncListDiffer, which compares them with the current list
 * using LanguageItemCallback and sends the row updates to this adapter. getItemCount and
 * onBindViewHolder read the differ's current list, so a new list appears only once its diff
 * completes.
 */
package app.settings.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final LanguageItemCallback callback = new LanguageItemCallback();
  /**
   * Submitting the same list object again is ignored, so a changed list must be a new List
   * instance.
   */
  private final AsyncListDiffer<LanguageItem> differ = new AsyncListDiffer<>(this, callback);
  private final OnLanguageClickListener clickListener;

  public LanguageAdapter(OnLanguageClickListener onLanguageClickListener) {
    clickListener = onLanguageClickListener;
  }

  public final void submitList(List<LanguageItem> list) {
    differ.submitList(list);
  }

  @Override
  public int getItemCount() {
    return differ.getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if(holder instanceof LanguageViewHolder) {
      LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
      LanguageItem value = differ.getCurrentList().get(position);
      viewHolder.bind(value);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
    // viewType is ignored; every row uses the same layout and holder type.
    return new LanguageViewHolder(view, clickListener);
  }

  public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
    private final OnLanguageClickListener clickListener;

    public LanguageViewHolder(View itemView, OnLanguageClickListener clickListener) {
      super(itemView);
      this.clickListener = clickListener;
    }

    public final void bind(LanguageItem item) {
      // The position is read when the tap happens, not at bind time, so it follows moves; it is
      // RecyclerView.NO_POSITION if the row is being removed. A null listener makes taps do
      // nothing.
      itemView.setOnClickListener(view -> {
        OnLanguageClickListener listener = LanguageViewHolder.this.clickListener;
        if(listener != null) {
          listener.onItemClick(LanguageViewHolder.this.getAdapterPosition(), item);
        }
      });
      ((TextView) itemView.findViewById(R.id.tv_language)).setText(item.getLanguage());
      ((TextView) itemView.findViewById(R.id.tv_language_en)).setText(item.getLanguageEn());
      ((TextView) itemView.findViewById(R.id.tv_recommended)).setVisibility(item.isRecommended() ? View.VISIBLE : View.GONE);
      ((ImageView) itemView.findViewById(R.id.iv_language_checked)).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
  }

  public interface OnLanguageClickListener {
    void onItemClick(int position, LanguageItem item);
  }
}
