package permission2;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import StrHelper.StringDecoder;

/**
 * 执行 HID 采集器的初始化脚本，返回状态文本（成功时为成功标记）
 */
public class TapController {

    public static String execute(Context context, String shellPath) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"sh", shellPath});
            StringBuilder output = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                }
            }
            int code = process.waitFor();
            return code == 0 ? StringDecoder.decode("", "") : output.toString().trim();
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
