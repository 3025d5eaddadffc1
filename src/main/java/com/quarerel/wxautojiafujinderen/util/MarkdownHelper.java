package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把变量说明里的 Markdown（标题、粗体、斜体、行内代码、链接、列表、引用）渲染到 TextView。
 */
public class MarkdownHelper {

    public static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*)$");
    public static final Pattern LIST_ITEM = Pattern.compile("^\\s*([-*+]|\\d+\\.)\\s+(.*)$");

    public final Context context;

    public MarkdownHelper(Context context) {
        this.context = context;
    }

    public void renderMarkdown(TextView textView, String markdown) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(markdown)) {
            textView.setText("");
            return;
        }
        textView.setText(Html.fromHtml(toHtml(markdown), Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String toHtml(String markdown) {
        StringBuilder html = new StringBuilder();
        boolean inCode = false;
        for (String line : markdown.split("\n", -1)) {
            if (line.trim().startsWith("```")) {
                inCode = !inCode;
                continue;
            }
            if (inCode) {
                html.append("<tt>").append(TextUtils.htmlEncode(line)).append("</tt><br>");
                continue;
            }
            Matcher heading = HEADING.matcher(line);
            Matcher item = LIST_ITEM.matcher(line);
            if (heading.matches()) {
                int level = heading.group(1).length();
                html.append("<h").append(level).append('>').append(inline(heading.group(2)))
                        .append("</h").append(level).append('>');
            } else if (line.startsWith(">")) {
                html.append("<blockquote>").append(inline(line.substring(1).trim())).append("</blockquote>");
            } else if (item.matches()) {
                String bullet = item.group(1).endsWith(".") ? item.group(1) : "\u2022";
                html.append("&nbsp;&nbsp;").append(bullet).append(' ').append(inline(item.group(2))).append("<br>");
            } else {
                html.append(inline(line)).append("<br>");
            }
        }
        return html.toString();
    }

    public static String inline(String text) {
        String s = TextUtils.htmlEncode(text);
        s = s.replaceAll("`([^`]+)`", "<tt>$1</tt>");
        s = s.replaceAll("\\*\\*([^*]+)\\*\\*", "<b>$1</b>");
        s = s.replaceAll("__([^_]+)__", "<b>$1</b>");
        s = s.replaceAll("\\*([^*]+)\\*", "<i>$1</i>");
        s = s.replaceAll("~~([^~]+)~~", "<strike>$1</strike>");
        s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
        return s;
    }
}
