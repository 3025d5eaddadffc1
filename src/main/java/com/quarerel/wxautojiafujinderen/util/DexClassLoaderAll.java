package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.Build;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;
import net.lingala.zip4j.ZipFile;

public class DexClassLoaderAll {

    private static final Map<String, DexClassLoader> pluginLoaders = new HashMap<>();

    private static Context context;

    public static void toast(String msg) {
        ToastHelper.getInstance().showToast(context, msg);
    }

    //检查已加载的插件中是否存在指定类 。
    public static boolean classExists(String dexPath, String className) {
        try {
            String md5 = md5Map.get(dexPath);
            if (md5 == null) return false;

            DexClassLoader loader = pluginLoaders.get(md5);
            if (loader == null) return false;

            loader.loadClass(className); // 只检查，不创建实例
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean copy(String origin, String target) throws Exception {
        File file = new File(origin);
        File dest = new File(target);

        createFolder(dest.getParent());
        if (dest.exists()) {
            return true;
        }

        //try括号实现资源自动释放 。
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }

        return dest.exists();
    }

    //递归创建目录 + 已存在则不创建 。
    public static boolean createFolder(String dir) {
        File folder = new File(dir);
        if (!folder.exists()) {
            return folder.mkdirs();
        }
        return true;
    }

    //递归删除目录及文件 。
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDir(f);
                } else {
                    f.delete();
                }
            }
        }
        dir.delete();
    }

    //计算文件md5值 。
    public static String getFileMD5(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));

            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                digest.update(buf, 0, len);
            }

            byte[] bytes = digest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format(StringDecoder.decode("", ""), b));
            }
            return sb.toString();

        } catch (Exception e) {
            return null;
        }
    }

    //获取文件夹下所有文件的文件名
    public static ArrayList<String> getFilesAllName(String path) {
        File file = new File(path);
        File[] subFiles = file.listFiles();
        ArrayList<String> flielist = new ArrayList<>();
        if (subFiles != null) {
            for (File value : subFiles) {
                flielist.add(value.getName());
            }
        }
        return flielist;
    }

    //加载dex文件，按md5区分各插件的目录 。
    public static String loadDex(String dexPath, Context cxt, ClassLoader parentClassLoader) {
        context = cxt.getApplicationContext();

        if (!new File(dexPath).exists()) {
            toast(StringDecoder.decode("", "") + dexPath);
            Logger.logInfo(StringDecoder.decode("", "") + dexPath);
            return StringDecoder.decode("", "");
        }

        String md5 = getFileMD5(dexPath);
        if (md5 == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return StringDecoder.decode("", "");
        }
        Logger.logInfo(StringDecoder.decode("", "") + md5);

        String apkPath = dexPath;
        if (!apkPath.endsWith(StringDecoder.decode("", ""))) {
            apkPath += StringDecoder.decode("", "");
        }

        // md5已加载 直接返回
        if (pluginLoaders.containsKey(md5)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return StringDecoder.decode("", "");
        }

        File libDir = cxt.getDir(StringDecoder.decode("", "") + md5, Context.MODE_PRIVATE);
        File unzipDir = cxt.getDir(StringDecoder.decode("", "") + md5, Context.MODE_PRIVATE);
        File optimizedDir = new File(cxt.getCacheDir(), StringDecoder.decode("", "") + md5);

        try {
            unZipFile(dexPath, unzipDir.getAbsolutePath());

            String abi = Build.SUPPORTED_ABIS[0];
            String soPath = unzipDir + StringDecoder.decode("", "") + abi + StringDecoder.decode("", "");

            ArrayList<String> soFiles = getFilesAllName(soPath);
            if(soFiles!=null){
                for (String soFileName : soFiles) {
                    String destSoPath = libDir + StringDecoder.decode("", "") + soFileName;
                    if (!loadedSo.contains(destSoPath)) {
                        copy(soPath + soFileName, destSoPath);
                        loadedSo.add(destSoPath);
                    }
                }
            }

            // 创建 optimizedDirectory
            if (!optimizedDir.exists()) {
                createFolder(optimizedDir.getAbsolutePath());
            }

            // 创建 DexClassLoader，指定父加载器
            DexClassLoader loader = new DexClassLoader(
                    apkPath,
                    optimizedDir.getAbsolutePath(),
                    libDir.getAbsolutePath(),
                    parentClassLoader // 使用外部传入的父加载器
            );

            // 存入 map
            pluginLoaders.put(md5, loader);
            md5Map.put(dexPath, md5);

            return StringDecoder.decode("", "");

        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            return StringDecoder.decode("", "") + e.getMessage();
        }
    }

    //从已加载的插件中加载类并创建实例。
    public static Object loadPluginClass(String dexPath, String className) {
        try {
            String md5 = md5Map.get(dexPath);
            if (md5 == null) {
                toast(StringDecoder.decode("", "") + dexPath);
                return null;
            }
            //loadDex时已经放入map
            DexClassLoader loader = pluginLoaders.get(md5);
            if (loader == null) {
                toast(StringDecoder.decode("", "") + dexPath);
                return null;
            }
            return loader.loadClass(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    //卸载插件并删除其相关目录
    public static void unloadPlugin(Context context, String dexPath) {
        String md5 = md5Map.get(dexPath);
        if (md5 == null) return;

        // 移除内存引用
        pluginLoaders.remove(md5);
        md5Map.remove(dexPath);

        // optimizedDirectory
        File optimizedDir = new File(context.getCacheDir(), StringDecoder.decode("", "") + md5);

        File globalCacheDir = new File(context.getCacheDir(), md5 + StringDecoder.decode("", ""));
        if (globalCacheDir.exists()) {
            globalCacheDir.delete();
        }

        // 删除 libDir、unzipDir 和 optimizedDirectory
        File libDir = context.getDir(StringDecoder.decode("", "") + md5, Context.MODE_PRIVATE);
        File unzipDir = context.getDir(StringDecoder.decode("", "") + md5, Context.MODE_PRIVATE);

        deleteDir(libDir);
        for (Iterator<String> it = loadedSo.iterator(); it.hasNext(); ) {
            if (it.next().startsWith(libDir.toString())) it.remove();
        }
        deleteDir(unzipDir);
        deleteDir(optimizedDir);
    }

    // 已拷贝过的so路径
    private static final Set<String> loadedSo = new HashSet<>();

    // 保存 dexPath -> md5
    private static final Map<String, String> md5Map = new HashMap<>();

    public static boolean unZipFile(String zipFilePath, String desDir) {
        try {
            new ZipFile(zipFilePath).extractAll(desDir);
            return true;
        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    //通过反射按方法名和参数调用方法 。
    public static Object invokeMethod(Object obj, String methodName, Object... args) {
        try {
            Logger.logInfo(StringDecoder.decode("", "") + methodName);
            Class<?> clazz = (obj instanceof Class) ? (Class<?>) obj : obj.getClass();

            Method targetMethod = null;

            Method[] methods = clazz.getDeclaredMethods();
            for (Method m : methods) {
                if (!m.getName().equals(methodName)) continue;

                Class<?>[] paramTypes = m.getParameterTypes();
                if (paramTypes.length != args.length) continue;

                boolean match = true;
                for (int i = 0; i < paramTypes.length; i++) {
                    Object arg = args[i];
                    if (arg != null && !wrapperEquals(paramTypes[i], arg.getClass())) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    targetMethod = m;
                    break;
                }
            }

            if (targetMethod == null) {
                Logger.logInfo(StringDecoder.decode("", "") + methodName);
                toast(StringDecoder.decode("", "") + methodName);
                return null;
            }

            targetMethod.setAccessible(true);
            return targetMethod.invoke(obj, args);

        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    private static boolean wrapperEquals(Class<?> a, Class<?> b) {
        if (a.isAssignableFrom(b)) return true;
        if (a.isPrimitive()) {
            if (a == boolean.class && b == Boolean.class) return true;
            if (a == byte.class && b == Byte.class) return true;
            if (a == char.class && b == Character.class) return true;
            if (a == short.class && b == Short.class) return true;
            if (a == int.class && b == Integer.class) return true;
            if (a == long.class && b == Long.class) return true;
            if (a == float.class && b == Float.class) return true;
            if (a == double.class && b == Double.class) return true;
        }
        return false;
    }

}
