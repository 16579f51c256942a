/*
 * Builds a swipeable onboarding screen from views made up front: one page chosen by the Style
 * passed in, followed by a video page, shown in a ViewPager2 with a row of dot indicators. The
 * skip and next buttons move the pager and change role on the last page. A page-change callback
 * keeps the button labels and the highlighted dot in step with the selected page. Finish requests
 * and video taps go to an optional Listener, which is read at tap time so it can be set after
 * construction.
 */
package app.unlock.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import app.base.apps.ExtensionFunctionsKt;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingPagerView extends FrameLayout {
    public final LinearLayout dots;
    /**
     * May stay null; every caller checks it first, so with no listener the finish and video taps
     * do nothing.
     */
    public Listener interaction;
    /**
     * Written by the page-change callback on each selection; nothing in this class reads it.
     */
    public int currentPage;
    public final Style type;

    /**
     * Serves a fixed list of views that are already built, so the pager only places them and never
     * fills them with data.
     */
    public static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<View> views;

        public PageAdapter(List<? extends View> list) {
            this.views = (List<View>) list;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.views.size();
        }

        /**
         * Returning the position as the view type gives each page its own holder pool, so
         * RecyclerView never hands one page's holder to another position.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemViewType(int i2) {
            return i2;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder pageHolder, int i2) {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
            // Each page has its own view type, so the position picks the page view
            View view = this.views.get(i2);
            // Both sizes are MATCH_PARENT; ViewPager2 rejects pages that do not fill it.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new PageHolder(view);
        }

        public static final class PageHolder extends RecyclerView.ViewHolder {
            public PageHolder(View view) {
                super(view);
            }
        }
    }

    public OnboardingPagerView(Context context, Style style) {
        super(context);
        this.type = style;
        // Inflating with attach set to true puts the layout inside this view, which is what lets
        // the findViewById calls below find the pager, buttons and dot row.
        LayoutInflater.from(context).inflate(R.layout.view_unlock_onboarding_pager, this, true);
        List<View> list = getList();
        ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.view_pager);
        viewPager2.setAdapter(new PageAdapter(list));
        MaterialButton materialButton = (MaterialButton) findViewById(R.id.skip);
        // On the last page this button goes back instead of skipping
        materialButton.setOnClickListener(view -> {
            // With the usual two pages the last index is 1, so a tap there scrolls back to page 0;
            // on any earlier page the tap finishes.
            if (viewPager2.getCurrentItem() == list.size() - 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                return;
            }
            Listener interaction2 = OnboardingPagerView.this.getInteraction();
            if (interaction2 != null) {
                interaction2.onFinish();
            }
        });
        MaterialButton materialButton2 = (MaterialButton) findViewById(R.id.next);
        materialButton2.setOnClickListener(view -> {
            // On the last page next finishes; elsewhere it scrolls forward one page with
            // animation.
            if (viewPager2.getCurrentItem() == list.size() - 1) {
                Listener interaction2 = OnboardingPagerView.this.getInteraction();
                if (interaction2 != null) {
                    interaction2.onFinish();
                    return;
                }
                return;
            }
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
        });
        View findViewById = findViewById(R.id.dots);
        this.dots = (LinearLayout) findViewById;
        // Registered after dots is assigned, because the callback reaches the dots through that
        // field.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public void onPageSelected(int i2) {
                super.onPageSelected(i2);
                OnboardingPagerView.this.currentPage = i2;
                // Uses the same last-page test as the click handlers, so each label matches what a
                // tap on that button will do.
                if (i2 == list.size() - 1) {
                    materialButton2.setText(R.string.close);
                    materialButton.setText(R.string.back);
                } else {
                    materialButton2.setText(R.string.next);
                    materialButton.setText(R.string.skip);
                }
                OnboardingPagerView.this.highlightDot(i2);
            }
        });
        // One dot per page, added in page order so that a dot's index equals its page position.
        addDots(list.size());
    }

    /**
     * Each of the three styles adds exactly one page before the video page, so the list has two
     * entries with video last. The type must be non-null, since a switch on a null enum throws
     * NullPointerException.
     */
    private final List<View> getList() {
        ArrayList<View> arrayList = new ArrayList<>();
        switch (this.type) {
            case SWIPE: {
                Context context = getContext();
                arrayList.add(new SwipeOnboardingView(context, null));
                break;
            }
            case EIGHT: {
                Context context2 = getContext();
                arrayList.add(new UnlockOnboardingView(context2, null));
                break;
            }
            case FINGER: {
                Context context3 = getContext();
                arrayList.add(new OnboardingFingerView(context3));
                break;
            }
            default:
                break;
        }
        Context context5 = getContext();
        VideoOnboardingView videoOnboardingView = new VideoOnboardingView(context5, null);
        // Only video taps are forwarded; this page's own onFinish is a no-op. The pager's listener
        // is fetched on each tap rather than captured here, because this runs inside the
        // constructor before any listener can be set.
        videoOnboardingView.setInteraction(new Listener() {
            @Override // app.unlock.onboarding.OnboardingPagerView.Listener
            public void onFinish() {
            }

            @Override // app.unlock.onboarding.OnboardingPagerView.Listener
            public void onVideoClick() {
                Listener interaction = OnboardingPagerView.this.getInteraction();
                if (interaction != null) {
                    interaction.onVideoClick();
                }
            }
        });
        arrayList.add(videoOnboardingView);
        return arrayList;
    }

    /**
     * Each dot is a 12 dp square with an 8 dp margin on every side, tagged with its index and
     * drawn grey until highlightDot marks one.
     */
    public final void addDots(int i2) {
        int i3 = 0;
        while (i3 < i2) {
            View view = new View(getContext());
            view.setTag(Integer.valueOf(i3));
            view.setBackgroundResource(R.drawable.grey_circle);
            LinearLayout linearLayout = this.dots;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ExtensionFunctionsKt.dpToPx(12), ExtensionFunctionsKt.dpToPx(12));
            int dpToPx = ExtensionFunctionsKt.dpToPx(8);
            layoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
            linearLayout.addView(view, layoutParams);
            i3++;
        }
    }

    /**
     * The dot whose index equals the page turns white at full scale, and every other dot turns
     * grey at 0.6 scale. For page 1 of two, dot 0 shrinks and dot 1 grows. A page with no matching
     * dot leaves all of them grey.
     */
    public final void highlightDot(int i2) {
        int childCount = this.dots.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = this.dots.getChildAt(i3);
            float f2 = i2 == i3 ? 1.0f : 0.6f;
            childAt.setScaleX(f2);
            childAt.setScaleY(f2);
            childAt.setBackgroundResource(i2 == i3 ? R.drawable.white_circle : R.drawable.grey_circle);
        }
    }

    public final Listener getInteraction() {
        return this.interaction;
    }

    public final Style getType() {
        return this.type;
    }

    public final void setInteraction(Listener listener) {
        this.interaction = listener;
    }

    /**
     * Chooses which page comes before the video page.
     */
    public enum Style {
        SWIPE,
        EIGHT,
        FINGER
    }

    public interface Listener {
        void onFinish();

        void onVideoClick();
    }
}
