package m5;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * The colour picker's colour-selected listener under a short name.
 */
public interface a_2 extends ColorEnvelopeListener {
}
