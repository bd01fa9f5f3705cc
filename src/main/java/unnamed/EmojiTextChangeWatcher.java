// Stand-in for the text watcher of EmojiEditTextHelper; this build processes no emoji, so it only keeps the enabled flag.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EmojiTextChangeWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean expectInitializedEmoji;
    private boolean enabled = true;

    public EmojiTextChangeWatcher(EditText editText, boolean expectInitializedEmoji) {
        this.editText = editText;
        this.expectInitializedEmoji = expectInitializedEmoji;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
