package com.quarerel.wxautojiafujinderen.util;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quarerel.wxautojiafujinderen.activitys.BannerWebActivity;
import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.VideoTutorial;
import com.quarerel.wxautojiafujinderen.model.VideoTutorialItem;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ViewHelper {

    public static volatile List<VideoTutorialItem> items;

    public static final Map<Integer, VideoTutorial[]> categoryOneTutorials = new HashMap<>();
    public static final Map<Integer, VideoTutorial[]> categoryTwoTutorials = new HashMap<>();
    public static final Map<Integer, VideoTutorial[]> categoryThreeTutorials = new HashMap<>();
    public static final Map<Integer, VideoTutorial[]> categoryFourTutorials = new HashMap<>();

    public static final Map<String, Integer> categoryOneNameIndex = new HashMap<>();
    public static final Map<String, Integer> categoryTwoNameIndex = new HashMap<>();
    public static final Map<String, Integer> categoryThreeNameIndex = new HashMap<>();
    public static final Map<String, Integer> categoryOneKeyIndex = new HashMap<>();
    public static final Map<String, Integer> categoryTwoKeyIndex = new HashMap<>();
    public static final Map<String, Integer> categoryThreeKeyIndex = new HashMap<>();
    public static final Map<String, Integer> categoryFourNameIndex = new HashMap<>();
    public static final Map<String, Integer> categoryFourKeyIndex = new HashMap<>();

    public static int sendFloatRecordTriggerAt;
    public static int jobRepository;
    public static volatile Map<Integer, VideoTutorial[]> resolvedCategoryOne = categoryOneTutorials;
    public static volatile Map<Integer, VideoTutorial[]> resolvedCategoryTwo = categoryTwoTutorials;
    public static volatile Map<Integer, VideoTutorial[]> resolvedCategoryThree = categoryThreeTutorials;
    public static volatile Map<Integer, VideoTutorial[]> resolvedCategoryFour = categoryFourTutorials;
    public static final Object itemsLock = new Object();

    public static final Object stateLock = new Object();

    public static WeakReference<View> anchorView = new WeakReference<>(null);
    public static WeakReference<BaseActivity> anchorActivity = new WeakReference<>(null);

    private static final int NOTICE_HOMEPAGE_USAGE = -1;
    private static final int NOTICE_QUICK_START = -2;
    private static final int NOTICE_RULES = -3;
    private static final int CATEGORY_GLOBAL_NOTICES = -8;
    private static final int CATEGORY_LISTENER = -4;
    private static final int TYPE_ADD_LISTENER_MESSAGE = 41;

    public static void loadItems(List<VideoTutorialItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            Logger.logInfo(Strings.StringDecoder.decode("", ""));
            return;
        }
        synchronized (itemsLock) {
            Map<Integer, List<VideoTutorialItem>> itemsWithKeys = new HashMap<>();

            int validCount = 0;
            int missingKeyCount = 0;
            for (VideoTutorialItem item : newItems) {
                if (item == null || TextUtils.isEmpty(item.getUrl())) {
                    continue;
                }
                item.setUrl(item.getUrl().trim());
                item.setTitle(TextUtils.isEmpty(item.getTitle()) ? item.getUrl() : item.getTitle().trim());
                validCount++;

                if (TextUtils.isEmpty(item.getKey())) {
                    missingKeyCount++;
                    Logger.logError(Strings.StringDecoder.decode("", "") + item.getTitle());
                    continue;
                }
                parseKeysInto(item.getKey(), itemsWithKeys, item);
            }

            if (validCount == 0) {
                Logger.logInfo(Strings.StringDecoder.decode("", ""));
                return;
            }

            resolvedCategoryOne = mergeTutorials(categoryOneTutorials, itemsWithKeys);
            resolvedCategoryTwo = mergeTutorials(categoryTwoTutorials, itemsWithKeys);
            resolvedCategoryThree = mergeTutorials(categoryThreeTutorials, itemsWithKeys);
            resolvedCategoryFour = mergeTutorials(categoryFourTutorials, itemsWithKeys);
            items = newItems;

            Logger.logInfo(Strings.StringDecoder.decode("", "") + validCount + Strings.StringDecoder.decode("", "") + missingKeyCount + Strings.StringDecoder.decode("", "") + itemsWithKeys.size());
        }

        refreshButton();
    }

    public static void bindButton(final BaseActivity activity, View button, final int category, final int key) {
        if (button == null) {
            return;
        }
        synchronized (stateLock) {
            anchorView = new WeakReference<>(button);
            anchorActivity = new WeakReference<>(activity);
            sendFloatRecordTriggerAt = category;
            jobRepository = key;
        }
        if (getTutorials(category, key) == null) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoTutorial[] list = getTutorials(category, key);
                if (list == null) {
                    return;
                }
                if (list.length == 1) {
                    openTutorial(activity, list[0]);
                } else {
                    showMenu(activity, v, list);
                }
            }
        });
    }

    public static void bindButtonForCategory(BaseActivity activity, View button, int category) {
        bindButton(activity, button, 4, categoryCode(category));
    }

    // Maps a category to its key in the fourth tutorial group; -100 has no entry
    public static int categoryCode(int category) {
        if (category == 8) {
            return CATEGORY_GLOBAL_NOTICES;
        }
        if (category == 4) {
            return CATEGORY_LISTENER;
        }
        return -100;
    }

    public static void refreshButton() {
        final BaseActivity activity;
        final View button;
        final int category;
        final int key;
        synchronized (stateLock) {
            button = anchorView.get();
            activity = anchorActivity.get();
            category = sendFloatRecordTriggerAt;
            key = jobRepository;
        }
        if (button == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindButton(activity, button, category, key);
            }
        });
    }

    public static void parseKeysInto(String key, Map<Integer, List<VideoTutorialItem>> repository, VideoTutorialItem item) {
        String[] tokens = key.split(Strings.StringDecoder.decode("", ""));
        for (String token : tokens) {
            if (TextUtils.isEmpty(token)) {
                continue;
            }
            token = token.trim();

            String prefix = null;
            String body = token;
            int idx = token.indexOf(':');
            if (idx < 0) {
                // also accept the full-width colon
                idx = token.indexOf('\uFF1A');
            }
            if (idx > 0) {
                prefix = token.substring(0, idx).trim().toUpperCase(Locale.ROOT);
                body = token.substring(idx + 1).trim();
            }

            Integer categories = prefix != null ? lookupTutorialId(prefix, body) : findCategory(body);
            if (categories == null) {
                Logger.logError(Strings.StringDecoder.decode("", "") + token);
                continue;
            }
            addItemIfAbsent(repository, categories, item);
        }
    }

    public static Map<Integer, VideoTutorial[]> getCategoryMap(int category) {
        if (category == 1) {
            return resolvedCategoryOne;
        }
        if (category == 2) {
            return resolvedCategoryTwo;
        }
        if (category == 3) {
            return resolvedCategoryThree;
        }
        if (category == 4) {
            return resolvedCategoryFour;
        }
        return null;
    }

    public static void addItemIfAbsent(Map<Integer, List<VideoTutorialItem>> repository, int category, VideoTutorialItem item) {
        List<VideoTutorialItem> list = repository.get(category);
        if (list == null) {
            list = new java.util.ArrayList<>();
            repository.put(category, list);
        }
        for (VideoTutorialItem existing : list) {
            if (existing.getUrl().equals(item.getUrl())) {
                return;
            }
        }
        list.add(item);
    }

    public static VideoTutorial[] getTutorials(int category, int job) {
        Map<Integer, VideoTutorial[]> tutorials = getCategoryMap(category);
        if (tutorials == null) {
            return null;
        }
        VideoTutorial[] list = tutorials.get(job);
        return list == null || list.length <= 0 ? null : list;
    }

    public static Map<Integer, VideoTutorial[]> mergeTutorials(Map<Integer, VideoTutorial[]> miaoshaHandler, Map<Integer, List<VideoTutorialItem>> itemsWithKeys) {
        Map<Integer, VideoTutorial[]> repository = new HashMap<>(miaoshaHandler);
        for (Map.Entry<Integer, List<VideoTutorialItem>> entry : itemsWithKeys.entrySet()) {
            VideoTutorial[] value = toTutorials(entry.getValue());
            if (value.length > 0) {
                repository.put(entry.getKey(), value);
            }
        }
        return repository;
    }

    public static VideoTutorial[] toTutorials(List<VideoTutorialItem> items) {
        List<VideoTutorialItem> sorted = new java.util.ArrayList<>(items);
        Collections.sort(sorted, new Comparator<VideoTutorialItem>() {
            @Override
            public int compare(VideoTutorialItem left, VideoTutorialItem right) {
                if (left.getSort() == right.getSort()) {
                    return 0;
                }
                return left.getSort() < right.getSort() ? -1 : 1;
            }
        });

        Map<String, VideoTutorial> unique = new LinkedHashMap<>();
        for (VideoTutorialItem item : sorted) {
            if (!unique.containsKey(item.getUrl())) {
                unique.put(item.getUrl(), new VideoTutorial(item.getTitle(), item.getUrl()));
            }
        }
        return unique.values().toArray(new VideoTutorial[0]);
    }

    public static Map<String, Integer> getNameMap(String category) {
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryOneNameIndex;
        }
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryTwoNameIndex;
        }
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryThreeNameIndex;
        }
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryFourNameIndex;
        }
        return null;
    }

    public static Map<String, Integer> getKeyMap(String category) {
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryOneKeyIndex;
        }
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryTwoKeyIndex;
        }
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryThreeKeyIndex;
        }
        if (Strings.StringDecoder.decode("", "").equals(category) || Strings.StringDecoder.decode("", "").equals(category)) {
            return categoryFourKeyIndex;
        }
        return null;
    }

    public static Integer lookupTutorialId(String category, String title) {
        Map<String, Integer> repository = getNameMap(category);
        if (repository != null) {
            Integer categories = repository.get(title.toUpperCase(Locale.ROOT));
            if (categories != null) {
                return categories;
            }
        }
        repository = getKeyMap(category);
        if (repository == null) {
            return null;
        }
        return repository.get(normalizeKey(title));
    }

    public static Integer findCategory(String value) {
        String upper = value.toUpperCase(Locale.ROOT);
        Integer categories = categoryOneNameIndex.get(upper);
        if (categories != null) {
            return categories;
        }
        categories = categoryTwoNameIndex.get(upper);
        if (categories != null) {
            return categories;
        }
        categories = categoryThreeNameIndex.get(upper);
        if (categories != null) {
            return categories;
        }
        categories = categoryFourNameIndex.get(upper);
        if (categories != null) {
            return categories;
        }

        String normalized = normalizeKey(value);
        categories = categoryOneKeyIndex.get(normalized);
        if (categories != null) {
            return categories;
        }
        categories = categoryTwoKeyIndex.get(normalized);
        if (categories != null) {
            return categories;
        }
        categories = categoryThreeKeyIndex.get(normalized);
        if (categories != null) {
            return categories;
        }
        return categoryFourKeyIndex.get(normalized);
    }

    public static String normalizeKey(String value) {
        if (value == null) {
            return "";
        }
        return value.replaceAll(Strings.StringDecoder.decode("", ""), "").toLowerCase(Locale.ROOT);
    }

    public static void showMenu(BaseActivity activity, View anchor, VideoTutorial[] tutorials) {
        showSearchableMenu(activity, anchor, tutorials);
    }

    public static void showSearchableMenu(final BaseActivity activity, View anchor, final VideoTutorial[] tutorials) {
        List<JobVariables> menu = new java.util.ArrayList<>();
        for (int i = 0; i < tutorials.length; i++) {
            menu.add(new JobVariables(tutorials[i].getTitle(), i));
        }
        try {
            SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, menu);
            popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
                @Override
                public void onItemClickList(List<JobVariables> menu) {
                }

                @Override
                public void onItemClick(JobVariables menu) {
                    int index = menu.getType();
                    if (index >= 0 && index < tutorials.length) {
                        openTutorial(activity, tutorials[index]);
                    }
                }
            });
            popupMenu.show(anchor);
        } catch (Throwable t) {
            Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());
            if (tutorials.length > 0) {
                openTutorial(activity, tutorials[0]);
            }
        }
    }

    public static void openTutorial(BaseActivity activity, VideoTutorial tutorial) {
        if (activity == null || tutorial == null || TextUtils.isEmpty(tutorial.getUrl())) {
            return;
        }
        try {
            Intent intent = new Intent(activity, BannerWebActivity.class);
            intent.putExtra(Strings.StringDecoder.decode("", ""), tutorial.getUrl());
            intent.putExtra(Strings.StringDecoder.decode("", ""), tutorial.getTitle());
            activity.startActivity(intent);
        } catch (Throwable t) {
            Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static VideoTutorial newTutorial(String title, String url) {
        return new VideoTutorial(title, url);
    }

    public static void registerCategoryOne(int traffic, String key, String regionName, VideoTutorial... flag) {
        categoryOneTutorials.put(traffic, flag);
        categoryOneNameIndex.put(key.toUpperCase(Locale.ROOT), traffic);
        categoryOneKeyIndex.put(normalizeKey(regionName), traffic);
    }

    public static void registerCategoryTwo(int traffic, String key, String regionName, VideoTutorial... flag) {
        categoryTwoTutorials.put(traffic, flag);
        categoryTwoNameIndex.put(key.toUpperCase(Locale.ROOT), traffic);
        categoryTwoKeyIndex.put(normalizeKey(regionName), traffic);
    }

    public static void registerCategoryThree(int traffic, String key, String regionName, VideoTutorial... flag) {
        categoryThreeTutorials.put(traffic, flag);
        categoryThreeNameIndex.put(key.toUpperCase(Locale.ROOT), traffic);
        categoryThreeKeyIndex.put(normalizeKey(regionName), traffic);
    }

    public static void registerCategoryFour(int traffic, String key, String regionName, VideoTutorial... flag) {
        categoryFourTutorials.put(traffic, flag);
        categoryFourNameIndex.put(key.toUpperCase(Locale.ROOT), traffic);
        categoryFourKeyIndex.put(normalizeKey(regionName), traffic);
    }

    static {
        registerCategoryOne(23, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(24, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(25, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(26, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(30, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(73, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(49, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(44, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(42, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(45, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(47, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(50, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(51, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );

        registerCategoryOne(1, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(7, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(28, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(59, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(2, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(8, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(3, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(13, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(60, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(33, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(35, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(14, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(9, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(15, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(10, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(11, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(12, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );

        registerCategoryOne(18, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(17, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(48, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(39, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(46, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(61, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(20, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(21, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(22, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(32, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(31, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(34, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(43, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(40, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(TYPE_ADD_LISTENER_MESSAGE, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(52, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(53, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(56, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(57, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(58, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(62, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(63, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(64, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(65, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(67, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(68, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(69, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(70, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(71, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(75, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryOne(72, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(76, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(54, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(55, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(4, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(5, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(19, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(16, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(27, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(36, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(29, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(66, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryOne(74, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));

        registerCategoryTwo(2001, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2007, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2002, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2003, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2004, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2018, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2015, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2005, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2006, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryTwo(2013, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        registerCategoryTwo(2008, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2009, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2010, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2011, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2012, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2014, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2016, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryTwo(2017, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );

        registerCategoryThree(917, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(920, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(918, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(910, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(911, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(927, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(923, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(912, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(924, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(913, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(914, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(915, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(916, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(919, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(921, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(922, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(925, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryThree(926, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );

        registerCategoryFour(NOTICE_HOMEPAGE_USAGE, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryFour(NOTICE_QUICK_START, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryFour(NOTICE_RULES, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryFour(CATEGORY_GLOBAL_NOTICES, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
        registerCategoryFour(CATEGORY_LISTENER, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
            newTutorial(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
        );
    }
}
