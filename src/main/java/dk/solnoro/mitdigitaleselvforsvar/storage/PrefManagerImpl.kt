/*
 * Stores single typed values in the app's default SharedPreferences, keyed by string. Each getter
 * returns the given default when the key is absent. Each setter opens its own editor and commits
 * right away, so a value written here is readable by the next get call.
 */
package dk.solnoro.mitdigitaleselvforsvar.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager

/**
 * Abstraction over android shared preferences
 *
 * @param context context used to obtain the default shared preferences
 */
class PrefManagerImpl(context: Context) : PrefManager {

    /**
     * One SharedPreferences instance, obtained once per manager, serves every read and write.
     */
    private var sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getInt(key: String, defaultValue: Int): Int {
        return sharedPrefs.getInt(key, defaultValue)
    }

    override fun setInt(key: String, value: Int) {
        val editor = sharedPrefs.edit()
        // commit() writes synchronously and blocks the calling thread until the write finishes;
        // its success flag is discarded.
        editor.putInt(key, value).commit()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return sharedPrefs.getLong(key, defaultValue)
    }

    override fun setLong(key: String, value: Long) {
        val editor = sharedPrefs.edit()
        editor.putLong(key, value).commit()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defaultValue)
    }

    override fun setBoolean(key: String, value: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean(key, value).commit()
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPrefs.getFloat(key, defaultValue)
    }

    override fun setFloat(key: String, value: Float) {
        val editor = sharedPrefs.edit()
        editor.putFloat(key, value).commit()
    }

    override fun getString(key: String, defaultValue: String?): String? {
        // As with the other getters, SharedPreferences throws ClassCastException if the key holds
        // a value of another type.
        return sharedPrefs.getString(key, defaultValue)
    }

    override fun setString(key: String, value: String) {
        val editor = sharedPrefs.edit()
        editor.putString(key, value).commit()
    }

    /**
     * Removing a key that is not present leaves the stored preferences unchanged.
     */
    override fun remove(key: String) {
        val editor = sharedPrefs.edit()
        editor.remove(key).commit()
    }

}
