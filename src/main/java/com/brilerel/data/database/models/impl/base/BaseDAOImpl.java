/*
 * Stores strings, and Gson JSON forms of objects and arrays, under keys in a secured preference
 * file (encrypted through SecurityUtils) or an unsecured one (plain text). init() either gives
 * SecurityUtils the key string kept in the encryption file or has it generate one and stores it,
 * so later runs can read values written earlier. Every public read and write goes through one
 * private string reader or writer per file, and the object variants only add JSON conversion
 * around them. Writes and removals use commit(), so each change is on disk when the call returns.
 */
package com.brilerel.data.database.models.impl.base;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.brilerel.data.utils.Debugger;
import com.brilerel.data.utils.SecurityUtils;
import com.brilerel.data.utils.SharedPreferencesUtils;

import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Keeps values in two preference files. Secured values are encrypted with a key held in a
 * separate encryption file and a fresh IV stored in front of each value (values saved before that
 * use the one IV kept in the encryption file); unsecured values are stored as plain strings.
 * Public getters and savers log failures instead of throwing, and getters return an empty string
 * or a default object.
 */
public class BaseDAOImpl {

    /**
     * Supplies the secured, unsecured and encryption preference files and their editors; every
     * read and write in this class goes through it.
     */
    protected SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Entry name in the encryption file under which the key's string form is kept.
     */
    private static final String KEY_PREFERENCES_SECURE = "mii";
    /**
     * Entry name in the encryption file for the shared IV that getIv creates once and reuses.
     */
    private static final String KEY_PREFERENCES_IV = "iv";
    /**
     * Divides a stored secured value into IV and ciphertext; reads split with a limit of 2, so
     * only the first occurrence counts.
     */
    private static final String IV_SEPARATOR = ":";

