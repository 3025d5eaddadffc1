// Stand-in for the Agora RTC SDK (io.agora.rtc, full-sdk 3.4.0): its engine is native-only and can't be created on a JVM.
// Takes the external video source it is given and sends nothing.
package io.agora.rtc;

import io.agora.rtc.mediaio.IVideoSource;

public class RtcEngine {
    public int setVideoSource(IVideoSource source) {
        return 0;
    }
}
