package com.quarerel.wxautojiafujinderen.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.HandList;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.model.UiNode;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.model.WorkKeyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 模型对象转 JSON：保留泛型 + 默认值跳过 + 嵌套 JSON 字符串展开
// 递归深度受 MAX_DEPTH 限制
public class JsonModelUtil {

    public static final String modelPackagePrefix = StrHelper.StringDecoder.decode("","");
    public static final String typeKey = StrHelper.StringDecoder.decode("","");

    public static final Gson gson = new GsonBuilder().create();

    /**
     * 递归深度上限，防止极端数据导致的递归过深
     */
    private static final int MAX_DEPTH = 12;

    /*
     * ===================== 缓存 =====================
     */

    // fieldCache：字段 -> Field（全局缓存，覆盖父类字段），跳过 static / transient
    public static final Map<Class<?>, Map<String, Field>> fieldCache = new HashMap<Class<?>, Map<String, Field>>();

    // 默认值缓存 key=json字段名（通过 @SerializedName 取值），值缓存 JsonElement（用于比较）
    public static final Map<Class<?>, Map<String, JsonElement>> defaultJsonCache = new HashMap<Class<?>, Map<String, JsonElement>>();

    // 创建默认实例失败的类
    public static final Set<Class<?>> failedClasses = new HashSet<Class<?>>();

    // key = Class -> (json字段名 -> TypeSpec)
    public static final Map<Class<?>, Map<String, TypeSpec>> nestedRules = new HashMap<Class<?>, Map<String, TypeSpec>>();

    // JobInfo 类型编号 -> TypeSpec
    public static final Map<Integer, TypeSpec> rulesById = new HashMap<Integer, TypeSpec>();

    // 注册规则
    public static void registerRule(Class<?> parent, String field, boolean isList, Class<?> elementClass) {
        Map<String, TypeSpec> rules = nestedRules.get(parent);
        if (rules == null) {
            rules = new HashMap<String, TypeSpec>();
            nestedRules.put(parent, rules);
        }
        rules.put(field, new TypeSpec(isList, elementClass));
    }

