/*
 * A code module whose one working routine puts a bundled asset file into the app's internal files
 * folder the first time it is needed and hands back that folder. Everything else here is empty or
 * refuses to run.
 */
package com.zalvitra.memovoice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The bundled database: copies it from the assets on the first start, so that the memos last
 * between starts.
 */
public class dbutils {
    private static dbutils mostCurrent = new dbutils();
    public Common __c = null;
    public main _main = null;
    public opzioni _opzioni = null;
    public lingue _lingue = null;

    /**
     * This always throws a RuntimeException, so callers can never fetch this module as an object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Copies the asset fileName to the app's internal files folder, unless a copy is already
     * there, and returns that folder.
     */
    public static String _copydbfromassets(BA _ba, String _filename) throws Exception {
        String _targetdir = "";
        _targetdir = Common.File.getDirInternal();
        // An existing copy is left untouched, so data written to it survives later starts. It also
        // means a newer asset of the same name never replaces it.
        if (Common.File.Exists(_targetdir, _filename) == false) {
            Common.File.Copy(Common.File.getDirAssets(), _filename, _targetdir, _filename);
        };
        return _targetdir;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
