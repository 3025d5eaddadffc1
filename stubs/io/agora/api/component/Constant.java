// Stand-in for Agora's sample "lib-component" (io.agora.api.component.Constant), not part of the SDK: the shared engine.
package io.agora.api.component;

import io.agora.rtc.RtcEngine;

public class Constant {
    public static RtcEngine ENGINE;
}
