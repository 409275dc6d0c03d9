package com.welnolin.android.smartsdk.utils;

import org.apache.commons.lang3.StringUtils;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Singleton helper that copies the bundled "smartsdk" asset tree into the app's files directory
 * and decides, by comparing the HASH_FILE version file, whether a new copy is needed.
 */
public final class ResourcesUtils {
    public final static String INTERNAL_STORAGE_DIR = "AXTDOCPROCESS";
    public final static String AXTDOCPROCESS_ASSETS_DIR = "smartsdk";
    public final static String REIKI_ASSETS_DIR = "smartsdk/reiki";
    public final static String HASH_FILE = "assets.sha1";

    /**
     * Eager singleton; the class holds no state, so every caller shares this one instance.
     */
    public final static ResourcesUtils INSTANCE = new ResourcesUtils();

    private ResourcesUtils() {
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.INSTANCE.error("ResourcesUtils", "Erreur lors de la fermeture d'un flux : ", e);
            }
        }
    }

    /**
     * On compare les deux flux du fichier de version de la ressource de AXTDOCPROCESS
     *
     * @param internalToCompare le fichier de version contenu dans les assets
     * @param externalToCompare le fichier de version contenu dans l'espace de stockage interne
     * @return un boolean pour indiquer que les deux fichiers sont identiques
     */
    private boolean compareFile(InputStream internalToCompare, File externalToCompare) {
        // Both readers start as null so the finally block closes only the ones that were actually
        // opened.
        BufferedReader readerInternal = null;
        BufferedReader readerExternal = null;
        boolean result = false;
        try {
            readerInternal = new BufferedReader(new InputStreamReader(internalToCompare));
            readerExternal = new BufferedReader(new FileReader(externalToCompare));
            String lineInternal;
            String lineExternal;

            // the files are considered identical unless a line differs or the stored copy ends first
            result = true;
            // Only the asset-side file drives the loop. Extra trailing lines in the stored copy
            // are never read, and an empty asset file leaves the result true.
            while ((lineInternal = readerInternal.readLine()) != null) {
                lineExternal = readerExternal.readLine();
                if (lineExternal != null) {
                    if (!StringUtils.equals(lineInternal, lineExternal)) {
                        result = false;
                        break;
                    }
                } else {
                    result = false;
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure while opening or reading, including a missing stored file, counts as
            // "different", so the caller will recopy.
            result = false;
        } finally {
            // Close failures are only logged and do not change the result already computed.
            try {
                if (readerInternal != null) {
                    readerInternal.close();
                }
                if (readerExternal != null) {
                    readerExternal.close();
                }
            } catch (IOException e) {
                Logger.INSTANCE.error("ResourcesUtils", "Erreur lors la fermeture des fichiers de version : ", e);
            }
        }

        return result;
    }

    /**
     * On copie le repertoire ou le fichier donné en parametre
     *
     * @param ctx   le contexte
     * @param dirOrFile le nom du repertoire ou du fichier à copier depuis les assets
     */
    private void copyAsset(Context ctx, String dirOrFile) throws IOException {
        AssetManager assetManager = ctx.getAssets();
        String[] list;
        try {
            list = assetManager.list(dirOrFile);
            // Writable external storage only selects the branch; both branches write under the
            // app's internal files directory.
            if (isExternalStorageWritable()) {
                // AssetManager.list returns an empty array for a plain file, which is how a file
                // is told apart from a directory here.
                if (list.length == 0) {
                    copyFileAsset(ctx, dirOrFile);
                } else {
                    // The target path mirrors the asset path under getFilesDir(), e.g.
                    // "smartsdk/reiki" becomes "<filesDir>/smartsdk/reiki".
                    String fullPath = ctx.getFilesDir().getAbsolutePath() + "/" + dirOrFile;
                    Logger.INSTANCE.debug("ResourcesUtils", "Copy de : " + fullPath);
                    File dir = new File(fullPath);
                    // mkdir creates only the last level. Parents already exist because each
                    // directory is handled before the recursion reaches its children.
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    for (String file : list) {
                        Logger.INSTANCE.debug("ResourcesUtils", "assets : " + file);
                        copyAsset(ctx, dirOrFile + "/" + file);
                    }
                }
            } else {
                // This branch also recurses into every entry of dirOrFile, so subfolders are
                // walked as well.
                if (list.length == 0) {
                    copyFileAssetPrivate(ctx, dirOrFile);
                } else {
                    Logger.INSTANCE.debug("ResourcesUtils", "Copy de : " + dirOrFile);
                    new File(ctx.getFilesDir(), dirOrFile).mkdir();
                    for (String file : list) {
                        Logger.INSTANCE.debug("ResourcesUtils", "assets : " + file);
                        copyAsset(ctx, dirOrFile + "/" + file);
                    }
                }
            }

        } catch (IOException e) {
            // Listing and copy errors are logged and passed on, so the caller learns that the copy
            // is partial.
            Logger.INSTANCE.debug("ResourcesUtils", "Erreur lors de la récupération des assets : ", e);
            throw e;
        }
    }

    /**
     * Copy of a file from the assets folder to a file into the application's files directory
     *
     * @param ctx            the Context
     * @param filenameSource the name of file to copy from the assets
     */
    private void copyFileAsset(Context ctx, String filenameSource) throws IOException {

        Logger.INSTANCE.debug("ResourcesUtils", "copy de file : " + filenameSource);
        AssetManager assetManager = ctx.getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(filenameSource);
            // The parent directory is expected to exist already; copyAsset creates it before
            // recursing into it.
            String newFileName = ctx.getFilesDir().getAbsolutePath() + "/" + filenameSource;
            Logger.INSTANCE.debug("ResourcesUtils", "new filename : " + newFileName);
            out = new FileOutputStream(newFileName);

            // 1 KB chunks. Only the `read` bytes of each chunk are written, so the last partial
            // chunk is not padded.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();

        } catch (Exception e) {
            Logger.INSTANCE.error("ResourcesUtils", "Erreur lors de la copie d'un fichier d'assets : ", e);
            throw e;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Copy of a file from the assets folder to an internal storage in private mode
     *
     * @param ctx            the Context
     * @param filenameSource the name of file to copy from the assets
     */
    private void copyFileAssetPrivate(Context ctx, String filenameSource) throws IOException {
        Logger.INSTANCE.debug("ResourcesUtils", "copy de file : " + filenameSource);
        AssetManager assetManager = ctx.getAssets();

        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = assetManager.open(filenameSource);
            // Any existing file of the same path in the app's private files directory is
            // overwritten.
            out = new FileOutputStream(new File(ctx.getFilesDir(), filenameSource));
            Logger.INSTANCE.debug("ResourcesUtils", "new filename : " + filenameSource);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();

        } catch (Exception e) {
            Logger.INSTANCE.error("ResourcesUtils", "Erreur lors de la copie d'un fichier d'assets : ", e);
            throw e;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * True only when the files directory is non-empty and the stored version file matches the
     * bundled one. An empty directory means nothing has been copied yet.
     */
    public boolean checkInternalStorageAxtdocprocess(Context ctx) {
        boolean result = false;
        int fileFound = ctx.fileList().length;
        if (fileFound != 0) {
            result = isSameResources(ctx);
        }
        return result;
    }

    /**
     * Same check as checkInternalStorageAxtdocprocess; both compare the version file under
     * AXTDOCPROCESS_ASSETS_DIR.
     */
    public boolean checkInternalStorageReiki(Context ctx) {
        boolean result = false;
        int fileFound = ctx.fileList().length;
        if (fileFound != 0) {
            result = isSameResources(ctx);
        }
        return result;
    }

    /**
     * permet de copier le repertoire smartsdk/
     *
     * @param ctx le contexte
     */
    public void copyAxtdocprocessDirectory(Context ctx) throws IOException {
        String ressourcesPath = ctx.getFilesDir().getAbsolutePath();
        Logger.INSTANCE.info("ResourcesUtils", "effacement du repertoire d'axtdocprocess : " + ressourcesPath);

        System.currentTimeMillis();
        // The old tree is deleted before copying, so files dropped from the assets do not stay in
        // storage.
        File directory = new File(ctx.getFilesDir() + "/" + AXTDOCPROCESS_ASSETS_DIR);
        DeleteRecursive(directory);

        this.copyAsset(ctx, "smartsdk");
        System.currentTimeMillis();
    }

    /**
     * permet de copier le repertoire Reiki
     *
     * @param ctx         le contexte
     */
    public void copyReikiDirectory(Context ctx) throws IOException {
        String reikiPath = ctx.getFilesDir().getAbsolutePath();
        Logger.INSTANCE.info("ResourcesUtils", "effacement du repertoire de reiki : " + reikiPath);

        System.currentTimeMillis();
        // Only the REIKI_ASSETS_DIR subtree is deleted here.
        File directory = new File(ctx.getFilesDir() + "/" + REIKI_ASSETS_DIR);
        DeleteRecursive(directory);

        // The copy starts at the smartsdk root, which contains REIKI_ASSETS_DIR.
        this.copyAsset(ctx, "smartsdk");
        System.currentTimeMillis();
    }

    /**
     * @param fileOrDirectory the file or the derectory to delete recusively
     */
    public void DeleteRecursive(File fileOrDirectory) {
        // Children go first because File.delete fails on a non-empty directory. A missing path is
        // not a directory, and delete then just returns false.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                DeleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    /**
     * Removing the stored version file makes the next comparison fail to open it, so
     * isSameResources returns false and a recopy follows.
     */
    public void DeleteAssetsFile(Context ctx) {
        String fileName = ctx.getFilesDir() + "/" + AXTDOCPROCESS_ASSETS_DIR + "/" + HASH_FILE;
        File file = new File(fileName);
        DeleteRecursive(file);
    }

    /**
     * On récupère les fichiers du répertoire smartsdk des assets de l'application, afin de vérifier
     * si le fichier de version est identique à celui se trouvant dans le stockage interne
     *
     * @param ctx le contexte
     * @return true si les fichiers de version sont identiques
     */
    private boolean isSameResources(Context ctx) {
        // Stored copy of the version file, compared against the asset that has the same name.
        File file = new File(ctx.getFilesDir().getAbsolutePath() + "/" + AXTDOCPROCESS_ASSETS_DIR + "/" + HASH_FILE);
        String[] list = null;
        AssetManager assets = ctx.getAssets();
        try {
            list = assets.list(AXTDOCPROCESS_ASSETS_DIR);
        } catch (IOException e) {
            Logger.INSTANCE.error("ResourcesUtils", "Erreur lors de la lecture du répertoire assets pour les resources  : ", e);
        }
        boolean same = false;
        // then for each file in ressources assets folder
        for (String name : list) {
            Logger.INSTANCE.info("ResourcesUtils", "assets : " + name + " path : " + file.getAbsolutePath());
            if (StringUtils.equals(name, HASH_FILE)) {
                try {
                    // Either comparison outcome ends the loop. An IOException while opening the
                    // asset lets the scan continue with same still false.
                    if (compareFile(ctx.getAssets().open(AXTDOCPROCESS_ASSETS_DIR + "/" + name), file)) {
                        same = true;
                        Logger.INSTANCE.info("ResourcesUtils", "Fichier de version identique pour les resources ");
                        break;
                    } else {
                        same = false;
                        Logger.INSTANCE.info("ResourcesUtils", "Fichier de version différent pour les resources ");
                        break;
                    }
                } catch (IOException e) {
                    Logger.INSTANCE.info("ResourcesUtils", "Erreur lors de la lecture de l'assets version.txt pour les resources ", e);
                }
            }

        }
        Logger.INSTANCE.info("ResourcesUtils", "Fichiers identiques  pour les resources  : " + same);
        return same;
    }

    /**
     * permet de récuperer le chemin absolu du repertoire contenant les ressources AXTDOCPROCESS
     *
     * @return le chemin absolu du répertoire de RScripts AXTDocProcess
     */
    public String getAxtdocprocessResourcesPath(Context ctx) {
        return ctx.getFilesDir() + "/" + AXTDOCPROCESS_ASSETS_DIR;
    }

    /**
     * permet de récuperer le chemin absolu du repertoire contenant les ressources Reiki
     *
     * @return le chemin absolu du répertoire de Reiki
     */
    public String getReikiResourcesPath(Context ctx) {
        // Reiki resources sit one level deeper, in a "ressources" folder inside REIKI_ASSETS_DIR.
        return ctx.getFilesDir() + "/" + REIKI_ASSETS_DIR + "/" + "ressources";


    }

    /**
     * Checks if external storage is available for read and write
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount reports a different state and returns
        // false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Permet de logger le contenu des répertoires smartsdk et reiki des assets
     *
     * @param ctx le contexte
     */
    public void logAssetsResources(Context ctx) {
        String[] list = null;
        AssetManager assets = ctx.getAssets();
        try {
            list = assets.list(AXTDOCPROCESS_ASSETS_DIR);
        } catch (IOException e) {
            Logger.INSTANCE.error("ResourcesUtils", "Erreur lors de la lecture du répertoire assets d'axtdocprocess: ", e);
        }

        Logger.INSTANCE.debug("ResourcesUtils", "taille de la liste : " + list.length);
        for (String name : list) {
            Logger.INSTANCE.debug("ResourcesUtils", "assets : " + name);
        }
        try {
            list = assets.list(REIKI_ASSETS_DIR);
        } catch (IOException e) {
            Logger.INSTANCE.error("ResourcesUtils", "Erreur lors de la lecture du répertoire assets de reiki : ", e);
        }

        Logger.INSTANCE.debug("ResourcesUtils", "taille de la liste : " + list.length);
        for (String name : list) {
            Logger.INSTANCE.debug("ResourcesUtils", "assets : " + name);
        }
    }

}
