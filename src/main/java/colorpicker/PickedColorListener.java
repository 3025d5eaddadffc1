package colorpicker;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * The colour picker's colour-selected listener under the name its callers use.
 */
public interface PickedColorListener extends ColorEnvelopeListener {
}
