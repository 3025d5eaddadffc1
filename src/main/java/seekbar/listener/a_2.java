package seekbar.listener;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * A RangeSeekBar listener under short names: a when a thumb is let go (the values are final then),
 * b on each change, c when a thumb is touched.
 */
public abstract class a_2 implements OnRangeChangedListener {

    public abstract void a(RangeSeekBar view, boolean isLeft);

    public abstract void b(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    public abstract void c(RangeSeekBar view, boolean isLeft);

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        b(view, leftValue, rightValue, isFromUser);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        c(view, isLeft);
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        a(view, isLeft);
    }
}
