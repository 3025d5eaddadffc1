package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.res.AssetManager;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

/**
 * 插件加载器，用于复制插件文件、解析插件 APK 及加载类等操作。
 */
public class PluginLoader {
    public static DexClassLoader classLoader;
    public static Context appContext;

    /**
     * 列出指定目录下的所有文件名
     * @param path 目录路径
     * @return 文件名列表
     */
    public static ArrayList<String> listFileNames(String path)
    {
        File[] files = new File(path).listFiles();                                      //获取指定目录下的所有文件，并将其作为文件数组返回
        if (files==null) {
            return null;
        }
        ArrayList<String> fileNames= new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            fileNames.add(files[i].getName());
        }
        return fileNames;
    }

    /**
     * 复制文件到指定目标路径
     * @param sourcePath 源文件路径
     * @param targetPath 目标文件路径
     * @return 是否复制成功
     * @throws IOException 文件操作异常
     */
    public static boolean copyFileTo(String sourcePath, String targetPath) throws IOException {
        File sourceFile = new File(sourcePath);
        File targetFile = new File(targetPath);
        ensureDirectory(targetFile.getParent());
        try (FileInputStream fis = new FileInputStream(sourceFile);
             FileOutputStream fos = new FileOutputStream(targetFile)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
        } catch (Exception e) {
            showToast(StringDecoder.decode("", "") + e.getMessage());
        }
        return targetFile.exists();
    }

    /**
     * 复制 assets 中的资源文件到指定路径
     * @param mContext 上下文
     * @param assetPath assets 路径
     * @param filePath 目标文件路径
     */
    public static void copyAsset(Context mContext, String assetPath, String filePath) {
        AssetManager assetManager = mContext.getAssets();

        InputStream is = null;
        OutputStream outputStream = null;
        try {
            is = assetManager.open(assetPath);
            File fileOut = new File(filePath);
            outputStream = new FileOutputStream(fileOut);
            byte[] buffer = new byte[1024];
            int length = -1;
            while ((length = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 创建或确认目录存在
     * @param dirPath 目录路径
     * @return 是否成功创建或已存在
     */
    public static boolean ensureDirectory(String dirPath)
    {
        try{
            File dir = new File(dirPath);
            if (!dir.exists())
                dir.mkdirs();
            if (!dir.exists())
                return false;
        }catch (Exception e){
            showToast(StringDecoder.decode("", "") + dirPath + "\r\n" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 加载插件入口函数，包括复制资源、解压插件、复制 so、加载 dex 等流程。
     * @param dexPath 插件 dex 路径
     * @param mContext 上下文
     * @param parentClassLoader 父级类加载器
     * @return 错误信息（若有）
     */
    public static String loadPlugin(String dexPath, Context mContext, ClassLoader parentClassLoader) {
        File dex = new File(dexPath);

        if (!dex.exists()) {
            copyAsset(mContext, StringDecoder.decode("", ""), dexPath);
            Logger.logInfo(StringDecoder.decode("", "") + dexPath);
        }

        appContext = mContext.getApplicationContext();

        // 获取安装目录
        File installDir = appContext.getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    
        Logger.logInfo(StringDecoder.decode("", "") + installDir.getAbsolutePath());

        String libPath;
        try{                                                                       //主程序的动态库路径
            libPath = appContext.getApplicationContext().getApplicationInfo().nativeLibraryDir;
        }catch (Exception e){
            showToast(e.getMessage());
            return e.getMessage();
        }


        String plugPath = appContext.getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath();
        Logger.logInfo(StringDecoder.decode("", "") + dexPath);


        ensureDirectory(plugPath);

        try{
            verifyExtraction(dexPath, plugPath + StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", "") + plugPath);
            // 按主程序动态库路径选择插件的动态库子目录
            String architecturePath;
            if (libPath.contains(StringDecoder.decode("", ""))){
                architecturePath = StringDecoder.decode("", "");
            }else{
                architecturePath = StringDecoder.decode("", "");
            }

            final String assetsSoDir = plugPath + StringDecoder.decode("", "")+architecturePath +StringDecoder.decode("", "");
            //列出插件动态库目录下所有文件的文件名
            ArrayList<String> libNames = listFileNames(assetsSoDir);
            if(libNames!=null){                                                           //插件带有动态库文件时，逐个复制到安装目录
                for (int i = 0; i < libNames.size(); i++) {
                    copyFileTo(assetsSoDir+libNames.get(i), installDir.getAbsolutePath() + StringDecoder.decode("", "") +libNames.get(i));
                    File file = new File(installDir.getAbsolutePath()+ StringDecoder.decode("", "") + libNames.get(i));
                    if (!file.exists()){
                        showToast(StringDecoder.decode("", "") + libNames.get(i));
                        return StringDecoder.decode("", "") ;
                    }
                }
            }

            //为插件创建 DexClassLoader
            createDexLoader(appContext, dexPath, installDir.getAbsolutePath(), parentClassLoader);

            return "";
        }catch(Exception e){
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
            return StringDecoder.decode("", "") + e.getMessage();
        }
    }


    /**
     * 创建自定义的 DexClassLoader 加载器
     * @param context 上下文
     * @param dexPath dex 路径
     * @param libraryPath 动态库搜索路径，为 null 时使用应用内部目录
     * @param parentClassLoader 父级类加载器
     * @throws FileNotFoundException 找不到文件异常
     */
    public static void createDexLoader(Context context, String dexPath, String libraryPath,
                                        ClassLoader parentClassLoader) throws FileNotFoundException {
        File optimizedDir = new File(context.getCacheDir(), StringDecoder.decode("", ""));
    
        if (libraryPath == null) {
            File internalDir = context.getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    
            Logger.logInfo(StringDecoder.decode("", "") + internalDir.getAbsolutePath());
    
            libraryPath = internalDir.getAbsolutePath();
        }

        classLoader = new DexClassLoader(dexPath, optimizedDir.getPath(),
                libraryPath, parentClassLoader);
    }

    /**
     * 将 APK 解压到目标目录并校验所有条目是否存在
     * @param apkPath APK 文件路径
     * @param extractDir 解压目标目录
     * @return 是否解压成功
     */
    public static boolean verifyExtraction(String apkPath, String extractDir) {
        try {
            ZipFile zipFile = new ZipFile(apkPath);
            zipFile.extractAll(extractDir);

            List<FileHeader> entries = zipFile.getFileHeaders();
            Logger.logInfo(StringDecoder.decode("", "") + entries.size());

            for (FileHeader entry : entries) {
                File extractedFile = new File(extractDir, entry.getFileName());
                if (!extractedFile.exists()) {
                    return false;
                }
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }


    /**
     * 通过 ToastHelper 显示消息
     * @param msg 消息内容
     */
    public static void showToast(String msg)
    {
        ToastHelper.getInstance().showToast(appContext,msg);
    }
}
