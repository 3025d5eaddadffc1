package e4;

/**
 * 一次界面动作的结果（描述部分）
 */
public abstract class ActionResult {

    public abstract String getDescription();

    public abstract String getDetail();

    public abstract String getExtra();
}
