/*
 * Wraps one named SharedPreferences file with a lazily created editor. put and remove only stage
 * changes, and commit writes them, adding a long timestamp under "t" unless timeTracked is true.
 * The key "t" is reserved, so put and remove ignore it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public String prefsName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean timeTracked = false;

    /**
     * With a null Context, prefs stays null. get then returns "", and put, remove and commit write
     * nothing.
     */
    public PrefsStore(Context context, String type, String name, boolean em, boolean timeTracked) {
        this.timeTracked = timeTracked;
        prefsName = name;
        this.context = context;
        if (context != null) {
            this.prefs = context.getSharedPreferences(name, 0);
        }
    }

    public String get(String key) {
        if (prefs != null) {
            String value = this.prefs.getString(key, "");
            // A missing key and a stored empty string both come back as "", so callers cannot tell
            // them apart.
            if (!TextUtil.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * A single editor is created on first use and kept. Every later put or remove stages into it,
     * including those made after a commit.
     */
    public final void ensureEditor() {
        if (this.editor == null && this.prefs != null) {
            this.editor = this.prefs.edit();
        }
    }

    public void remove(String key) {
        if (!TextUtil.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (this.editor != null) {
                this.editor.remove(key);
            }
        }
    }

    public boolean commit() {
        // The time is captured before anything is written, so "t" records the moment commit began.
        long currentTime = System.currentTimeMillis();
        boolean success = true;
        if (this.editor != null) {
            // "t" holds the time of the last commit
            if (!this.timeTracked && this.prefs != null) {
                // The stamp is written only when timeTracked is false, and only if there are
                // staged changes to commit.
                this.editor.putLong("t", currentTime);
            }
            if (!this.editor.commit()) {
                success = false;
            }
        }
        if (this.prefs != null && this.context != null) {
            // After a commit, prefs is fetched again by name, but only if a preferences object
            // already existed and the Context is known.
            this.prefs = this.context.getSharedPreferences(this.prefsName, 0);
        }
        // Returns false only when an editor existed and its commit failed. With nothing staged,
        // the result is true.
        return success;
    }

    public void put(String key, String value) {
        if (!TextUtil.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (this.editor != null) {
                this.editor.putString(key, value);
            }
        }
    }
}
