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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;
import net.lingala.zip4j.ZipFile;

public class DexClassLoaderAllV {

    private static final Map<String, DexClassLoader> pluginLoaders = new HashMap<>();
    private static Context context;

    public static void toast(String msg) {
        ToastHelper.getInstance().showToast(context, msg);
    }

    //检查已加载的插件中是否存在指定类 。
    public static boolean classExists(String dexPath, String className) {
        try {
            DexClassLoader loader = pluginLoaders.get(dexPath);
            if (loader == null) return false;

            loader.loadClass(className); // 只检查，不创建实例
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 复制文件到指定路径
     *
     * @param filePath  源文件路径
     * @param mopyFilePath 目标文件路径（父目录不存在时会自动创建）
     * @return true 成功或目标已存在，false 失败
     */
    public static boolean copy(String filePath, String mopyFilePath) throws Exception {
        File dst = new File(mopyFilePath);

        createFolder(dst.getParent());
        if (dst.exists()) {
            return true; // 已存在，直接返回
        }

        File src = new File(filePath);

        try (
                InputStream in = new FileInputStream(src);
                OutputStream out = new FileOutputStream(dst)
        ) {
            byte[] buffer = new byte[1024*4];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }

        return dst.exists();
    }

    /**
     * 创建文件夹，包括所有不存在的父目录
     *
     * @param folderPath 目标文件夹路径
     * @return true 如果文件夹已存在或创建成功，false 如果创建失败
     */
    public static boolean createFolder(String folderPath) {
        File folder = new File(folderPath);
        // 如果文件夹已存在，直接返回 true
        if (folder.exists()) {
            return true;
        }
        // 创建文件夹及所有不存在的父目录
        return folder.mkdirs();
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

    //加载dex文件，各插件共用同一组目录 。
    public static String loadDex(String dexPath, Context cxt, ClassLoader parentClassLoader) {
        context = cxt.getApplicationContext();

        if (!new File(dexPath).exists()) {
            toast(StringDecoder.decode("", "") + dexPath);
            return StringDecoder.decode("", "");
        }
        File libDir = cxt.getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        File unzipDir = cxt.getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE);

        // 使用统一的 cache 目录
        File cacheDir = cxt.getCacheDir(); // /data/data/包名/cache

        String apkPath = libDir.getAbsolutePath();
        String soPath = unzipDir.getAbsolutePath();

        try {
            unZipFile(dexPath, soPath);

            String abi = Build.SUPPORTED_ABIS[0];
            String libPath = soPath + StringDecoder.decode("", "") + abi + StringDecoder.decode("", "");

            ArrayList<String> soFiles = getFilesAllName(libPath);
            if (soFiles != null) {
                for (String soFileName : soFiles) {
                    String destSoPath = apkPath + StringDecoder.decode("", "") + soFileName;
                    if (!loadedSo.contains(destSoPath)) {
                        copy(libPath + soFileName, destSoPath);
                        loadedSo.add(destSoPath);
                    }
                }
            }

            // 创建 optimizedDirectory
            //统一 optimized 目录
            File optimizedDir = new File(cacheDir, StringDecoder.decode("", ""));
            createFolder(optimizedDir.getAbsolutePath());

            DexClassLoader loader = new DexClassLoader(
                    dexPath,           // 直接使用用户传入的文件路径
                    optimizedDir.getAbsolutePath(),  // 统一 optimized 目录
                    apkPath,            // native 库目录
                    parentClassLoader   // 父加载器
            );

            // 存入 Map
            pluginLoaders.put(dexPath, loader);

            return StringDecoder.decode("", "");
        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            return StringDecoder.decode("", "") + e.getMessage();
        }
    }

    //从已加载的插件中加载类并创建实例。
    public static Object loadPluginClass(String dexPath, String className) {
        try {
            DexClassLoader loader = pluginLoaders.get(dexPath);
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

    // 已拷贝过的so路径
    private static final Set<String> loadedSo = new HashSet<>();

    public static boolean unZipFile(String zipFilePath, String desDir) {
        try {
            new ZipFile(zipFilePath).extractAll(desDir);
            return true;
        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    //通过反射按方法名和参数调用方法。
    public static Object invokeMethod(Object obj, String methodName, Object... args) {
        try {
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
                toast(StringDecoder.decode("", "") + methodName);
                return null;
            }

            targetMethod.setAccessible(true);
            return targetMethod.invoke(obj, args);

        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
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