    // 指定类型编号和字段的类型
    static {
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), false, JobLogic.class);
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), false, JobOtherConfig.class);
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), true, JobOtherConditions.class);
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), true, JobVariablesOperator.class);
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), false, ConditionLogic.class);
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), false, MultiActionConfig.class);
        registerRule(JobInfo.class, StrHelper.StringDecoder.decode("",""), true, JobInfo.class);

        registerRule(JobOtherConditions.class, StrHelper.StringDecoder.decode("",""), true, JobVariablesOperator.class);

        registerRule(ImgGroupBean.class, StrHelper.StringDecoder.decode("",""), true, ImgGroupInfo.class);

        registerRule(WorkDir.class, StrHelper.StringDecoder.decode("",""), true, WorkKeyInfo.class);

        registerRule(Job.class, StrHelper.StringDecoder.decode("",""), false, JobMore.class);

        rulesById.put(31, new TypeSpec(true, EventList.class));
        rulesById.put(33, new TypeSpec(true, MoreMoveList.class));
        rulesById.put(34, new TypeSpec(true, HandList.class));
        rulesById.put(35, new TypeSpec(true, MoreMoveList.class));
        rulesById.put(39, new TypeSpec(true, DialogInputItem.class));
        rulesById.put(40, new TypeSpec(true, SendParamItem.class));
        rulesById.put(42, new TypeSpec(true, JobOtherConditions.class));
        rulesById.put(50, new TypeSpec(true, MoreMoveList.class));
        rulesById.put(61, new TypeSpec(true, UiNode.class));

    }

    /* ===================== 默认值 ===================== */

    /**
     * 默认值缓存：key=json字段名（@SerializedName），value=（只含简单类型的）默认值 JsonElement
     * 用于：默认值跳过时快速比较
     *
     * 创建实例失败时记入失败集合，并缓存空 map
     */
    public static Map<String, JsonElement> defaultJsonFields(Class<?> clazz) {
        Map<String, JsonElement> cached = defaultJsonCache.get(clazz);
        if (cached != null) return cached;

        Map<String, JsonElement> map = new HashMap<String, JsonElement>();

        if (isModelClass(clazz) && !failedClasses.contains(clazz)) {
            try {
                Object dft = clazz.getDeclaredConstructor().newInstance();

                for (Map.Entry<String, Field> e : getSerializedFields(clazz).entrySet()) {
                    Field field = e.getValue();
                    if (!isSimpleType(field.getType())) continue;

                    JsonElement v = gson.toJsonTree(field.get(dft), field.getType());
                    if (v != null) map.put(e.getKey(), v); // null 字段以 JsonNull 缓存
                }

            } catch (Throwable e) {
                // 失败：记录失败类 + 清空半成品
                failedClasses.add(clazz);
                map.clear();

                Logger.logInfo(StrHelper.StringDecoder.decode("","") + clazz.getSimpleName() + StrHelper.StringDecoder.decode("",""));
            }
        }

        defaultJsonCache.put(clazz, map);
        return map;
    }

    /**
     * 安全取第一个泛型；取不到返回 Object.class，避免强转崩溃
     */
    public static Type getFirstTypeArgument(Type t) {
        if (t instanceof ParameterizedType) {
            Type[] actual = ((ParameterizedType) t).getActualTypeArguments();
            if (actual.length == 1) return actual[0];
        }
        return Object.class;
    }

    /**
     * 查找字段类型规则：
     * - 只有 JobInfo 支持按类型编号覆盖
     * - 其他类只按注册的字段名查找
     */
    public static TypeSpec findRule(Class<?> parent, String jsonField, JsonObject obj) {
        if (parent == JobInfo.class && typeKey.equals(jsonField)) {
            int t = getTypeId(obj);
            return rulesById.get(t);
        }
        Map<String, TypeSpec> m = nestedRules.get(parent);
        return m == null ? null : m.get(jsonField);
    }

    /**
     * 收集可序列化字段（包含父类）
     */
    public static Map<String, Field> getSerializedFields(Class<?> clazz) {
        Map<String, Field> cached = fieldCache.get(clazz);
        if (cached != null) return cached;

        Map<String, Field> map = new HashMap<String, Field>();

        if (isModelClass(clazz) && !failedClasses.contains(clazz)) {
            // 循环向上收集字段（包含父类），但不递归调用（防止递归过深）
            Class<?> cur = clazz;
            while (cur != null && cur != Object.class) {
                Field[] fields = cur.getDeclaredFields();
                if (fields != null) {
                    for (Field f : fields) {
                        int mod = f.getModifiers();
                        if (Modifier.isStatic(mod)) continue;
                        if (Modifier.isTransient(mod)) continue;
                        if (f.isSynthetic()) continue;

                        String name = getSerializedName(f);
                        if (map.containsKey(name)) continue;

                        try {
                            f.setAccessible(true);
                        } catch (Throwable t) {
                            // 无法 setAccessible 的字段直接跳过
                            continue;
                        }

                        map.put(name, f);
                    }
                }
                cur = cur.getSuperclass();
            }
        }

        fieldCache.put(clazz, map);
        return map;
    }

    public static boolean isSimpleType(Class<?> type) {
        return type.isPrimitive()
                || type.isEnum()
                || type.isArray()
                || type == String.class
                || type == Boolean.class
                || type == Character.class
                || Number.class.isAssignableFrom(type);
    }

    public static String getSerializedName(Field f) {
        SerializedName sn = f.getAnnotation(SerializedName.class);
        if (sn != null && sn.value() != null && sn.value().length() > 0) return sn.value();
        return f.getName();
    }

    /**
     * 核心：原地处理 JsonElement
     * - Model 对象：移除与默认值相同的简单字段
     * - List<Model>：递归处理每一项
     * - 嵌套字符串(JSON)：用泛型 Type 深处理后再写回
     */
    // ---------------- 安全递归入口（depth 限制） ----------------
    public static void normalizeNestedJson(JsonElement el, Type declaredType, int depth) {
        if (el == null || declaredType == null) return;

        // 深度限制：防止极端数据/异常结构导致递归爆栈、卡死
        if (depth > MAX_DEPTH) return;

        Class<?> cls = getRawClass(declaredType);
        if (cls == null) return;

        // ================= List =================
        if (el.isJsonArray()) {
            if (!List.class.isAssignableFrom(cls)) return;

            Type elemType = getFirstTypeArgument(declaredType);
            for (JsonElement e : el.getAsJsonArray()) {
                normalizeNestedJson(e, elemType, depth + 1);
            }
            return;
        }

        // ================= Object =================
        if (!el.isJsonObject()) return;

        JsonObject obj = el.getAsJsonObject();

        Map<String, Field> fields = getSerializedFields(cls);
        if (fields.isEmpty()) return;

        // 默认字段缓存（简单字段默认值过滤）
        Map<String, JsonElement> defaults = defaultJsonFields(cls);

        // ---- 关键：快照 keySet，防止遍历时 remove/add 修改集合 ----
        List<String> keysSnapshot = new ArrayList<String>(obj.keySet());

        for (String jsonKey : keysSnapshot) {
            JsonElement v = obj.get(jsonKey);
            if (v == null) continue;

            Field f = fields.get(jsonKey);
            if (f == null) continue; // 排除不存在于bean的字段

            Class<?> fType = f.getType();

            // ================= 1) 嵌套字符串（JSON）处理 =================
            TypeSpec rule = findRule(cls, jsonKey, obj);
            if (rule != null) {
                JsonElement expanded = expandJsonString(v, rule, depth + 1);
                if (expanded != null) obj.add(jsonKey, expanded); // add 修改父空间
                continue;
            }

            // ================= 2) 简单字段：默认字段过滤 =================
            if (isSimpleType(fType)) {
                JsonElement dv = (defaults == null) ? null : defaults.get(jsonKey);
                if (dv != null && dv.equals(v)) {
                    obj.remove(jsonKey); // remove 修改父空间
                }
                continue;
            }

            // ================= 3) 复杂字段：递归深处理 =================
            Type genericType = f.getGenericType(); // 保留泛型信息
            normalizeNestedJson(v, genericType, depth + 1);
        }
    }
    // 返回原始class
    public static Class<?> getRawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        } else if (t instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) t).getRawType();
            if (raw instanceof Class) {
                return (Class<?>) raw;
            }
        }
        return null;
    }

    // 如果包含嵌套字符串数据，则将其转换为json字符串
    // depth 透传，避免嵌套字符串解析时递归爆栈
    public static JsonElement expandJsonString(JsonElement el, TypeSpec spec, int depth) {
        // 只处理 JSON string primitive
        if (el == null || !el.isJsonPrimitive()) return null;

        JsonPrimitive p = el.getAsJsonPrimitive();
        if (!p.isString()) return null;

        String json = p.getAsString();
        if (json == null || json.isEmpty()) return null;

        // 深度限制（再解析一层嵌套时也要防爆栈）
        if (depth > MAX_DEPTH) return null;

        String trimmed = json.trim();
        if (trimmed.isEmpty()) return null;

        char start = trimmed.charAt(0);
        if (start != '{' && start != '[') return null;

        try {
            // 先解析成“裸JSON”，不绑定到 target 类型
            JsonElement parsed = gson.fromJson(json, JsonElement.class);
            if (parsed == null) return null;

            // 目标为 List 时必须是数组，否则不改
            if (spec.isList && !parsed.isJsonArray()) return null;

            // 递归处理（解析出来的结构里仍可能嵌套 json string）
            normalizeNestedJson(parsed, spec.getType2(), depth);

            // 直接序列化“裸结构”，再包成 JsonPrimitive(String)
            String newJson = gson.toJson(parsed);

            // 没变化就不改
            if (newJson.equals(json)) return null;

            return new JsonPrimitive(newJson);

        } catch (Throwable ignore) {
            return null;
        }
    }

    public static final class TypeSpec {
        public final boolean isList;
        public final Class<?> elementClass;

        public TypeSpec(boolean isList, Class<?> elementClass) {
            this.isList = isList;
            this.elementClass = elementClass;
        }

        public Type getType2() {
            return isList
                    ? TypeToken.getParameterized(List.class, elementClass).getType()
                    : elementClass;
        }
    }

    public static int getTypeId(JsonObject obj) {
        JsonElement te = obj.get(StrHelper.StringDecoder.decode("",""));
        if (te != null && te.isJsonPrimitive() && te.getAsJsonPrimitive().isNumber()) {
            return te.getAsJsonPrimitive().getAsInt();
        }
        return Integer.MIN_VALUE;
    }

    /**
     * 输出 JSON。
     * <p>
     * - 先 toJsonTree（只生成一次树），再过滤，最后序列化
     * - 内存不足时给出提示并返回 null
     * - 其他异常时回退为普通序列化
     */
    public static String toSafeJson(Object obj) {
        if (obj == null) return null;

        try {
            JsonElement el = gson.toJsonTree(obj, obj.getClass());

            // 对 Model 类型进行属性过滤
            normalizeNestedJson(el, obj.getClass(), 0);

            return gson.toJson(el);

        } catch (java.lang.OutOfMemoryError err) {
            ToastUtil.showToast(StrHelper.StringDecoder.decode("","")); // 用户可见提示
            return null;

        } catch (Throwable t) {
            // 其余异常：回退为普通序列化
            ErrorReporter.reportError(StrHelper.StringDecoder.decode("",""),StrHelper.StringDecoder.decode("","") + t);
            return JsonUtils.toJson(obj);
        }
    }

    public static boolean isModelClass(Class<?> clazz) {
        return clazz != null && clazz.getName().startsWith(modelPackagePrefix);
    }
}
