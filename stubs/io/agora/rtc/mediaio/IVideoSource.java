// Stand-in for the Agora RTC SDK (io.agora.rtc.mediaio.IVideoSource): see io.agora.rtc.RtcEngine.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getCaptureType();

    int getContentHint();
}
