package result;

/**
 * 智能体执行一次动作的结果
 */
public class ActionResult extends e4.ActionResult {

    public final boolean status;
    public final String summary;
    public final String detail;
    public final String extra;

    public ActionResult(boolean status, String summary, String detail, String extra) {
        this.status = status;
        this.summary = summary;
        this.detail = detail;
        this.extra = extra;
    }

    public boolean getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String getDescription() {
        return summary;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    /** 只回报一段文字（不改动界面）的动作结果 */
    public static class MessageResult extends ActionResult {
        public MessageResult(String summary, String detail) {
            super(true, summary, detail, null);
        }
    }

    /** 截图类动作的结果 */
    public static class ScreenshotResult extends ActionResult {
        public ScreenshotResult(boolean status, String summary, String detail) {
            super(status, summary, detail, null);
        }
    }
}
