package seekbar.listener;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * A RangeSeekBar listener under the names its callers use.
 */
public abstract class RangeChangeListener implements OnRangeChangedListener {

    public abstract void onStartTracking(RangeSeekBar view, boolean isLeft);

    public abstract void onStopTracking(RangeSeekBar view, boolean isLeft);

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStartTracking(view, isLeft);
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStopTracking(view, isLeft);
    }
}
