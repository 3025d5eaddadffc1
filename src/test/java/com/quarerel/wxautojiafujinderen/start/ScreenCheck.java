package com.quarerel.wxautojiafujinderen.start;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user can't use on a drawn screen: a control (a view that takes a tap or input) or a text that is 0 px (an input
 * narrower than 48 dp), lies (partly) off the screen outside anything that scrolls, is covered where it is tapped by
 * another view that takes the tap, has no word and no picture, or is drawn in the colour of its background.
 */
final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the shown views under root, each naming the view; the screen is root's own rectangle. */
    static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        walk(root, root, screen, false, out);
        return out;
    }

    private static void walk(View root, View v, Rect screen, boolean scrolls, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = isControl(v);
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control || text) {
            int[] at = at(root, v);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                out.add(name(v) + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (v instanceof EditText && !(v.getParent() instanceof NumberPicker) && v.getWidth() < 48 * v.getResources().getDisplayMetrics().density) {
                out.add(name(v) + " is too narrow to type in (" + v.getWidth() + " px)");
            } else if (!scrolls && !screen.contains(r)) {
                out.add(name(v) + " is off the screen at " + r.toShortString() + " of " + screen.toShortString());
            } else if (control && !scrolls && !reaches(root, v, r.centerX(), r.centerY())) {
                View over = hit(root, r.centerX(), r.centerY());
                out.add(name(v) + " is covered where it is tapped" + (over == null ? "" : " by " + name(over)));
            }
            if (control && v.getWidth() > 0 && !hasLook(v)) {
                out.add(name(v) + " has no word and no picture");
            }
            if (text && v.getWidth() > 0) {
                Integer bg = background(v);
                if (bg != null && (bg | 0xff000000) == (((TextView) v).getCurrentTextColor() | 0xff000000)) {
                    out.add(name(v) + " is drawn in the colour of its background");
                }
            }
        }
        if (v instanceof ViewGroup) {
            boolean inner = scrolls || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager
                    || v instanceof androidx.viewpager2.widget.ViewPager2;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(root, g.getChildAt(i), screen, inner, out);
            }
        }
    }

    static boolean isControl(View v) {
        return v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && !v.hasOnClickListeners())
                || v instanceof EditText;
    }

    /** True when a tap at (x, y) on screen goes to v (or into it): no later-drawn view that takes taps lies over it. */
    static boolean reaches(View root, View v, int x, int y) {
        View hit = hit(root, x, y);
        for (View p = hit; p != null; p = parent(p)) {
            if (p == v) {
                return true;
            }
        }
        for (View p = v; p != null; p = parent(p)) {
            if (p == hit) {
                return true; // the tap goes to a parent that takes it for its child (a list row, a card)
            }
        }
        return false;
    }

    /** The view a tap at (x, y) is given to, as ViewGroup dispatch does: the topmost child that takes it. */
    static View hit(View root, int x, int y) {
        return hit(root, root, x, y);
    }

    private static View hit(View root, View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = at(root, v);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = hit(root, g.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof EditText ? v : null;
    }

    private static View parent(View v) {
        return v.getParent() instanceof View ? (View) v.getParent() : null;
    }

    /** Where v lies in root, in px. */
    static int[] at(View root, View v) {
        int[] at = {0, 0};
        for (View p = v; p != root && p != null; p = parent(p)) {
            at[0] += p.getLeft() + (int) p.getTranslationX();
            at[1] += p.getTop() + (int) p.getTranslationY();
            View parent = parent(p);
            if (parent != null) {
                at[0] -= parent.getScrollX();
                at[1] -= parent.getScrollY();
            }
        }
        return at;
    }

    private static boolean hasLook(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0 || v instanceof EditText) {
                return true;
            }
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            return true;
        }
        Drawable bg = v.getBackground();
        return bg != null && !(bg instanceof ColorDrawable && ((ColorDrawable) bg).getAlpha() == 0);
    }

    /** The colour of the nearest plain background behind v, or null when none is a plain colour. */
    private static Integer background(View v) {
        for (View p = v; p != null; p = parent(p)) {
            Drawable d = p.getBackground();
            if (d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() > 0) {
                return ((ColorDrawable) d).getColor();
            }
            if (d != null) {
                return null;
            }
        }
        return null;
    }

    static String name(View v) {
        if (v == null) {
            return "nothing";
        }
        String id;
        try {
            id = v.getId() == View.NO_ID ? "" : "@" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = "#" + Integer.toHexString(v.getId());
        }
        String s = v.getClass().getSimpleName() + id;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s += " '" + ((TextView) v).getText() + "'";
        }
        return s;
    }
}
