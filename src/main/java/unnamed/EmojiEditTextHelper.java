/*
 * Adds emoji handling to an EditText by choosing, at construction, between a pass-through helper
 * for API levels below 19 and an enabled helper that wraps the view's key listener and input
 * connection. The outer class forwards each call to the chosen helper, so callers never branch on
 * API level themselves. The enabled helper installs its text watcher and editable factory on the
 * EditText as soon as it is built, and its enabled flag lives in that watcher.
 */
package unnamed;

import android.os.Build;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

public final class EmojiEditTextHelper {

    public final DisabledEmojiHelper helper;

    public EmojiEditTextHelper(@NonNull EditText editText, boolean expectInitializedEmoji) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        if (Build.VERSION.SDK_INT < 19) {
            helper = new DisabledEmojiHelper();
        } else {
            helper = new EmojiEnabledHelper(editText, expectInitializedEmoji);
        }
    }

    @NonNull
    public KeyListener filterKeyListener(@NonNull KeyListener listener) {
        return helper.filterKeyListener(listener);
    }

    public boolean isEnabled() {
        return helper.isEnabled();
    }

    @NonNull
    public InputConnection onCreateInputConnection(@NonNull InputConnection inputConnection,
                                                   @NonNull EditorInfo outAttrs) {
        // A null connection returns null before reaching the helper, so neither helper variant has
        // to handle it.
        if (inputConnection == null) {
            return null;
        }
        return helper.onCreateInputConnection(inputConnection, outAttrs);
    }

    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public static class DisabledEmojiHelper {
        public DisabledEmojiHelper() {
            /* no-op */
        }

        public KeyListener filterKeyListener(@NonNull KeyListener keyListener) {
            return keyListener;
        }

        public boolean isEnabled() {
            return false;
        }

        public InputConnection onCreateInputConnection(@NonNull InputConnection inputConnection,
                                                @NonNull EditorInfo outAttrs) {
            return inputConnection;
        }

        public void setEnabled(boolean enabled) {
            // no-op
        }
    }

    public static class EmojiEnabledHelper extends DisabledEmojiHelper {
        public final EditText editText;
        public final EmojiTextChangeWatcher textWatcher;

        public EmojiEnabledHelper(@NonNull EditText editText, boolean expectInitializedEmoji) {
            this.editText = editText;
            textWatcher = new EmojiTextChangeWatcher(editText, expectInitializedEmoji);
            // Constructing this helper changes the EditText itself, so building a second helper
            // for the same view registers a second watcher.
            editText.addTextChangedListener(textWatcher);
            editText.setEditableFactory(EmojiAwareEditableFactory.getInstance());
        }

        @Override
        @NonNull
        public KeyListener filterKeyListener(@NonNull KeyListener listener) {
            // Already-wrapped listeners are returned as is so repeated filtering does not nest
            // wrappers; null passes through, and NumberKeyListener instances are left unwrapped.
            if (listener instanceof EmojiKeyListenerWrapper) {
                return listener;
            } else if (listener == null) {
                return null;
            } else if (listener instanceof NumberKeyListener) {
                return listener;
            } else {
                return new EmojiKeyListenerWrapper(listener);
            }
        }

        @Override
        public boolean isEnabled() {
            // Enabled state is read from and written to the text watcher, not stored in this
            // helper.
            return textWatcher.isEnabled();
        }

        @Override
        @NonNull
        public InputConnection onCreateInputConnection(@NonNull InputConnection inputConnection,
                                                @NonNull EditorInfo outAttrs) {
            // An existing wrapper is reused so the connection is not wrapped twice; otherwise the
            // new wrapper receives the EditText and editor attributes.
            if (inputConnection instanceof EmojiInputConnectionWrapper) {
                return inputConnection;
            } else {
                return new EmojiInputConnectionWrapper(editText, inputConnection, outAttrs);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            textWatcher.setEnabled(enabled);
        }
    }
}
