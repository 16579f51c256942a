/*
 * Movement method that lets a TextView fire its clickable spans by touch but never allows free
 * text selection. A touch down or up is mapped to a character offset through padding, scroll and
 * layout. A down on a span selects the span's range as a pressed highlight, an up on it fires its
 * click, and a touch anywhere else clears the selection. One shared instance is created on first
 * use by getInstance.
 */
package app.base.apps;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoSelectMovementMethod extends BaseMovementMethod {
    @Override
    public boolean canSelectArbitrarily() { return false; }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Event coordinates are relative to the view; taking off padding and adding scroll
            // puts them in layout coordinates before the line and offset lookup.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            // When spans overlap at the offset, only the first one returned is used; returning
            // true consumes the touch.
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP)
                    links[0].onClick(widget);
                else if (action == MotionEvent.ACTION_DOWN)
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                return true;
            } else {
                // Returning false leaves the touch to the view's other handling; moves and cancels
                // also fall through this way.
                Selection.removeSelection(buffer);
                return false;
            }
        } else {
            return false;
        }
    }

    public static NoSelectMovementMethod getInstance() {
        if (instance == null)
            instance = new NoSelectMovementMethod();
        return instance;
    }

    public static NoSelectMovementMethod instance;
}
