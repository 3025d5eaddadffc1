package com.quarerel.wxautojiafujinderen.activitys;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class GuideActivity extends AppCompatActivity {

    public ViewPager2 viewPager;
    public LinearLayout llDots;
    public TextView btnNext;
    public int currentPage = 0;
    public View[] dots;

    public static class GuidePage {
        public String icon, tag, title, subtitle;
        public String[] features;
        public int[] gradientColors;

        public GuidePage(String icon, String tag, String title, String subtitle,
                         String[] features, int[] colors) {
            this.icon = icon;
            this.tag = tag;
            this.title = title;
            this.subtitle = subtitle;
            this.features = features;
            this.gradientColors = colors;
        }
    }

    public static final List<GuidePage> pages = new ArrayList<>();

    static {
        pages.add(new GuidePage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                },
                new int[]{
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                }));

        pages.add(new GuidePage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                },
                new int[]{
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                }));

        pages.add(new GuidePage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                },
                new int[]{
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                }));

        pages.add(new GuidePage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                },
                new int[]{
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                }));

        pages.add(new GuidePage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                },
                new int[]{
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_guide);

        viewPager = findViewById(R.id.viewPager);
        llDots = findViewById(R.id.llDots);
        btnNext = findViewById(R.id.btnNext);

        createDots();
        setupViewPager();
        setupNextButton();
        updateDots(0);
        updateNextLabel(0);

        viewPager.post(this::startInitialAnimation);
    }

    private void startInitialAnimation() {
        playPageAnimation(0);
    }

    public final void setupViewPager() {
        viewPager.setAdapter(new GuideAdapter());
        viewPager.setOffscreenPageLimit(pages.size());

        viewPager.setPageTransformer((page, position) -> {
            applyPageTransform(page, position);
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                currentPage = pos;
                updateDots(pos);
                updateNextLabel(pos);
                playPageAnimation(pos);
            }
        });
    }

    public static void applyPageTransform(View page, float position) {
        float absPos = Math.abs(position);

        float scale = 1 - absPos * 0.12f;
        page.setScaleX(scale);
        page.setScaleY(scale);

        page.setAlpha(1 - absPos * 0.4f);

        View icon = page.findViewById(R.id.iconContainer);
        View tag = page.findViewById(R.id.tvTag);
        View title = page.findViewById(R.id.tvTitle);
        View subtitle = page.findViewById(R.id.tvSubtitle);
        View features = page.findViewById(R.id.llFeatures);

        // 获取页面宽度用于转换距离
        float width = page.getWidth();

        // 根据位置给每个元素不同的初始偏移
        if (icon != null) icon.setTranslationX(-position * width * 0.25f);
        if (tag != null) tag.setTranslationX(-position * width * 0.15f);
        if (title != null) title.setTranslationX(-position * width * 0.18f);
        if (subtitle != null) subtitle.setTranslationX(-position * width * 0.12f);
        if (features != null) features.setTranslationX(-position * width * 0.08f);
    }

    public final void playPageAnimation(int position) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (recyclerView == null) return;

        recyclerView.post(() -> {
            RecyclerView.ViewHolder holder =
                    recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof GuideAdapter.PageViewHolder) {
                ((GuideAdapter.PageViewHolder) holder).playEntranceAnimation();
            }
        });
    }

    public final void updateNextLabel(int position) {
        String text;
        if (position == pages.size() - 1) {
            text = StringDecoder.decode("", "");
        } else if (position == 0) {
            text = StringDecoder.decode("", "");
        } else {
            text = StringDecoder.decode("", "");
        }

        btnNext.animate().alpha(0f).setDuration(150).withEndAction(() -> {
            btnNext.setText(text);
            btnNext.animate().alpha(1f).setDuration(150).start();
        }).start();
    }

    public final void updateDots(int position) {
        for (int i = 0; i < dots.length; i++) {
            View dot = dots[i];
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);

            if (i == position) {
                gd.setColor(Color.WHITE);
                animateSize(dot, dpToPx(8), dpToPx(24));
            } else {
                gd.setColor(Color.parseColor(StringDecoder.decode("", "")));
                animateSize(dot, dot.getLayoutParams().width, dpToPx(8));
            }
            dot.setBackground(gd);
        }
    }

    public final void createDots() {
        dots = new View[pages.size()];
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(this);
            int size = dpToPx(8);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(dpToPx(4), 0, dpToPx(4), 0);
            dot.setLayoutParams(lp);

            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);
            gd.setColor(Color.parseColor(StringDecoder.decode("", "")));
            dot.setBackground(gd);

            llDots.addView(dot);
            dots[i] = dot;
        }
    }

    public final void setupNextButton() {
        btnNext.setOnClickListener(v -> {
            if (currentPage < pages.size() - 1) {
                viewPager.setCurrentItem(currentPage + 1, true);
            } else {
                finishGuide();
            }
        });
    }

    public final void finishGuide() {
        AppPreferences.getInstance(this).setGuideShown(true);
        startActivity(new Intent(this, MainNewActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final int blendColor(int color, float ratio) {
        return Color.argb(
                Math.round(Color.alpha(color) == 0 ? 255 * ratio : Color.alpha(color) * ratio),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void animateSize(View target, int fromPx, int toPx) {
        if (fromPx == toPx) return;
        ValueAnimator va = ValueAnimator.ofInt(fromPx, toPx);
        va.setDuration(250);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            lp.width = val;
            target.setLayoutParams(lp);
        });
        va.start();
    }

    public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.PageViewHolder> {
        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_guide_page, parent, false);
            return new PageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            holder.bind(pages.get(position));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        public class PageViewHolder extends RecyclerView.ViewHolder {
            public View bgGradient, circleTop, circleBottom;
            public TextView tvIcon, tvTag, tvTitle, tvSubtitle;
            public LinearLayout llFeatures;

            public PageViewHolder(@NonNull View v) {
                super(v);
                bgGradient = v.findViewById(R.id.bgGradient);
                circleTop = v.findViewById(R.id.circleTop);
                circleBottom = v.findViewById(R.id.circleBottom);
                tvIcon = v.findViewById(R.id.tvIcon);
                tvTag = v.findViewById(R.id.tvTag);
                tvTitle = v.findViewById(R.id.tvTitle);
                tvSubtitle = v.findViewById(R.id.tvSubtitle);
                llFeatures = v.findViewById(R.id.llFeatures);
            }

            public void bind(GuidePage page) {
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, page.gradientColors);
                bgGradient.setBackground(gradientDrawable);

                GradientDrawable top = new GradientDrawable();
                top.setShape(GradientDrawable.OVAL);
                top.setColor(blendColor(page.gradientColors[2], 0.18f));
                circleTop.setBackground(top);

                GradientDrawable bot = new GradientDrawable();
                bot.setShape(GradientDrawable.OVAL);
                bot.setColor(blendColor(page.gradientColors[2], 0.12f));
                circleBottom.setBackground(bot);

                tvIcon.setText(page.icon);
                tvTag.setText(page.tag);
                tvTitle.setText(page.title);
                tvSubtitle.setText(page.subtitle);

                llFeatures.removeAllViews();
                for (String f : page.features) {
                    TextView tv = new TextView(itemView.getContext());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 0, dpToPx(10));
                    tv.setLayoutParams(lp);
                    tv.setText(f);
                    tv.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    tv.setTextSize(14);
                    tv.setLineSpacing(0, 1.4f);

                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.RECTANGLE);
                    bg.setCornerRadius(dpToPx(12));
                    bg.setColor(Color.parseColor(StringDecoder.decode("", "")));
                    tv.setBackground(bg);
                    int pad = dpToPx(16);
                    int padV = dpToPx(10);
                    tv.setPadding(pad, padV, pad, padV);

                    llFeatures.addView(tv);
                }

                // 设置初始状态（隐藏）
                resetViews(tvIcon, tvTag, tvTitle, tvSubtitle);
                for (int i = 0; i < llFeatures.getChildCount(); i++) {
                    resetViews(llFeatures.getChildAt(i));
                }
            }

            public void resetViews(View... views) {
                for (View v : views) {
                    v.animate().cancel();
                    v.setAlpha(0f);
                    v.setTranslationY(50f);
                }
            }

            public void playEntranceAnimation() {
                View[] headerViews = {tvIcon, tvTag, tvTitle, tvSubtitle};
                for (int i = 0; i < headerViews.length; i++) {
                    fadeIn(headerViews[i], i * 70L);
                }

                long featBase = headerViews.length * 70L;
                for (int i = 0; i < llFeatures.getChildCount(); i++) {
                    fadeIn(llFeatures.getChildAt(i), featBase + i * 80L);
                }
            }

            public void fadeIn(View v, long delay) {
                v.animate().cancel();
                v.setAlpha(0f);
                v.setTranslationY(50f);
                v.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setStartDelay(delay)
                        .setDuration(420)
                        .setInterpolator(new DecelerateInterpolator(1.6f))
                        .start();
            }
        }
    }
}