    public BaseDAOImpl(SharedPreferencesUtils sharedPreferencesUtils) {
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    /**
     * Call before secured reads and writes: on the first run it has SecurityUtils generate a key
     * and stores its string, and on later runs it passes that stored string back. If generation
     * throws, nothing is stored and only a warning is logged, so the next call tries again.
     */
    public void init() {

        SharedPreferences encryptPref = sharedPreferencesUtils.getEncryptionPreferences();

        String key = encryptPref.getString(KEY_PREFERENCES_SECURE, null);
        if (key == null) {

            try {
                SecurityUtils.generateKey();

                SharedPreferences.Editor editor = sharedPreferencesUtils.getEncryptionEditor();
                editor.putString(KEY_PREFERENCES_SECURE, SecurityUtils.getSEC_KEY_String());
                // commit() writes synchronously, so the key is stored before any value encrypted
                // with it can be saved.
                editor.commit();

            } catch (NoSuchAlgorithmException e) {
                Debugger.w("SecurityUtils init: " + e.getMessage());
            }

        } else {
            SecurityUtils.setSEC_KEY_STRING(key);
        }
    }

    /**
     * The shared IV that secured values saved without their own IV were encrypted with; it is
     * created on first use. Removing it from the encryption file means a new one is generated, and
     * such entries no longer decrypt.
     */
    private String getIv() throws NoSuchProviderException, NoSuchAlgorithmException {

        SharedPreferences encryptPref = sharedPreferencesUtils.getEncryptionPreferences();

        String iv = encryptPref.getString(KEY_PREFERENCES_IV, null);
        if (iv == null) {
            iv = SecurityUtils.getIv();

            SharedPreferences.Editor editor = sharedPreferencesUtils.getEncryptionEditor();
            editor.putString(KEY_PREFERENCES_IV, iv);
            editor.commit();

        }

        return iv;
    }

    private String getSecuredString(String key) throws NoSuchProviderException, NoSuchAlgorithmException {

        String result = "";

        SharedPreferences pref = sharedPreferencesUtils.getSecuredPreferences();
        // getIv runs even when the key is absent, so the first secured read also creates and
        // stores the shared IV.
        String iv = getIv();

        // An absent key returns "" without any decryption.
        if (iv != null && pref.contains(key)) {

            result = pref.getString(key, "");

            try {
                // "iv:ciphertext" carries its own IV; plain ciphertext was written with the shared one.
                String[] parts = result.split(IV_SEPARATOR, 2);
                // For a stored "abc:XYZ" the split gives ["abc", "XYZ"], so decrypt gets
                // ciphertext "XYZ" and IV "abc"; with the limit of 2, any later ":" stays inside
                // the ciphertext.
                result = parts.length == 2 ? SecurityUtils.decrypt(parts[1], parts[0]) : SecurityUtils.decrypt(result, iv);
            } catch (Exception e) {
                // Any exception from decryption is caught here and logged with the key.
                Debugger.w("getSecureString: " + key + "; " + e.getMessage());
            }
        }

        return result;
    }

    /**
     * Returns the stored text as is, or "" when the key is absent.
     */
    private String getUnsecuredString(String key) throws NoSuchProviderException, NoSuchAlgorithmException {

        String result = "";

        SharedPreferences pref = sharedPreferencesUtils.getUnsecuredPreferences();
        if (pref.contains(key)) {
            result = pref.getString(key, "");
        }

        return result;
    }

    private void saveSecuredString(String data, String key) throws Exception {
        SharedPreferences.Editor editor = sharedPreferencesUtils.getSecuredEditor();
        // Every save takes a fresh IV and stores it in front of the ciphertext. If encryption
        // throws, putString is never reached and the entry is left unchanged.
        String iv = SecurityUtils.getIv();
        data = iv + IV_SEPARATOR + SecurityUtils.encrypt(data, iv);
        editor.putString(key, data);
        editor.commit();
    }

    private void saveUnsecuredString(String data, String key) throws Exception {
        SharedPreferences.Editor editor = sharedPreferencesUtils.getUnsecuredEditor();
        editor.putString(key, data);
        editor.commit();
    }


    /**
     * Returns the decrypted value, or "" when the key is absent or the shared IV could not be
     * produced.
     */
    public String getSecuredDataString(String key) {

        String result = "";

        try {
            result = getSecuredString(key);
        } catch (NoSuchProviderException e) {
            Debugger.w("getSecureDataString: " + key + "; " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Debugger.w("getSecureDataString: " + key + "; " + e.getMessage());
        }

        return result;
    }

    public String getUnsecuredDataString(String key) {

        String result = "";

        try {
            result = getUnsecuredString(key);
        } catch (NoSuchProviderException e) {
            Debugger.w("getUnsecuredDataString: " + key + "; " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Debugger.w("getUnsecuredDataString: " + key + "; " + e.getMessage());
        }

        return result;
    }


    /**
     * An absent key gives "", which Gson parses as JsonNull; getAsJsonObject then throws
     * IllegalStateException, which is caught, so the caller gets a default instance. A stored JSON
     * array or malformed text takes the same route.
     */
    public <T> T getSecuredDataObject(String key, Class<T> classObject) {

        T result = null;

        Gson gson = new Gson();
        JsonParser parser = new JsonParser();

        try {
            JsonObject object = parser.parse(getSecuredString(key)).getAsJsonObject();
            result = gson.fromJson(object, classObject);
        } catch (IllegalStateException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        } catch (NoSuchProviderException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        } catch (JsonSyntaxException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        }

        // Fallback instance from the public no-argument constructor; if the class has none or the
        // constructor throws, a warning is logged and null is returned.
        if (result == null) {
            try {
                result = classObject.getConstructor().newInstance();
            } catch (InstantiationException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            } catch (IllegalAccessException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            } catch (InvocationTargetException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            }
        }

        return result;
    }

    /**
     * Same steps as getSecuredDataObject but against the plain file, returning Object so callers
     * cast the result.
     */
    public Object getUnsecuredDataObject(String key, Class classObject) {

        Object result = null;

        Gson gson = new Gson();
        JsonParser parser = new JsonParser();

        try {
            JsonObject object = parser.parse(getUnsecuredString(key)).getAsJsonObject();
            result = gson.fromJson(object, classObject);
        } catch (IllegalStateException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        } catch (NoSuchProviderException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        } catch (JsonSyntaxException e) {
            Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
        }

        if (result == null) {
            try {
                result = classObject.getConstructor().newInstance();
            } catch (InstantiationException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            } catch (IllegalAccessException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            } catch (InvocationTargetException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Debugger.w("getSecureDataObject: " + key + "; " + e.getMessage());
            }
        }

        return result;
    }

    /**
     * Expects a stored JSON array; classObject is the type Gson builds from it and, on any
     * failure, the type instantiated through its public no-argument constructor.
     */
    public Object getSecuredDataArray(String key, Class classObject) {

        Object result = null;

        Gson gson = new Gson();
        JsonParser parser = new JsonParser();


        try {
            JsonArray object = parser.parse(getSecuredString(key)).getAsJsonArray();
            result = gson.fromJson(object, classObject);
        } catch (IllegalStateException e) {
            Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
        } catch (NoSuchProviderException e) {
            Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
        } catch (JsonSyntaxException e) {
            Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
        }

        if (result == null) {
            try {
                result = classObject.getConstructor().newInstance();
            } catch (InstantiationException e) {
                Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
            } catch (IllegalAccessException e) {
                Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
            } catch (InvocationTargetException e) {
                Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Debugger.w("getSecureDataArray: " + key + "; " + e.getMessage());
            }
        }

        return result;
    }




    /**
     * Any exception from IV creation or encryption is logged, and the earlier entry under the key
     * stays unchanged.
     */
    public void saveSecuredDataString(String key, String data) {
        try {
            saveSecuredString(data, key);
        } catch (Exception e) {
            Debugger.w("saveSecureDataString: " + key + "; " + e.getMessage());
        }
    }

    public void saveUnsecuredDataString(String key, String data) {
        try {
            saveUnsecuredString(data, key);
        } catch (Exception e) {
            Debugger.w("saveUnsecuredDataString: " + key + "; " + e.getMessage());
        }
    }

    /**
     * Gson's default settings leave null fields out of the JSON. Passing null stores the text
     * "null", which the object readers parse as JsonNull and so answer with a default instance.
     */
    public void saveSecuredDataObject(String key, Object data) {

        try {
            Gson gson = new Gson();
            String dataString = gson.toJson(data);
            saveSecuredString(dataString, key);
        } catch (Exception e) {
            Debugger.w("saveSecureDataObject: " + key + "; " + e.getMessage());
        }
    }

    public void saveUnsecuredDataObject(String key, Object data) {
        try {
            Gson gson = new Gson();
            String dataString = gson.toJson(data);
            saveUnsecuredString(dataString, key);
        } catch (Exception e) {
            Debugger.w("saveNonSecureDataObject: " + key + "; " + e.getMessage());
        }
    }

    /**
     * Removes only from the secured file; the key and shared IV in the encryption file stay.
     */
    public void removeSecuredData(String key) {
        SharedPreferences.Editor editor = sharedPreferencesUtils.getSecuredEditor();
        editor.remove(key);
        editor.commit();
    }

    public void removeUnsecuredData(String key) {
        SharedPreferences.Editor editor = sharedPreferencesUtils.getUnsecuredEditor();
        editor.remove(key);
        editor.commit();
    }

    /**
     * True whenever an entry exists, even one that fails to decrypt.
     */
    public boolean isSecuredKeySaved(String key) {
        SharedPreferences pref = sharedPreferencesUtils.getSecuredPreferences();
        return pref.contains(key);
    }

    public boolean isUnsecuredKeySaved(String key) {
        SharedPreferences pref = sharedPreferencesUtils.getUnsecuredPreferences();
        return pref.contains(key);
    }

}
