package app.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.Locale;
import java.util.Map;

import result.ActionResult;
import StrHelper.StringDecoder;

/**
 * 把模型给出的动作名与参数交给 ActionFactory 执行
 */
public class ActionResolver {

    /** 模型可用的动作 */
    public enum Action {
        TAP, LONG_PRESS, SWIPE, TYPE, BACK, HOME, LAUNCH, WAIT, SCREENSHOT, MESSAGE
    }

    public final Context context;
    public final ActionFactory factory;

    public ActionResolver(Context context, ActionFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    public static float num(Map<?, ?> params, Action action, int index) {
        Object value = params.values().toArray()[index];
        return Float.parseFloat(String.valueOf(value).trim());
    }

    public static String text(Map<?, ?> params) {
        return params.isEmpty() ? null : String.valueOf(params.values().iterator().next());
    }

    public ActionResult resolve(String name, Map<?, ?> params, Bitmap screen) {
        Action action;
        try {
            action = Action.valueOf(String.valueOf(name).trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return new ActionResult(false, name, StringDecoder.decode("", ""), null);
        }
        try {
            boolean ok;
            switch (action) {
                case TAP:
                    ok = factory.tap(num(params, action, 0), num(params, action, 1));
                    break;
                case LONG_PRESS:
                    ok = factory.longPress(num(params, action, 0), num(params, action, 1));
                    break;
                case SWIPE:
                    ok = factory.swipe(num(params, action, 0), num(params, action, 1), num(params, action, 2), num(params, action, 3), 400);
                    break;
                case TYPE:
                    ok = factory.type(text(params));
                    break;
                case BACK:
                    ok = factory.back();
                    break;
                case HOME:
                    ok = factory.home();
                    break;
                case LAUNCH:
                    ok = factory.launch(text(params));
                    break;
                case WAIT:
                    SystemClock.sleep(params.isEmpty() ? 1000L : (long) num(params, action, 0));
                    ok = true;
                    break;
                case SCREENSHOT:
                    return new ActionResult.ScreenshotResult(screen != null, name,
                            screen == null ? null : screen.getWidth() + StringDecoder.decode("", "") + screen.getHeight());
                default:
                    return new ActionResult.MessageResult(name, text(params));
            }
            return new ActionResult(ok, name, String.valueOf(params), null);
        } catch (Exception e) {
            return new ActionResult(false, name, e.getMessage(), null);
        }
    }
}
